/*
 * OTP step of account opening. It inflates the layout and checks that every required view is
 * present, then keeps the referenceNo extra from the starting intent. It wires three controls to
 * OtpButtonClickListener, each with this activity and its own code: resend gets defaultValue (0),
 * next gets 1 and back gets 2. All click behaviour therefore lives in that listener, which can
 * reach referenceNo and binding because they are public fields.
 */
package com.welvodex.anp3.ui.accountopening;

import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import base.BaseActivity;

import accountopening.callbacks.OtpButtonClickListener;

public class AccountOpeningOtpActivity extends BaseActivity {

    /**
     * Set only after every required view is found; its button fields are cast to TextView or
     * ImageView when their listeners are attached.
     */
    public AccountOpeningOtpBinding binding;
    /**
     * getStringExtra returns null when the starting intent has no referenceNo extra.
     */
    public String referenceNo;

    /**
     * Click code passed to OtpButtonClickListener for the resend button.
     */
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout once all checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_account_opening_otp, null, false);
        // Every required view must be present; the first missing one aborts with its resource name.
        int missingId;
        bind:
        {
            missingId = 2131361865;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361866;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361867;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361868;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361869;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362137;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imageView == null) break bind;
            missingId = 2131362176;
            TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (firstTextView == null) break bind;
            missingId = 2131362175;
            TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (secondTextView == null) break bind;
            missingId = 2131362634;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362635;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362636;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362721;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362975;
            PinView pinView = (PinView) ViewFinder.findChildViewById(view, missingId);
            if (pinView == null) break bind;

            ConstraintLayout root = (ConstraintLayout) view;
            // Only the image, the two text views and the PinView are kept; the other ids are
            // checked for presence only.
            binding = new AccountOpeningOtpBinding(root, imageView, firstTextView, secondTextView, pinView, 1);
            setContentView(root);

            // Read before any listener is attached, so every click handled by
            // OtpButtonClickListener sees the value already set.
            referenceNo = getIntent().getStringExtra("referenceNo");

            ((TextView) binding.btnResend).setOnClickListener(new OtpButtonClickListener(this, defaultValue));
            ((TextView) binding.btnNext).setOnClickListener(new OtpButtonClickListener(this, 1));
            ((ImageView) binding.backBtn).setOnClickListener(new OtpButtonClickListener(this, 2));
            return;
        }
        // Reached only through break bind; the message names the first missing view by its
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
