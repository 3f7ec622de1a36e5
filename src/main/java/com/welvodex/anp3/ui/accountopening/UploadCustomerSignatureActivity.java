/*
 * Lets the customer supply a signature image during account opening, following the same pattern as
 * the photo step. onCreate checks the layout, binds the title, subtitle, button and two icons, and
 * loads the saved account-opening request. It also restores a signature URI stored under
 * CUSTOMER_SIGNATURE_PHOTO_URI and marks it with a check icon. The subtitle gets
 * SignatureSubmitListener, while the right icon and the button share SignatureOptionListener with
 * indices 0 and 1. A result in onActivityResult is kept only when its path ends in an image
 * extension, and back navigation opens the photo step.
 */
package com.welvodex.anp3.ui.accountopening;

import com.google.android.material.snackbar.Snackbar;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProfileBinding;

import accountopening.callbacks.SignatureOptionListener;
import accountopening.callbacks.SignatureSubmitListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class UploadCustomerSignatureActivity extends AppCompatActivity {
        public ProfileBinding binding;
        public File signatureFile;
        public static final int NO_RESULT = 0;
        public KProgressHUD progressHud;
        /**
         * Mirrors the CUSTOMER_SIGNATURE_PHOTO_URI preference. It is empty at first, then takes
         * the stored value in onCreate, then each accepted pick.
         */
        public String signaturePhotoUri = "";
        public OpenAccountRequest openAccountRequest;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.activity_upload_customer_signature, null, false);
                // Look up the layout's required views; a missing one aborts with its resource name
                int id;
                missingId:
                {
                        id = 2131361922;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361926;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361927;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText == null) break missingId;
                        id = 2131361923;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361924;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361925;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361983;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362219;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText == null) break missingId;
                        id = 2131362236;
                        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (button == null) break missingId;
                        id = 2131362599;
                        if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362600;
                        if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362663;
                        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (leftIcon == null) break missingId;
                        id = 2131362670;
                        if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362665;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362666;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131363200;
                        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (rightIcon == null) break missingId;
                        id = 2131363734;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

                        ConstraintLayout layout = (ConstraintLayout) view;
                        // Only the root and these five views are kept in the binding; the other
                        // lookups are presence checks.
                        binding = new ProfileBinding(layout, titleText, subtitleText, button, leftIcon, rightIcon);
                        setContentView(layout);
                        // onCreate reads no intent extras; the request comes from SharedPrefUtil
                        // instead.
                        openAccountRequest = SharedPrefUtil.getAccountOpeningRequest();

                        // The preference persists between visits, so reopening this step shows the
                        // previously accepted signature; an empty value means none has been
                        // accepted yet.
                        signaturePhotoUri = SharedPrefUtil.getStringPref("CUSTOMER_SIGNATURE_PHOTO_URI");
                        if(!signaturePhotoUri.isEmpty()){
                                binding.leftIcon.setImageURI(Uri.parse(signaturePhotoUri));
                                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
                        }


                        // Each listener receives this activity, which exposes the public fields
                        // binding, signaturePhotoUri and openAccountRequest to it.
                        binding.subtitleText.setOnClickListener(new SignatureSubmitListener(this));
                        binding.rightIcon.setOnClickListener(new SignatureOptionListener(this, 0));
                        binding.button.setOnClickListener(new SignatureOptionListener(this,1));
                        return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Any other request code, or a result that is not RESULT_OK, is left to super with
                // no change to the preview.
                if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                    Uri path = data.getParcelableExtra("path");
                    if(path.toString().endsWith(".jpeg") || path.toString().endsWith(".jpg") || path.toString().endsWith(".png")){
                        // The field and the preference both get the same string, so the preview
                        // survives this activity being recreated.
                        signaturePhotoUri = path.toString();
                        SharedPrefUtil.putStringPref("CUSTOMER_SIGNATURE_PHOTO_URI", path.toString());
                        binding.leftIcon.setImageURI(path);
                        // The check icon on the title marks the step as done, matching what
                        // onCreate shows for a restored signature.
                        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);

                    }else{
                        Snackbar.make(null,binding.root,getString(R.string.invalid_file_upload), Snackbar.LENGTH_SHORT).show();
                    }


                }
        }
        @Override
        public final void onBackPressed() {
                super.onBackPressed();
                // Opens the photo step after the default back handling. Only URI-read grant flags
                // are added, with no CLEAR_TOP or SINGLE_TOP. If that screen is created anew, its
                // onCreate restores its stored photo from preferences.
                Intent intent = new Intent(UploadCustomerSignatureActivity.this, UploadCustomerPhotoActivity.class);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivity(intent);
                UploadCustomerSignatureActivity.this.finish();
        }
}
