/*
 * Builds the third upgrade step screen and uploads signature images. onCreate checks the required
 * views exactly as the other steps do and wraps eight of them in a TicketDetailActivityBinding. It
 * reads the request extra and attaches FieldClickListener instances with indexes 0 to 4 to the
 * close button, two text inputs, the title view and the action view. Images return through
 * onActivityResult under request codes 100 and 200. Each one reaches uploadSignature, which shows
 * a progress HUD and sends the file as a multipart part. The response goes to
 * UploadResponseHandler together with a flag that depends on the request code.
 */
package com.welvodex.anp3.ui.more.upgradeAccount;

import com.welvodex.anp3.R;
import handlers.UploadResponseHandler;

import dialogs.DialogUtils;

import tickets.TicketDetailActivityBinding;

import binding.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAgentAccountRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import listeners.FieldClickListener;

import base.BaseActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpgradeAccount3Activity extends BaseActivity {
    /**
     * Assigned only once every required view is found. It is null if onCreate threw.
     */
    public TicketDetailActivityBinding binding;
    /**
     * Null when the launching Intent has no "UPGRADE_ACCOUNT_REQUEST" extra.
     */
    public UpgradeAgentAccountRequest request;
    /**
     * Kept in a public field rather than a local, so the HUD remains reachable through this
     * activity after uploadSignature returns.
     */
    public KProgressHUD progressHud;

    //constants
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade_account3, null, false);

        //bind the required views; the first missing one aborts with its resource name
        int id;
        // A failed lookup breaks out with id naming the missing view and reaches the throw below.
        // Success returns from inside the block.
        missingId:
        {
            id = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362219;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleView == null) break missingId;
            id = 2131362236;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (closeButton == null) break missingId;
            id = 2131362443;
            if ((TextInputEditText) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362476;
            TextInputEditText textInput1 = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (textInput1 == null) break missingId;
            id = 2131362509;
            TextInputEditText textInput2 = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (textInput2 == null) break missingId;
            id = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362717;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363456;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363474;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363499;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363500;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363501;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363737;
            TextInputEditText textInput3 = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (textInput3 == null) break missingId;
            id = 2131363738;
            TextInputEditText textInput4 = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (textInput4 == null) break missingId;
            id = 2131363772;
            TextView actionView = (TextView) ViewFinder.findChildViewById(view, id);
            if (actionView == null) break missingId;

            ConstraintLayout root = (ConstraintLayout) view;
            // Only eight of the views found above go into the binding. The remaining lookups just
            // enforce that the layout contains them.
            binding = new TicketDetailActivityBinding(root, titleView, closeButton, textInput1, textInput2,
                    textInput3, textInput4, actionView);
            setContentView(root);
            request = (UpgradeAgentAccountRequest) getIntent().getSerializableExtra("UPGRADE_ACCOUNT_REQUEST");

            ((ImageButton) binding.closeButton).setOnClickListener(new FieldClickListener(this, 0));

            // Listener indexes pair each view with its own action: 1 for textInput4, 2 for
            // textInput3, 3 for the title, 4 for the action view.
            binding.textInput4.setOnClickListener(new FieldClickListener(this, 1));

            binding.textInput3.setOnClickListener(new FieldClickListener(this, 2));

            binding.titleView.setOnClickListener(new FieldClickListener(this, 3));

            binding.actionView.setOnClickListener(new FieldClickListener(this, 4));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shows the progress HUD before any file work, so the HUD is already up if building the
     * request throws. flag is passed unchanged to the response handler.
     */
    public final void uploadSignature(Uri selectedImage, boolean flag) {
        //show progress
        progressHud = DialogUtils.showProgressHud(UpgradeAccount3Activity.this);

        // The Uri is turned into a filesystem path by LayoutParamsFactory.getPath. new File throws
        // NullPointerException if that path is null.
        File file = new File(LayoutParamsFactory.getPath(UpgradeAccount3Activity.this, selectedImage));


        // The body holds a reference to the file and reads its bytes when the request is sent, not
        // here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file under the form field "picturefile", with the file's own
        // name as the filename.
        MultipartBody.Part documentBody =
                MultipartBody.Part.createFormData("picturefile", file.getName(), requestBody);


        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // "AGENT_SIGNATURE" is sent as the first upload argument. The call is asynchronous, and
        // UploadResponseHandler also receives the flag and 5.
        apiInterface.uploadFile("AGENT_SIGNATURE", documentBody)
                .enqueue(new UploadResponseHandler(this, flag, 5));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 uploads with flag true and 200 with flag false. For example, a
        // RESULT_OK result for code 200 calls uploadSignature(uri, false). Other codes, and
        // results other than RESULT_OK, are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The image Uri is expected under the extra key "path" in the returned Intent.
                Uri uri = data.getParcelableExtra("path");
                uploadSignature(uri, true);
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getParcelableExtra("path");
                uploadSignature(uri, false);
            }
        }
    }
}
