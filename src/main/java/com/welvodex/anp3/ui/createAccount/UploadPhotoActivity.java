/*
 * Collects a photo as one step of registration. onCreate checks the layout's views and binds five
 * of them, with the root, in a ProfileBinding. It then shows any photo URI already in the
 * RegisterRequest read from SharedPrefUtil. onActivityResult reads a picked image, records its URI
 * in that request, saves it and displays it. The title text gets an UploadPhotoNextClickListener,
 * and two buttons get UploadPhotoClickListener in modes 0 and 1. Back navigation opens
 * CreateAccountActivity2, and back from UploadIDActivity leads here.
 */
package com.welvodex.anp3.ui.createAccount;

import binding.ViewFinder;

import app.ui.binding.ProfileBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.io.IOException;

import app.onboarding.UploadPhotoClickListener;
import app.onboarding.UploadPhotoNextClickListener;

/**
 * Upload photo for new account
 */
public class UploadPhotoActivity extends BaseActivity {
    public static final int INITIAL_FLAG = 0;
    public ProfileBinding binding;
    public RegisterRequest registerRequest;
    public KProgressHUD progressHud;
    /**
     * Set to true only after a successful pick in onActivityResult; a photo restored from storage
     * leaves it false.
     */
    public boolean photoSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_upload_photo, null, false);
        // Each lookup first moves missingId to the ID it checks, so when one returns null the
        // exception names that view.
        int missingId = 2131361818;
        TextView titleText = (TextView) ViewFinder.findView(view, 2131361818);
        if (titleText != null) {
            missingId = 2131361922;
            if ((ConstraintLayout) ViewFinder.findView(view, 2131361922) != null) {
                missingId = 2131361926;
                if ((TextView) ViewFinder.findView(view, 2131361926) != null) {
                    missingId = 2131361927;
                    if ((TextView) ViewFinder.findView(view, 2131361927) != null) {
                        missingId = 2131361923;
                        if ((TextView) ViewFinder.findView(view, 2131361923) != null) {
                            missingId = 2131361924;
                            TextView subtitleText = (TextView) ViewFinder.findView(view, 2131361924);
                            if (subtitleText != null) {
                                missingId = 2131361925;
                                if ((TextView) ViewFinder.findView(view, 2131361925) != null) {
                                    missingId = 2131362236;
                                    ImageButton button = (ImageButton) ViewFinder.findView(view, 2131362236);
                                    if (button != null) {
                                        missingId = 2131362325;
                                        if ((TextView) ViewFinder.findView(view, 2131362325) != null) {
                                            missingId = 2131362599;
                                            if ((Guideline) ViewFinder.findView(view, 2131362599) != null) {
                                                missingId = 2131362600;
                                                if ((Guideline) ViewFinder.findView(view, 2131362600) != null) {
                                                    missingId = 2131362663;
                                                    ImageView leftIcon = (ImageView) ViewFinder.findView(view, 2131362663);
                                                    if (leftIcon != null) {
                                                        missingId = 2131362670;
                                                        if ((CardView) ViewFinder.findView(view, 2131362670) != null) {
                                                            missingId = 2131362665;
                                                            if ((ImageView) ViewFinder.findView(view, 2131362665) != null) {
                                                                missingId = 2131362666;
                                                                if ((ImageView) ViewFinder.findView(view, 2131362666) != null) {
                                                                    missingId = 2131363090;
                                                                    if ((LinearLayout) ViewFinder.findView(view, 2131363090) != null) {
                                                                        missingId = 2131363200;
                                                                        ImageView rightIcon = (ImageView) ViewFinder.findView(view, 2131363200);
                                                                        if (rightIcon != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // Only the root and five views go into the binding;
                                                                            // the other lookups just confirm that the layout
                                                                            // contains those views.
                                                                            binding = new ProfileBinding(root, titleText, subtitleText, button, leftIcon,
                                                                                    rightIcon);
                                                                            setContentView(root);

                                                                            // Null when no registration data has been saved yet,
                                                                            // and then nothing is restored.
                                                                            registerRequest = SharedPrefUtil.getRegisterRequest();

                                                                            if (registerRequest != null) {
                                                                                // An empty stored URI means no photo was chosen
                                                                                // before, so the layout's placeholder stays.
                                                                                if (!registerRequest.getPhotoURI().isEmpty()) {
                                                                                    showPhoto(registerRequest.getPhotoURI());
                                                                                }
                                                                            }

                                                                            // The title text acts as the next action. The two
                                                                            // UploadPhotoClickListener modes tell the right icon
                                                                            // (0) apart from the image button (1).
                                                                            binding.titleText.setOnClickListener(new UploadPhotoNextClickListener(this));
                                                                            binding.rightIcon.setOnClickListener(new UploadPhotoClickListener(this, 0));
                                                                            binding.button.setOnClickListener(new UploadPhotoClickListener(this, 1));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        // Only request code 100 with RESULT_OK is handled, and the image Uri comes from the "path"
        // extra.
        if (i == 100 && resultCode == RESULT_OK) {
            Uri uri = intent.getParcelableExtra("path");
            try {
                // The returned bitmap is not kept. If reading the image throws IOException, the
                // steps below are skipped, so the URI is neither saved nor shown and photoSelected
                // keeps its old value.
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // A missing stored request is replaced by a new one so the URI can still be saved.
                if (registerRequest == null) {
                    registerRequest = new RegisterRequest();
                }
                registerRequest.setPhotoURI(uri.toString());
                // Saved before display, so the next onCreate of this screen restores the same
                // photo.
                SharedPrefUtil.saveRegisterRequest(registerRequest);
                photoSelected = true;
                showPhoto(uri.toString());
            } catch (IOException e) {
                // A failed read is only logged, and the screen keeps whatever photo it showed
                // before.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, CreateAccountActivity2 is started explicitly and this
        // screen is finished, so back always leads to that step.
        Intent intent = new Intent(this, CreateAccountActivity2.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the image at the given URI string, center-cropped, and puts the upload icon on the
     * left of the subtitle. It is used both for a restored URI and after a new pick.
     */
    public final void showPhoto(String imagePathName) {
        binding.leftIcon.setImageURI(Uri.parse(imagePathName));
        binding.leftIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload, 0, 0, 0);
    }
}
