/*
 * Shows a guarantor details screen and returns the chosen guarantor to its caller. onCreate
 * inflates the layout, checks that each required child view exists, and wraps them in a binding.
 * It then attaches a click listener to an image button, a text watcher to an input and a click
 * listener to a text view, each built from this activity and a mode number. When a result arrives
 * under request code 200 with RESULT_OK and data, onActivityResult puts the guarantor field's
 * account details and the returned loan application reference into its own result and finishes.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.loan.ui2.GuarantorClickListener;

import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.ui.loan.payload.GuarantorData;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import app.synovo.listeners.MultiModeTextWatcher;

public class GuarantorsDetailsActivity extends BaseActivity {

    public AccountOpeningOtpBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Supplies the account name and number that onActivityResult returns; it must be non-null by
     * then, because that method reads it directly.
     */
    public GuarantorData guarantor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_guarantors_details, null, false);

        // Each required child view is checked in turn; the id of the first missing one is reported.
        int missingId;
        views:
        {
            missingId = 2131362122;
            if (ViewFinder.findChildView(view, 2131362122) == null) break views;
            missingId = 2131362187;
            TextView actionText = (TextView) ViewFinder.findChildView(view, 2131362187);
            if (actionText == null) break views;
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildView(view, 2131362236);
            if (backButton == null) break views;
            missingId = 2131362585;
            TextInputEditText detailInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362585);
            if (detailInput == null) break views;
            missingId = 2131362586;
            if (ViewFinder.findChildView(view, 2131362586) == null) break views;
            missingId = 2131362587;
            if (ViewFinder.findChildView(view, 2131362587) == null) break views;
            missingId = 2131362589;
            TextInputEditText lookupInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362589);
            if (lookupInput == null) break views;
            missingId = 2131362590;
            if (ViewFinder.findChildView(view, 2131362590) == null) break views;
            missingId = 2131362605;
            if (ViewFinder.findChildView(view, 2131362605) == null) break views;
            missingId = 2131362607;
            if (ViewFinder.findChildView(view, 2131362607) == null) break views;
            missingId = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(view, 2131363086);
            if (progressBar == null) break views;
            missingId = 2131363520;
            if (ViewFinder.findChildView(view, 2131363520) == null) break views;

            ConstraintLayout root = (ConstraintLayout) view;
            // The binding is built only after every lookup above has succeeded, so none of the
            // views handed to it is null.
            binding = new AccountOpeningOtpBinding(root, actionText, backButton, detailInput, lookupInput, progressBar, 10);

            setContentView(root);

            ((ImageButton) binding.secondaryView).setOnClickListener(new GuarantorClickListener(GuarantorsDetailsActivity.this, 0));

            ((TextInputEditText) binding.textView).addTextChangedListener(new MultiModeTextWatcher(GuarantorsDetailsActivity.this, 1));

            ((TextView) binding.primaryView).setOnClickListener(new GuarantorClickListener(GuarantorsDetailsActivity.this, 1));
            return;
        }
        // Reached only by a break. getResourceName turns the stored id into a resource name for
        // the message, so the screen fails to open rather than run with a partial layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {

                // A RESULT_OK without data is ignored, so this activity stays open and sets no
                // result.
                if (returnedIntent != null) {

                    // A new intent is built instead of forwarding returnedIntent, so only these
                    // three extras reach the caller; LoanRequestActivity reads the first two keys
                    // when handling its request code 200 result.
                    Intent data = new Intent();
                    data.putExtra("GUARANTOR_USERNAME", guarantor.getAccountName());
                    data.putExtra("GUARANTOR_WALLET_ID", guarantor.getAccountNo());
                    data.putExtra("LOAN_APPLICATION_REF",  returnedIntent.getStringExtra("LOAN_APPLICATION_REF"));
                    setResult(Activity.RESULT_OK, data);

                    finish();

                }

            }
        }
    }
}
