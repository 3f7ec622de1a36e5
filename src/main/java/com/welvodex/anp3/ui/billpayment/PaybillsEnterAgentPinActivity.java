/*
 * Collects a six-digit PIN or token PIN for a bill payment. onCreate reads the payment details
 * from the intent extras and loads the two-factor type and limit from the saved login. It then
 * picks the title, subtitle and image from the two-factor type, the amount and the customer type,
 * and sets an ActionDispatcher to react when the OtpView is filled. enterOTP, clear and backPress
 * are the keypad handlers that share pinBuffer with the OtpView.
 */
package com.welvodex.anp3.ui.billpayment;

import otp.AccountOpeningOtpBinding;

import app.billpayment.ActionDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.mukesh.OtpView;

import base.BaseActivity;

public class PaybillsEnterAgentPinActivity extends BaseActivity {
    public AccountOpeningOtpBinding binding;
    public static final int initialCount = 0;
    /**
     * pinLength caps pinBuffer in enterOTP; twoFactorLimit is the amount at which the token screen
     * starts.
     */
    public int pinLength, twoFactorLimit;
    public StringBuilder pinBuffer;
    public String sessionId,nonce,userType,twoFactorType,amount,smartCardNum,
            phoneNum, meterNum,from,referenceNo, billerCode, productCode, customerName,narration,
            transactionType, pin;
    public String billCategory, bettingAccountNo, transactionId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountOpeningOtpBinding.inflate(getLayoutInflater());
        setContentView((ScrollView) binding.root);
        // A new session id and a nonce built by randomDigits with argument 12 are made every time
        // the screen is created.
        sessionId = DateUtils.generateSixDigitCode();
        nonce = DateUtils.randomDigits(12);
        userType = SharedPrefUtil.getCustomerType();

        ((OtpView) binding.otpView).getItemCount();
        pinBuffer = new StringBuilder("");
        // Kept equal to the OtpView item count set just below, so the buffer and the view hold the
        // same number of digits.
        pinLength = 6;

        ((OtpView) binding.otpView).setItemCount(6);
        // Without saved login the exception is swallowed, twoFactorType stays null and the limit
        // stays 0, so the later check falls to the plain PIN titles.
        try {
            twoFactorType = SharedPrefUtil.getLoginInfo().getTwoFactorType();
            twoFactorLimit = SharedPrefUtil.getLoginInfo().getTwoFactorLimit();
        }catch (Exception ex){}

        // The launching intent must carry extras because every read below dereferences them; a
        // missing key yields null.
        Bundle extras = getIntent().getExtras();
        from = extras.getString("from");
        extras.getString("network");
        amount = extras.getString("amount");
        extras.getString("subscriptionPlan");
        extras.getString("serviceProvider");
        smartCardNum = extras.getString("smartCardNum");
        referenceNo = extras.getString("referenceNo");
        // The meter number is read under the key "meteNum".
        meterNum = extras.getString("meteNum");
        extras.getString("meterType");
        extras.getString("METER_ADDRESS");
        phoneNum = extras.getString("phoneNum");
        transactionType = extras.getString("TRANSACTION_TYPE");
        billerCode = extras.getString("BILLER_CODE");
        productCode = extras.getString("PRODUCT_CODE");
        customerName = extras.getString("CUSTOMER_NAME");
        narration = extras.getString("NARRATION");
        billCategory = extras.getString("billCategory");
        bettingAccountNo = extras.getString("bettingAccountNo");

        extras.getString("BENEFICIARY_ACCOUNT");


        try {
            // The token screen needs HARD_TOKEN and an amount at or above the limit,
            // e.g. "5000" or "5000.50" with limit 5000; otherwise the PIN titles are shown.
            if ("HARD_TOKEN".equals(twoFactorType) && Double.parseDouble(amount) >= twoFactorLimit) {
                //showTokenPinScreen
                if (userType.equals("MERCHANT")) {
                    //merchant context
                    ((TextView) binding.titleText).setText(R.string.enter_merchant_token_pin);
                } else {
                    ((TextView) binding.titleText).setText(R.string.enter_token_pin);
                }
                ((TextView) binding.subtitleText).setText(R.string.you_be_asked_token_pin);
                ((ImageView) binding.pinImage).setImageResource(R.drawable.enter_pin);
            } else {
                // A null userType or an unparsable amount throws inside this try, the exception is
                // swallowed, and the layout's default titles remain.
                if (userType.equals("MERCHANT")) {
                    ((TextView) binding.titleText).setText(R.string.enter_merchant_pin);

                    ((TextView) binding.subtitleText).setText(R.string.you_be_asked_merchant_pin);
                } else {
                    ((TextView) binding.titleText).setText(R.string.enter_agent_pin);
                    ((TextView) binding.subtitleText).setText(R.string.you_be_asked_agent_pin);
                }
            }
        }catch (Exception ex){}


        ((OtpView) binding.otpView).setOtpCompletionListener(new ActionDispatcher(1, this));
    }


    /**
     * Appends the tapped view's text to pinBuffer only while it holds fewer than six characters.
     * The built_otp string is appended to the OtpView on every tap, including taps after the
     * buffer is full.
     */
    public void enterOTP(View view){
        if(view instanceof TextView && pinBuffer.length() < pinLength){
            String value = ((TextView) view).getText().toString();
            pinBuffer.append(value);
        }
        ((OtpView) binding.otpView).append(getString(R.string.built_otp));
    }
    /**
     * Resets both the buffer and the OtpView so they start again from empty together.
     */
    public void clear(View view){
        pinBuffer = new StringBuilder("");
        ((OtpView) binding.otpView).setText("");
    }
    /**
     * Finishes without setting a result, so the caller receives no PIN.
     */
    public void backPress(View view){
        finish();
    }

}
