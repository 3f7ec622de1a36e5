/*
 * Opens the loan offer OTP screen. It reads the offer status and the loan from the intent, then
 * immediately requests an OTP for the loan's provider reference while showing a progress dialog.
 * The close and resend controls are wired to OtpVerifyClickListener with codes 0 and 1. The timer
 * is hidden and a fixed "sent" message is shown from the start.
 */
package com.welvodex.anp3.ui.loan.loanrecord;

import dialogs.DialogUtils;

import tickets.TicketDetailActivityBinding;

import app.callbacks.OtpVerifyClickListener;
import app.callbacks2.CallbackHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class LoanOfferOtpActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public TicketDetailActivityBinding binding;
    public KProgressHUD progressHud;
    public LoanMasterListResponse masterListResponse;
    public String loanOfferStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        Intent intent = getIntent();
        loanOfferStatus = intent.getStringExtra("LOAN_OFFER_STATUS");
        // The loan extra must be present, because its provider reference is read a few lines
        // below.
        masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");

        // The dialog is held in a local variable and passed to CallbackHolder with tag 1. The
        // progressHud field is not assigned in this method.
        KProgressHUD progressHud = DialogUtils.showProgressDialog(this);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.fetchLoanOTP(masterListResponse.getLoanProviderRef())
                .enqueue(new CallbackHolder(this, progressHud, 1));
        ((ImageView) binding.closeButton).setOnClickListener(new OtpVerifyClickListener(this, LoanOfferOtpActivity.defaultCode));

        // INVISIBLE hides the timer but keeps its layout space, so the surrounding views do not
        // shift.
        binding.timerText.setVisibility(View.INVISIBLE);

        binding.messageText.setText(getString(R.string.otp_sent_msg));

        binding.resendButton.setOnClickListener(new OtpVerifyClickListener(this, 1));
    }
}
