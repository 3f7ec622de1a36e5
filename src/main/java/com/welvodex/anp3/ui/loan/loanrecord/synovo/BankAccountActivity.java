/*
 * Collects an account name and an account number and wires the controls that continue the mandate
 * setup. onCreate checks the required child views in a fixed order and throws a
 * NullPointerException naming the first missing one. It then binds the two text inputs, the
 * proceed text and the back button, and installs the layout. The master-list response, action and
 * activation method are copied from the launching intent into public fields, where the listeners
 * that receive this activity can reach them. SetupMandateClickListener handles both click targets,
 * and a MultiModeTextWatcher watches one of the inputs.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.synovo.listeners.MultiModeTextWatcher;
import app.synovo.listeners.SetupMandateClickListener;

import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class BankAccountActivity extends BaseActivity {

    /**
     * Set from the MASTER_LIST_RESPONSE extra in onCreate, and null if the intent lacks it.
     */
    public LoanMasterListResponse masterListResponse;
    public AccountOpeningOtpBinding binding;
    /**
     * Read from the ACTIVATION_METHOD extra in onCreate, and null when that extra is absent.
     */
    public String activationMethod;
    /**
     * Read from the ACTION extra in onCreate, and null when that extra is absent.
     */
    public String action;
    public KProgressHUD progressHud;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; setContentView further down attaches it only after every check
        // passes.
        View root = getLayoutInflater().inflate(R.layout.activity_bank_account, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = 2131361989;
        // The lookups run in a fixed order and stop at the first null, so the exception names only
        // the first missing view even when several are missing. The layouts, guidelines, progress
        // bar and two text views are only checked for presence. Only the two inputs, the proceed
        // text and the back button are kept.
        TextInputEditText accountNameInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131361989);
        if (accountNameInput != null) {
            missingId = 2131361991;
            if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131361991) != null) {
                missingId = 2131361994;
                TextInputEditText accountNumberInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131361994);
                if (accountNumberInput != null) {
                    missingId = 2131361996;
                    if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131361996) != null) {
                        missingId = 2131362122;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) != null) {
                            missingId = 2131362187;
                            TextView proceedText = (TextView) ViewFinder.findChildViewById(root, 2131362187);
                            if (proceedText != null) {
                                missingId = 2131362236;
                                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
                                if (backButton != null) {
                                    missingId = 2131362605;
                                    if ((Guideline) ViewFinder.findChildViewById(root, 2131362605) != null) {
                                        missingId = 2131362607;
                                        if ((Guideline) ViewFinder.findChildViewById(root, 2131362607) != null) {
                                            missingId = 2131362698;
                                            if ((TextView) ViewFinder.findChildViewById(root, 2131362698) != null) {
                                                missingId = 2131363086;
                                                if ((ProgressBar) ViewFinder.findChildViewById(root, 2131363086) != null) {
                                                    missingId = 2131363520;
                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131363520) != null) {
                                                        // The cast needs the inflated root itself to be a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        ConstraintLayout layout = (ConstraintLayout) root;
                                                        // The code below reads secondView and firstView as
                                                        // TextInputEditText, thirdView as TextView and
                                                        // fourthView as ImageButton. The argument order here
                                                        // has to keep each view's type fitting those casts.
                                                        binding = new AccountOpeningOtpBinding(layout, accountNameInput,
                                                                accountNumberInput, proceedText, backButton, 4);
                                                        setContentView(layout);

                                                        Intent intent = getIntent();
                                                        masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");
                                                        action = intent.getStringExtra("ACTION");
                                                        activationMethod = intent.getStringExtra("ACTIVATION_METHOD");
                                                        String bankCode = intent.getStringExtra("BANK_CODE");
                                                        String bankName = intent.getStringExtra("BANK_NAME");

                                                        ((ImageButton) binding.fourthView).setOnClickListener(new SetupMandateClickListener(this, DEFAULT_FLAG));
                                                        ((TextInputEditText) binding.secondView).addTextChangedListener(new MultiModeTextWatcher(
                                                                this, DEFAULT_FLAG));
                                                        ((TextInputEditText) binding.secondView).setText("");
                                                        ((TextInputEditText) binding.firstView).setText("");

                                                        ((TextView) binding.thirdView).setOnClickListener(new SetupMandateClickListener(this, 1));
                                                        // Returning skips the throw below, which runs only
                                                        // when a lookup failed.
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
        // missingId holds the id of the lookup that returned null, and getResourceName turns it
        // into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Second argument for the back-button listener and the text watcher; the proceed text's
     * listener gets 1.
     */
    public static final int DEFAULT_FLAG = 0;
    
}
