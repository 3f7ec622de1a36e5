/*
 * Requests an OTP for a mandate as soon as the screen opens, and shows returned auth details
 * through showAuthParam. onCreate reads the mandate request and loan reference from the intent and
 * shows a progress HUD. It then enqueues fetchOtpMandate with an OtpCallback holding this activity
 * and attaches OtpClickListener to three views with flags 0, 1 and 2. Two text views start
 * invisible and become visible only in showAuthParam.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import screens.TicketDetailActivityBinding;

import app.synovo.listeners.OtpCallback;
import app.synovo.listeners.OtpClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.payload.request.MandateRequest;
import com.welvodex.anp3.ui.loan.payload.response.AuthParam;
import com.welvodex.anp3.ui.loan.payload.response.OTPMandateResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import base.BaseActivity;

import java.util.ArrayList;

public class BankAccountOTPActivity extends BaseActivity {

    public TicketDetailActivityBinding binding;
    public MandateRequest mandateRequest;
    public String loanRef;
    public final ArrayList items = new ArrayList<>();
    public OTPMandateResponse otpMandateResponse;
    public AuthParam authParam;
    public KProgressHUD progressHud;
    public boolean otpRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        Intent intent = getIntent();
        mandateRequest = (MandateRequest) intent.getSerializableExtra("MANDATE_REQUEST");
        loanRef = intent.getStringExtra("LOAN_REF");

        // Starts as an empty AuthParam rather than null.
        authParam = new AuthParam();

        progressHud = DialogUtils.showProgressHud(BankAccountOTPActivity.this);
        ApiInterface apiCall = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The HUD above is shown first so that it is already up when the asynchronous OtpCallback
        // runs.
        apiCall.fetchOtpMandate(mandateRequest).enqueue(new OtpCallback(this, 0));

        ((ImageView) binding.fourthView).setOnClickListener(new OtpClickListener(this, 0));
        ((TextView) binding.secondView).setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE, so both views keep their layout space and nothing shifts
        // when showAuthParam reveals them.
        binding.firstView.setVisibility(View.INVISIBLE);
        binding.fifthView.setOnClickListener(new OtpClickListener(this, 1));
        binding.sixthView.setOnClickListener(new OtpClickListener(this, 2));
    }

    /**
     * Uses its parameter, not the authParam field, which this method leaves unchanged. Both views
     * become visible even when param1 is null or empty, and in that case they keep whatever text
     * they already had. A non-empty param2 relabels fifthView to Continue.
     */
    public final void showAuthParam(AuthParam authParam) {
        ((TextView) binding.secondView).setVisibility(View.VISIBLE);
        binding.firstView.setVisibility(View.VISIBLE);
        if (authParam.getParam1() != null && !authParam.getParam1().isEmpty()) {
            ((TextView) binding.secondView).setText(authParam.getParam1());
            binding.firstView.setText(authParam.getDescription1());
        }
        if (authParam.getParam2() != null && !authParam.getParam2().isEmpty()) {
            binding.fifthView.setText("Continue");
        }
    }

    public static final int DEFAULT_FLAG = 0;
    
}
