/*
 * Collects an identity document for registration: its type, its number and a photo of it. onCreate
 * checks the inflated layout for every required view and binds seven of them, with the root, in a
 * TicketDetailActivityBinding. It then requests the list of identity types through an
 * UploadIdCallback and refills the form from the RegisterRequest read from SharedPrefUtil. A
 * picked photo arrives in onActivityResult, is written into that request, saved back and shown by
 * showIdPhoto. Back navigation opens UploadPhotoActivity.
 */
package com.welvodex.anp3.ui.createAccount;

import app.synovo.listeners.MultiModeTextWatcher;

import com.welvodex.anp3.R;
import tickets.TicketDetailActivityBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.ArrayList;

import app.listener.SpinnerItemSelectListener;
import app.onboarding.UploadIdCallback;
import app.onboarding.UploadIdClickListener;
import app.onboarding.UploadIdContinueListener;

/**
 * Upload an identity document for a new account
 */
public class UploadIDActivity extends BaseActivity {
    public final ArrayList items = new ArrayList<>();
    public static final int INITIAL_FLAG = 0;
    public TicketDetailActivityBinding binding;
    public KProgressHUD progressHud;
    public RegisterRequest registerRequest;
    /**
     * Set to true only in onActivityResult after a photo is picked; a photo restored from the
     * stored request in onCreate leaves it false.
     */
    public boolean photoSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_upload_id, null, false);
        // missingId is moved to each ID just before its lookup, so the exception at the end names
        // the first absent view. Many of these views are only checked for presence and never
        // bound.
        int missingId = 2131361922;
        if ((ConstraintLayout) ViewFinder.findView(view, 2131361922) != null) {
            missingId = 2131361926;
            if ((TextView) ViewFinder.findView(view, 2131361926) != null) {
                missingId = 2131361927;
                TextView photoLabel = (TextView) ViewFinder.findView(view, 2131361927);
                if (photoLabel != null) {
                    missingId = 2131361923;
                    if ((TextView) ViewFinder.findView(view, 2131361923) != null) {
                        missingId = 2131361924;
                        if ((TextView) ViewFinder.findView(view, 2131361924) != null) {
                            missingId = 2131361925;
                            if ((TextView) ViewFinder.findView(view, 2131361925) != null) {
                                missingId = 2131361928;
                                if ((TextInputLayout) ViewFinder.findView(view, 2131361928) != null) {
                                    missingId = 2131362137;
                                    ImageButton pickButton = (ImageButton) ViewFinder.findView(view, 2131362137);
                                    if (pickButton != null) {
                                        missingId = 2131362325;
                                        if ((TextView) ViewFinder.findView(view, 2131362325) != null) {
                                            missingId = 2131362466;
                                            TextInputEditText numberInput = (TextInputEditText) ViewFinder.findView(view, 2131362466);
                                            if (numberInput != null) {
                                                missingId = 2131362599;
                                                if ((Guideline) ViewFinder.findView(view, 2131362599) != null) {
                                                    missingId = 2131362600;
                                                    if ((Guideline) ViewFinder.findView(view, 2131362600) != null) {
                                                        missingId = 2131362655;
                                                        ImageView photoView = (ImageView) ViewFinder.findView(view, 2131362655);
                                                        if (photoView != null) {
                                                            missingId = 2131362670;
                                                            if ((CardView) ViewFinder.findView(view, 2131362670) != null) {
                                                                missingId = 2131362665;
                                                                if ((ImageView) ViewFinder.findView(view, 2131362665) != null) {
                                                                    missingId = 2131362666;
                                                                    if ((ImageView) ViewFinder.findView(view, 2131362666) != null) {
                                                                        missingId = 2131362963;
                                                                        if ((TextInputLayout) ViewFinder.findView(view, 2131362963) != null) {
                                                                            missingId = 2131363090;
                                                                            if ((LinearLayout) ViewFinder.findView(view, 2131363090) != null) {
                                                                                missingId = 2131363197;
                                                                                AutoCompleteTextView typeField = (AutoCompleteTextView) ViewFinder.findView(view, 2131363197);
                                                                                if (typeField != null) {
                                                                                    missingId = 2131363200;
                                                                                    ImageView typeIcon = (ImageView) ViewFinder.findView(view, 2131363200);
                                                                                    if (typeIcon != null) {
                                                                                        missingId = 2131363358;
                                                                                        if ((TextView) ViewFinder.findView(view, 2131363358) != null) {
                                                                                            missingId = 2131363735;
                                                                                            TextView nextText = (TextView) ViewFinder.findView(view, 2131363735);
                                                                                            if (nextText != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // primary and secondary are later cast to
                                                                                                // AutoCompleteTextView and ImageView, so the binding
                                                                                                // must hold views of those types there.
                                                                                                binding = new TicketDetailActivityBinding(root, photoLabel, pickButton, numberInput,
                                                                                                        photoView, typeField, typeIcon, nextText);
                                                                                                setContentView(root);

                                                                                                // Reads the partially filled request that this
                                                                                                // screen or the photo screen saved; null means
                                                                                                // nothing is stored yet, and the form then starts
                                                                                                // empty.
                                                                                                registerRequest = SharedPrefUtil.getRegisterRequest();
                                                                                                // The identity types are requested asynchronously
                                                                                                // before the form is refilled, and the
                                                                                                // UploadIdCallback in mode 2 gets a reference to
                                                                                                // this activity.
                                                                                                RetrofitInstance.createService(ApiInterface.class).getIdentityType(getString(R.string.entity_code_value)).enqueue(new UploadIdCallback(this, 2));

                                                                                                if (registerRequest != null) {
                                                                                                    // An empty stored URI means no ID photo has been
                                                                                                    // chosen, so the layout's placeholder stays.
                                                                                                    if (!registerRequest.getIDPhotoURI().isEmpty()) {
                                                                                                        showIdPhoto(registerRequest.getIDPhotoURI());
                                                                                                    }

                                                                                                    // Restores the identity number, and the next
                                                                                                    // statement restores the type. Passing false to the
                                                                                                    // dropdown's setText sets the text without
                                                                                                    // filtering, so it does not open its suggestion
                                                                                                    // list.
                                                                                                    binding.input.setText(registerRequest.getIdentityNo().isEmpty() ? "" : registerRequest.getIdentityNo());
                                                                                                    ((AutoCompleteTextView) binding.primary).setText(!registerRequest.getIdentityType()
                                                                                                            .isEmpty() ? registerRequest.getIdentityType() : "", false);
                                                                                                }

                                                                                                // The two UploadIdClickListener instances differ
                                                                                                // only by mode: 0 on the picker button and 1 on the
                                                                                                // type icon set below.
                                                                                                binding.button.setOnClickListener(new UploadIdClickListener(this, 0));
                                                                                                ((AutoCompleteTextView) binding.primary).setOnItemClickListener(new SpinnerItemSelectListener(5, this));
                                                                                                // UploadIdContinueListener gets this activity and
                                                                                                // can read its public registerRequest and
                                                                                                // photoSelected fields.
                                                                                                binding.action.setOnClickListener(new UploadIdContinueListener(this));
                                                                                                ((ImageView) binding.secondary).setOnClickListener(new UploadIdClickListener(this, 1));
                                                                                                // Typing in the identity number field is watched by
                                                                                                // a MultiModeTextWatcher in mode 18.
                                                                                                binding.input.addTextChangedListener(new MultiModeTextWatcher(this, 18));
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of the ID
        // left in missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        // Only request code 100 with RESULT_OK is handled, and the picked image's Uri is read from
        // the "path" extra.
        if (i == 100 && resultCode == RESULT_OK) {
            Uri uri = intent.getParcelableExtra("path");
            // If no request was stored, a new one is created so the picked URI can still be kept.
            if (registerRequest == null) {
                registerRequest = new RegisterRequest();
            }
            registerRequest.setIDPhotoURI(uri.toString());
            // Saved before the photo is shown, so a later onCreate on this screen or on the photo
            // screen reads the same URI.
            SharedPrefUtil.saveRegisterRequest(registerRequest);
            photoSelected = true;
            showIdPhoto(uri.toString());
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, UploadPhotoActivity is started explicitly and this
        // screen is finished, so back leads to the photo step instead of returning to whatever
        // screen lies below.
        Intent intent = new Intent(this, UploadPhotoActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the image at the given URI string, center-cropped, and puts the upload icon on the
     * left of the label. It is used both when a stored URI is restored and after a new pick.
     */
    public final void showIdPhoto(String str) {
        binding.image.setImageURI(Uri.parse(str));
        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload, 0, 0, 0);

    }
}
