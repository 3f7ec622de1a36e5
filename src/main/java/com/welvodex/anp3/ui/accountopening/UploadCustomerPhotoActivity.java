/*
 * Lets the customer pick a photo during account opening and remembers the choice across visits.
 * onCreate checks the layout, binds the title, subtitle, button and two icons, and loads the saved
 * account-opening request. If a photo URI was stored earlier under CUSTOMER_PHOTO_URI, onCreate
 * shows it with a check mark. Three views share one listener type that is told apart only by an
 * index. A picked result arrives in onActivityResult, which accepts only image-like paths, stores
 * them in the preference and in this object, and updates the preview; back navigation returns to
 * AccountOpening2Activity.
 */
package com.welvodex.anp3.ui.accountopening;

import com.google.android.material.snackbar.Snackbar;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProfileBinding;

import accountopening.callbacks.PhotoUploadClickListener;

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

public class UploadCustomerPhotoActivity extends AppCompatActivity {
        public ProfileBinding binding;
        public File photoFile;
        /**
         * Set to true only after a picked path passes the extension check; onCreate leaves it
         * false even when it restores a saved photo.
         */
        public boolean photoSelected;
        public static final int NO_RESULT = 0;
        public KProgressHUD progressHud;
        /**
         * Mirrors the CUSTOMER_PHOTO_URI preference. It starts empty, is replaced in onCreate by
         * the stored value, and is replaced again by each accepted pick.
         */
        public String photoUri = "";
        public OpenAccountRequest openAccountRequest;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.activity_upload_customer_photo, null, false);
                // Look up the layout's required views; a missing one aborts with its resource name
                int id;
                missingId:
                {
                        id = 2131361922;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361926;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361927;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361923;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361924;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText == null) break missingId;
                        id = 2131361925;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131361982;
                        if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                        id = 2131362187;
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

                        ConstraintLayout layout = (ConstraintLayout) view;
                        // Only the views passed here are reachable through the binding; the rest
                        // were looked up just to confirm the layout contains them.
                        binding = new ProfileBinding(layout, titleText, subtitleText, button, leftIcon, rightIcon);
                        setContentView(layout);

                        openAccountRequest = SharedPrefUtil.getAccountOpeningRequest();

                        // The preference outlives this activity, so coming back to the step shows
                        // the earlier photo. An empty value means none was chosen, and the preview
                        // stays at its layout default.
                        photoUri = SharedPrefUtil.getStringPref("CUSTOMER_PHOTO_URI");
                        if(!photoUri.isEmpty()){
                                binding.leftIcon.setImageURI(Uri.parse(photoUri));
                                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
                        }



                        // All three views get PhotoUploadClickListener with this activity; the
                        // second argument (0, 1, 2) is the only thing that differs between them.
                        binding.subtitleText.setOnClickListener(new PhotoUploadClickListener(this,0));
                        binding.rightIcon.setOnClickListener(new PhotoUploadClickListener(this, 1));
                    binding.button.setOnClickListener(new PhotoUploadClickListener(this,2));
                        return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A result with any other request code, or one that is not RESULT_OK, only reaches
            // super; nothing is stored or shown.
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                Uri path = data.getParcelableExtra("path");
                if(path.toString().endsWith(".jpeg") || path.toString().endsWith(".jpg") || path.toString().endsWith(".png")){
                    // Persisting the path here is what lets a later onCreate restore this choice.
                    SharedPrefUtil.putStringPref("CUSTOMER_PHOTO_URI", path.toString());
                    photoUri = path.toString();
                    photoSelected = true;
                    binding.leftIcon.setImageURI(path);
                    // Puts the check icon at the start of the title, the same marker onCreate adds
                    // for a restored photo.
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
                }else{
                    Snackbar.make(null,binding.root,getString(R.string.invalid_file_upload), Snackbar.LENGTH_SHORT).show();
                }


            }
        }

        @Override
        public final void onBackPressed() {
            super.onBackPressed();
            // After the default back handling, the previous step is opened explicitly; the
            // AccountOpening2Activity still under this screen is brought back, not a new one.
            Intent intent = new Intent(UploadCustomerPhotoActivity.this, AccountOpening2Activity.class);
            // CLEAR_TOP removes any activities above the existing AccountOpening2Activity.
            // SINGLE_TOP hands the intent to that instance through onNewIntent rather than
            // recreating it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            UploadCustomerPhotoActivity.this.finish();
        }


}
