/*
 * Collects a six-digit PIN for a loan request on a masked OTP view. onCreate reads the customer
 * type and the serialized LOAN_REQUEST extra, and sets the PIN length to six. It also chooses
 * agent or ordinary PIN wording and registers a completion callback on the OTP view. enterOTP adds
 * each key's text to pinBuilder while the view shows dots, and clear resets both.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.callbacks.MultiCallback;

import otp.AccountOpeningOtpBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.OtpView;

import base.BaseActivity;

public class LoanEnterAgentPinActivity extends BaseActivity {


    public AccountOpeningOtpBinding binding;

    public String accountType;

    public final static int DEFAULT_VALUE = 0;

    /**
     * enterOTP feeds the OTP view only dots, so the typed characters are kept here.
     */
    public StringBuilder pinBuilder;

    public int pinLength;
    public KProgressHUD progressHud;

    public String pin;

    public LoanRequest loanRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountOpeningOtpBinding.inflate(getLayoutInflater());
        setContentView((ScrollView) binding.primaryView);
        ((OtpView) binding.widgetView).getItemCount();
        pinBuilder = new StringBuilder("");


        accountType = SharedPrefUtil.Companion.getCustomerType();
        loanRequest = (LoanRequest) getIntent().getSerializableExtra("LOAN_REQUEST");

        // pinLength and the view's item count are both 6 and need to match, or enterOTP would cap
        // pinBuilder at a length different from the boxes shown.
        pinLength = 6;
        ((OtpView) binding.widgetView).setItemCount(6);

        // accountType must be non-null here; only the exact value MERCHANT selects the agent PIN
        // wording.
        if (accountType.equals("MERCHANT")) {
            ((TextView) binding.textView).setText(R.string.enter_agent_pin);
            ((TextView) binding.secondaryView).setText(R.string.enter_your_agent_pin);
        } else {
            ((TextView) binding.textView).setText(R.string.enter_pin);
            ((TextView) binding.secondaryView).setText(R.string.enter_your_pin);
        }

        ((OtpView) binding.widgetView).setOtpCompletionListener(new MultiCallback(2, this));
    }

    public void backPress(View view) {
        finish();
    }

    public void clear(View view) {
        pinBuilder = new StringBuilder("");
        ((OtpView) binding.widgetView).setText("");
    }

    public void enterOTP(View view) {
        if (view instanceof TextView) {
            // Caps the PIN at pinLength: with 6, a seventh key press adds nothing to pinBuilder.
            if (pinBuilder.length() < pinLength) {
                String value = ((TextView) view).getText().toString();
                pinBuilder.append(value);

            }
        }

        ((OtpView) binding.widgetView).append(getString(R.string.large_dot));
    }
}
