/*
 * Collects a PIN on a six-box OtpView that reuses an account-opening OTP layout, with key views
 * feeding enterOTP, clear and backPress. Completion of the OtpView is handled by a MultiCallback
 * in mode 19 that holds this activity.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callbacks.MultiCallback;
import otp.AccountOpeningOtpBinding;
import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import com.mukesh.OtpView;

public class CollectionPaymentEnterPinActivity extends ThemedActivity {
    public String pin;
    public StringBuilder pinBuffer = new StringBuilder();
    public AccountOpeningOtpBinding binding;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        applyTaskDescription();

        binding = AccountOpeningOtpBinding.inflate(getLayoutInflater());
        setContentView((ScrollView) binding.root);

        ((TextView) binding.titleText).setText(getString(R.string.enter_your_pin));
        ((TextView) binding.subtitleText).setText(R.string.enter_your_4_digit_pin_to_confirm);
        ((OtpView) binding.otpView).setItemCount(6);
        ((OtpView) binding.otpView).setOtpCompletionListener(new MultiCallback(19, this));
    }

    @SuppressLint("SetTextI18n")
    public void enterOTP(View view) {
        // Only TextView keys add their text, and only while the buffer holds fewer than six
        // characters. The space string is appended to the OtpView on every call, even when the
        // buffer is full or the view is not a TextView.
        if (view instanceof TextView) {
            String textValue = ((TextView) view).getText().toString();
            if (this.pinBuffer.length() < 6)
                this.pinBuffer.append(textValue);
        }
        ((OtpView) binding.otpView).append(getString(R.string.space));
    }

    @SuppressLint("SetTextI18n")
    public void clear(View view) {
        // Both buffer and view are reset together so a fresh entry starts empty in each.
        this.pinBuffer = new StringBuilder("");
        ((OtpView) binding.otpView).setText("");
    }

    public void backPress(View view) {
        finish();
    }
}
