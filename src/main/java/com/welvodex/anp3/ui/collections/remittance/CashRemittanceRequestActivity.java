/*
 * Form for a cash remittance request. onCreate confirms the required views, builds the binding,
 * caches the login info, reads the amount and TOTAL_COUNT intent extras and wires the close,
 * submit and date listeners. It then sets the date to today and pre-fills the amount with a
 * currency symbol. onValue, from ValueListener, hands each new value to a DashboardTaskRunnable
 * with code 16 on the main thread.
 */
package com.welvodex.anp3.ui.collections.remittance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.report.ValueListener;
import app.synovo.listeners.MultiModeTextWatcher;
import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;
import binding.ViewFinder;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ThemedActivity;

import java.util.Date;

import remittance.ui.RemittanceRequestClickListener;

public class CashRemittanceRequestActivity extends ThemedActivity implements ValueListener {

    public static final int DEFAULT_PAGE = 0;
    /**
     * The binding's view fields are cast at each use in onCreate, so each cast must match the
     * widget type checked during lookup.
     */
    public AccountOpeningOtpBinding binding;
    /**
     * Read once in onCreate from SharedPrefUtil; later changes to the stored login info are not
     * reflected here.
     */
    public LoginResponse loginResponse;
    public double amount;
    public int totalCount;


    @Override
    public final void onValue(String newValue) {
        // runOnUiThread runs the task immediately when already on the main thread and posts it
        // otherwise, so the value is always handled on the main thread.
        runOnUiThread(new DashboardTaskRunnable(16, this, newValue));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        View rootView = getLayoutInflater().inflate(R.layout.activity_cash_remittance_request, null, false);

        // Every required child view must exist; the first missing one is reported
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362125) != null) {
                missingId = 2131362137;
                // Only the close button, submit button, amount field and the two text inputs are
                // kept; the guidelines and TextInputLayouts below are only checked for presence.
                ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362137);
                if (closeButton != null) {
                    missingId = 2131362219;
                    Button submitButton = (Button) ViewFinder.findChildViewById(rootView, 2131362219);
                    if (submitButton != null) {
                        missingId = 2131362427;
                        AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(rootView, 2131362427);
                        if (amountInput != null) {
                            missingId = 2131362452;
                            TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362452);
                            if (firstEditText != null) {
                                missingId = 2131362478;
                                TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362478);
                                if (secondEditText != null) {
                                    missingId = 2131362592;
                                    if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362592) != null) {
                                        missingId = 2131362593;
                                        if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362593) != null) {
                                            missingId = 2131363462;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131363462) != null) {
                                                missingId = 2131363467;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131363467) != null) {
                                                    missingId = 2131363476;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131363476) != null) {
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        // Argument order decides which view each binding
                                                        // field refers to: close button, submit button,
                                                        // amount, then the two edit texts.
                                                        binding = new AccountOpeningOtpBinding(root, closeButton, submitButton, amountInput, firstEditText, secondEditText, 6);
                                                        setContentView(root);

                                                        loginResponse = SharedPrefUtil.getLoginInfo();

                                                        // Missing extras fall back to 0.0 and 0, so opening
                                                        // the screen without them pre-fills a formatted zero
                                                        // amount.
                                                        amount = getIntent().getDoubleExtra("amount", 0.0);
                                                        totalCount = getIntent().getIntExtra("TOTAL_COUNT", 0);

                                                        ((ImageButton) binding.closeButton).setOnClickListener(new RemittanceRequestClickListener(this, 0));
                                                        ((Button) binding.submitButton).setOnClickListener(new RemittanceRequestClickListener(this, 1));
                                                        ((TextInputEditText) binding.dateInput).setOnClickListener(new RemittanceRequestClickListener(this, 2));

                                                        ((TextInputEditText) binding.dateInput).setText(DateUtils.dateFormat.format(new Date()));

                                                        // Detach the amount formatter before the amount is filled in
                                                        AmountEditText amountEditText = (AmountEditText) binding.amountInput;
                                                        // The watcher may be null, so it is only removed
                                                        // when present. It is not added back in this method,
                                                        // so the setText below does not pass through it.
                                                        MultiModeTextWatcher amountWatcher = amountEditText.amountWatcher;
                                                        if (amountWatcher != null) {
                                                            // Removal must happen before setText; otherwise the
                                                            // watcher would see the already formatted amount as
                                                            // a text change.
                                                            amountEditText.removeTextChangedListener(amountWatcher);
                                                        }
                                                        ((AmountEditText) binding.amountInput).setText(DateUtils.formatAmount(amount));
                                                        ((AmountEditText) binding.amountInput).setCurrency("\u20a6");
                                                        // The currency is set after the amount text, so both
                                                        // are in place when onCreate returns.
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
        // Reached only when a required view is missing; missingId names the first lookup that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

}
