/*
 * Shows a screen with two AutoCompleteTextView inputs and starts the loan-bank request as soon as
 * it opens. onCreate inflates the layout and confirms, in a fixed order, that each required child
 * view exists. It then wraps the found views in an AccountOpeningOtpBinding and installs the
 * layout. Next it reads the serialized master-list response from the intent, shows a progress HUD
 * and enqueues fetchLoanBanks with a SharedCallback that receives this activity. Clicks on the
 * back button and the proceed text go to ActivateSynoVoClickListener, built once for each view.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.common.SharedCallback;

import app.synovo.listeners.ActivateSynoVoClickListener;

import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class ActivateSynoVoActivity extends BaseActivity {

    /**
     * Filled from the MASTER_LIST_RESPONSE extra in onCreate, and null if the launching intent
     * carried none.
     */
    public LoanMasterListResponse masterListResponse;
    public String activationMethod;
    public String actionName;
    /**
     * Set in onCreate before the bank request is enqueued. It is public, so the SharedCallback
     * handed this activity can reach the HUD while the call is in flight.
     */
    public KProgressHUD progressHud;

    public AccountOpeningOtpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so nothing is on screen until setContentView
        // below. The root must be a ConstraintLayout for the later cast to succeed.
        View root = getLayoutInflater().inflate(R.layout.activity_activate_syno_vo, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = 2131362002;
        // Only views stored in the binding are kept in locals; the other lookups just confirm that
        // the layout holds each required view. Example: if the first three lookups succeed and the
        // fourth returns null, missingId still holds the fourth id when control falls out of the
        // nesting to the throw.
        AutoCompleteTextView firstDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131362002);
        if (firstDropdown != null) {
            missingId = 2131362004;
            AutoCompleteTextView secondDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131362004);
            if (secondDropdown != null) {
                missingId = 2131362073;
                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362073) != null) {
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
                                            missingId = 2131362784;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362784) != null) {
                                                missingId = 2131363520;
                                                if ((TextView) ViewFinder.findChildViewById(root, 2131363520) != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                    // The listeners below reach views through
                                                    // binding.thirdView and binding.fourthView, cast to
                                                    // TextView and ImageButton, so the views passed here
                                                    // must keep types that fit those casts.
                                                    binding = new AccountOpeningOtpBinding(layout, firstDropdown,
                                                            secondDropdown, proceedText, backButton, 2);
                                                    // Runs only after every lookup has succeeded; any
                                                    // missing view ends in the exception at the bottom
                                                    // instead.
                                                    setContentView(layout);

                                                    Intent intent = getIntent();
                                                    masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");

                                                    // The HUD goes up before the request is enqueued, so
                                                    // it is already showing whenever the asynchronous
                                                    // callback fires.
                                                    progressHud = DialogUtils.showProgressHud(ActivateSynoVoActivity.this);
                                                    ApiInterface apiCall = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                                    // enqueue returns at once, and the response is
                                                    // handled later on the SharedCallback built with 5
                                                    // and this activity.
                                                    apiCall.fetchLoanBanks().enqueue(new SharedCallback(5, ActivateSynoVoActivity.this));

                                                    ((ImageButton) binding.fourthView).setOnClickListener(new ActivateSynoVoClickListener(this, DEFAULT_FLAG));
                                                    ((TextView) binding.thirdView).setOnClickListener(new ActivateSynoVoClickListener(this, 1));
                                                    // Returning here skips the throw that follows the
                                                    // nested checks.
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
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Passed as the back-button listener's second argument, while the proceed text's listener gets
     * 1.
     */
    public static final int DEFAULT_FLAG = 0;
}
