/*
 * Lets the user pick and preview an image for one identity document. The starting Intent supplies
 * FILETYPE and fileName: the heading becomes "UPLOAD " plus the name, and a FILETYPE containing
 * PASSPORT switches the heading, the instruction and the button to profile-picture wording. Taps
 * on back, the photo view and change photo all go to IdUploadClickListener with indices 0, 1 and
 * 2. A result with request code 100 and RESULT_OK brings a Uri in the "path" extra; its string is
 * stored in selectedFilePath and the image is shown in the preview.
 */
package com.welvodex.anp3.ui.kyc;

import binding.ViewFinder;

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

import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import com.welvodex.anp3.R;
import layouts.VerifyIdentityUploadIDBinding;

import app.kyc.handlers.IdUploadClickListener;

public class VerifyIdentityUploadIDActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public VerifyIdentityUploadIDBinding binding;

    /**
     * Empty until a pick succeeds, then holds the string form of the most recently picked Uri;
     * each later pick overwrites it.
     */
    public String selectedFilePath = "";
    public KProgressHUD progressHud;
    /**
     * Copied from the FILETYPE extra in onCreate and tested for PASSPORT there.
     */
    public String fileType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_verify_identity_upload_id, null, false);
        // Holds the id being checked so the failure message can name the first view that was not
        // found.
        int id;
        // Views are looked up one by one; the first missing one is reported by its resource name.
        missingView:
        {
            id = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362222;
            TextView changePhoto = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (changePhoto == null) {
                break missingView;
            }
            id = 2131362236;
            ImageButton backBtnKyc = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (backBtnKyc == null) {
                break missingView;
            }
            id = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362628;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362670;
            if ((CardView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362716;
            ImageView previewImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingView;
            }
            id = 2131363200;
            ImageView photoView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingView;
            }
            id = 2131363212;
            TextView instructionTxt = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (instructionTxt == null) {
                break missingView;
            }
            id = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363732;
            TextView selectedId = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (selectedId == null) {
                break missingView;
            }
            // The cast assumes the layout's root element is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new VerifyIdentityUploadIDBinding(root, changePhoto, backBtnKyc, previewImage, photoView, instructionTxt, selectedId);
            setContentView(root);

            Intent intent = getIntent();
            fileType = intent.getStringExtra("FILETYPE");
            String fliName = intent.getStringExtra("fileName");
            // String concatenation turns a missing fileName extra into the text "UPLOAD null".
            binding.selectedId.setText("UPLOAD " + fliName);

            // contains is case-sensitive: "PASSPORT_PHOTO" matches, but "passport" does not and
            // keeps the fileName heading.
            if (fileType.contains("PASSPORT")) {
                // Replaces the heading set just above, so for passports the fileName extra is not
                // shown.
                binding.selectedId.setText("UPLOAD PROFILE PICTURE");
                binding.instructionTxt.setText("Please upload a clear picture of your passport in\na well lit environment.");
                binding.changePhoto.setText("Upload Profile Picture");
            }


            // All three views share one listener class, told apart by index: 0 for back, 1 for the
            // photo view, 2 for change photo.
            binding.backBtnKyc.setOnClickListener(new IdUploadClickListener(this, 0));
            binding.photoView.setOnClickListener(new IdUploadClickListener(this, 1));
            binding.changePhoto.setOnClickListener(new IdUploadClickListener(this, 2));
            return;
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves selectedFilePath and the preview as
        // they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri fileUri = data.getParcelableExtra("path");
            selectedFilePath = fileUri.toString();
            // Parsing the Uri's own string gives an equivalent Uri for setImageURI.
            binding.previewImage.setImageURI(Uri.parse(fileUri.toString()));
            // CENTER_CROP scales the image to fill the preview while keeping its aspect ratio,
            // trimming whatever overflows.
            binding.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }

}
