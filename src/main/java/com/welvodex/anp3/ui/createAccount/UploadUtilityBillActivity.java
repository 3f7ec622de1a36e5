/*
 * Lets the user pick a photo of a bill-type document and choose its document type from a dropdown.
 * The chosen image URI is kept in a shared `RegisterRequest` that is saved to shared preferences,
 * so a photo picked earlier reappears when the screen opens again. `onCreate` checks and binds the
 * layout, restores or creates that request, and hands the activity to listener objects for every
 * click. A photo result with request code 100 updates the request, refreshes the preview and opens
 * a confirmation dialog. Back navigation always returns to `UploadIDActivity`.
 */
package com.welvodex.anp3.ui.createAccount;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import androidx.appcompat.app.AlertDialog;
import app.onboarding.UploadUtilityBillClickListener;
import app.onboarding.UtilityBillSubmitListener;

import com.welvodex.anp3.R;
import listeners.ItemClickHandler;

import binding.ViewFinder;

import base.BaseActivity;

import layouts.VerifyIdentityUploadIDBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.onesignal.OneSignal;

/**
 * Fields are public, and the activity itself is passed to each listener created in `onCreate` and
 * `showConfirmDialog`.
 */
public class UploadUtilityBillActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0x0;
    public VerifyIdentityUploadIDBinding binding;
    public RegisterRequest registerRequest;
    public KProgressHUD progressHud;
    /**
     * Dropdown entries for the document type, shown in this order by the adapter built in
     * `onCreate`.
     */
    public final String[] documentTypes = {"Utility Bill", "Bank Statement", "Other Bill" };
    /**
     * Set to true only when a photo URI exists, either restored in `onCreate` or picked in
     * `onActivityResult`; nothing in this class sets it back to false.
     */
    public boolean utilityBillSelected;
    /**
     * Starts empty and is overwritten in `onCreate` with the user id from OneSignal's device
     * state.
     */
    public String oneSignalUserId = "";

    /**
     * Takes the string form of a URI, such as the value stored by `onActivityResult`, and parses
     * it back before display; center-crop fills the preview area.
     */
    public final void showUtilityPhoto(String path) {
        binding.billPreviewImage.setImageURI(Uri.parse(path));
        binding.billPreviewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.uploadLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload, 0,0,0);
    }

    /**
     * The dialog only gathers the answer; the positive button's follow-up runs in
     * `DialogClickListener`, and the negative button uses `DismissDialogListener`.
     */
    public final void showConfirmDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        String title = getString(R.string.title_alert);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(R.string.msg_confirm_upload_document);
        dialogBuilder.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(16, this));
        dialogBuilder.setNegativeButton(R.string.btn_no, new DismissDialogListener(17));
        dialogBuilder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with `RESULT_OK` is handled; any other code or result leaves the
        // request, the flag and the preview unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getParcelableExtra("path");
                // The URI is stored as a string so that `onCreate` can restore it from the saved
                // request the next time the screen opens.
                registerRequest.setUtilityPhotoURI(uri.toString());
                // to save data when photo is saved
                SharedPrefUtil.instance.saveRegisterRequest(registerRequest);
                utilityBillSelected = true;
                showUtilityPhoto(uri.toString());
                // The confirmation dialog opens only after the preview already shows the new
                // photo.
                showConfirmDialog();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always leads explicitly to `UploadIDActivity`, and this activity is finished
        // afterwards; the flags ask for read and persistable access to any URI carried by the
        // intent.
        Intent intent = new Intent(this, UploadIDActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_upload_utility_bill, null, false);
        // These locals stay null until their lookup succeeds; the assignments inside the
        // conditions keep the views the binding needs.
        TextView statusText = null;
        ImageButton backButton = null;
        ImageView pickerImage = null;
        TextView actionText = null;
        AutoCompleteTextView documentTypeInput = null;
        ImageView previewImage = null;
        // Every required view must be present in the inflated layout; the first missing one is reported
        int missingId;
        // The lookups run in order and stop at the first null, so `missingId` names only that
        // view; 0 means every lookup succeeded.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361922) == null) {
            missingId = 2131361922;
        } else if ((statusText = (TextView) ViewFinder.findChildViewById(view, 2131361926)) == null) {
            missingId = 2131361926;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131361927) == null) {
            missingId = 2131361927;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131361923) == null) {
            missingId = 2131361923;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131361924) == null) {
            missingId = 2131361924;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131361925) == null) {
            missingId = 2131361925;
        } else if ((backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236)) == null) {
            missingId = 2131362236;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131362325) == null) {
            missingId = 2131362325;
        } else if ((Guideline) ViewFinder.findChildViewById(view, 2131362599) == null) {
            missingId = 2131362599;
        } else if ((Guideline) ViewFinder.findChildViewById(view, 2131362600) == null) {
            missingId = 2131362600;
        } else if ((CardView) ViewFinder.findChildViewById(view, 2131362670) == null) {
            missingId = 2131362670;
        } else if ((ImageView) ViewFinder.findChildViewById(view, 2131362665) == null) {
            missingId = 2131362665;
        } else if ((ImageView) ViewFinder.findChildViewById(view, 2131362666) == null) {
            missingId = 2131362666;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, 2131363090) == null) {
            missingId = 2131363090;
        } else if ((pickerImage = (ImageView) ViewFinder.findChildViewById(view, 2131363200)) == null) {
            missingId = 2131363200;
        } else if ((actionText = (TextView) ViewFinder.findChildViewById(view, 2131363278)) == null) {
            missingId = 2131363278;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131363358) == null) {
            missingId = 2131363358;
        } else if ((documentTypeInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131363748)) == null) {
            missingId = 2131363748;
        } else if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363749) == null) {
            missingId = 2131363749;
        } else if ((previewImage = (ImageView) ViewFinder.findChildViewById(view, 2131363750)) == null) {
            missingId = 2131363750;
        } else {
            missingId = 0;
        }
        if (missingId != 0) {
            // The error reports the resource name rather than the raw id, so the missing view can
            // be found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The inflated root is itself the `ConstraintLayout`, and it is passed to both the binding
        // and `setContentView`.
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps seven views; the other checked views only have to exist.
        binding = new VerifyIdentityUploadIDBinding(root, statusText, backButton, pickerImage, actionText,
                documentTypeInput, previewImage);
        setContentView(root);
        oneSignalUserId = OneSignal.getDeviceState().getUserId();

        // Registration progress is shared across screens through this saved request; null means
        // nothing has been saved yet, so a new empty request is used.
        registerRequest = SharedPrefUtil.instance.getRegisterRequest();
        if (registerRequest != null) {
            // A previous photo is restored only when its URI is non-empty; the document type text
            // is then restored and the flag set, so the user need not pick again.
            if (!registerRequest.getUtilityPhotoURI().isEmpty()) {
                showUtilityPhoto(registerRequest.getUtilityPhotoURI());
                binding.documentTypeInput
                        .setText(registerRequest.getUtilityType().isEmpty() ? "" : registerRequest.getUtilityType());
                utilityBillSelected = true;
            }
        } else {
            registerRequest = new RegisterRequest();
        }

        // Each dropdown row uses the `dropdown_item` layout, and the item text is placed in its
        // `dropdown_text` view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.dropdown_text, documentTypes);
        binding.documentTypeInput.setAdapter(adapter);
        binding.submitButton.setOnClickListener(new UtilityBillSubmitListener(this));

        binding.documentTypeInput.setOnItemClickListener(new ItemClickHandler(4, this));
        // The upload image and the back button share one listener class, told apart by the integer
        // passed with the activity.
        binding.uploadImage.setOnClickListener(new UploadUtilityBillClickListener(this, 0));
        binding.backButton.setOnClickListener(new UploadUtilityBillClickListener(this, 1));
    }

}
