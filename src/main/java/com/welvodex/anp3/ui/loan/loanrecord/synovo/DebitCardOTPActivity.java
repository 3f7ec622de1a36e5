/*
 * Shows the OTP entry screen for a debit-card mandate: it inflates TicketDetailActivityBinding,
 * hides one text view, titles another with the enter-OTP string and attaches DebitCardOtpListener
 * to three views with flags 0, 1 and 2.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import app.synovo.listeners.DebitCardOtpListener;

import com.welvodex.anp3.R;
import screens.TicketDetailActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.ui.loan.payload.request.MandateRequest;

import base.BaseActivity;

public class DebitCardOTPActivity extends BaseActivity {

    public TicketDetailActivityBinding binding;
    

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        Intent intent = getIntent();
        MandateRequest mandateRequest = (MandateRequest) intent.getSerializableExtra("MANDATE_REQUEST");


        ((ImageView) binding.fourthView).setOnClickListener(new DebitCardOtpListener(this, DEFAULT_FLAG));
        ((TextView) binding.secondView).setVisibility(View.INVISIBLE);
        // firstView stays visible here and gets a fixed title, unlike the bank-account OTP screen,
        // which hides it until auth details arrive.
        binding.firstView.setText(getString(R.string.title_enter_otp));
        binding.fifthView.setOnClickListener(new DebitCardOtpListener(this, 1));
        binding.sixthView.setOnClickListener(new DebitCardOtpListener(this, 2));

    }

    /**
     * Used for the first listener; the other two get 1 and 2.
     */
    public static final int DEFAULT_FLAG = 0;
    
}
