/*
 * Collects a guarantor's OTP on a screen built from TicketDetailActivityBinding. onCreate shows
 * the layout and reads the loan application reference from the intent. It hides the error text,
 * sets the OTP title, and attaches a GuarantorOtpClickListener with a different int to the close
 * image, option text and action text.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.loan.ui2.GuarantorOtpClickListener;

import com.welvodex.anp3.R;
import layouts.TicketDetailActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class ValidateGuarantorOTPActivity extends BaseActivity {
    public static final int NONE = 0;
    public TicketDetailActivityBinding binding;
    public String loanApplicationRef;
    public KProgressHUD progressHud;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        Intent intent = getIntent();
        // This is null when the launching intent has no LOAN_APPLICATION_REF extra; nothing here
        // checks it.
        loanApplicationRef = intent.getStringExtra("LOAN_APPLICATION_REF");
        binding.closeImage.setOnClickListener(new GuarantorOtpClickListener(this, 0));

        // INVISIBLE keeps the error text's space in the layout, so showing it later does not shift
        // the views around it.
        binding.errorText.setVisibility(View.INVISIBLE);
        binding.titleText.setText(getString(R.string.title_enter_otp));

        binding.optionText.setOnClickListener(new GuarantorOtpClickListener(this, 1));
        binding.actionText.setOnClickListener(new GuarantorOtpClickListener(this, 2));
    }
}
