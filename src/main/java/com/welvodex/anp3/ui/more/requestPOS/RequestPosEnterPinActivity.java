/*
 * Reads a six-digit PIN for a POS request. onCreate binds the OTP layout, sets the OtpView to
 * pinLength cells, and reads the customer type to choose the prompt text. It also reads the POS
 * request and details from the intent and registers MultiCallback with mode 15 as the completion
 * listener. enterOTP, clear and backPress each take one View, the shape Android uses for XML
 * onClick handlers. pinBuilder keeps the real digits while the OtpView shows a mask character.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import app.callbacks.MultiCallback;

import otp.AccountOpeningOtpBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.requestpos.RequestForPOS;
import com.welvodex.anp3.data.model.requestpos.RequestPosDetails;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.OtpView;

import base.BaseActivity;

public class RequestPosEnterPinActivity extends BaseActivity {
  public static final int INITIAL_VALUE = 0;
  public AccountOpeningOtpBinding binding;
  public String userType,pin;
  public RequestPosDetails posDetails;
  public RequestForPOS posRequest;
  public KProgressHUD progressHud;
  /**
   * Holds the actual digits entered. enterOTP stops adding to it once it reaches pinLength.
   */
  public StringBuilder pinBuilder;
  public int pinLength;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = AccountOpeningOtpBinding.inflate(getLayoutInflater());
    setContentView((ScrollView) binding.root);
    ((OtpView) binding.otpView).getItemCount();
    pinBuilder = new StringBuilder("");
    // getCustomerType must not return null, because equals is called on the result below.
    userType = SharedPrefUtil.getCustomerType();
    posRequest = (RequestForPOS) getIntent().getSerializableExtra("POS_REQUEST");
    posDetails = (RequestPosDetails) getIntent().getSerializableExtra("REQUEST_POS_DETAILS");
    // Set before setItemCount so that the number of cells in the view matches the cap in enterOTP.
    pinLength = 6;
    ((OtpView) binding.otpView).setItemCount(pinLength);
    // Only the exact string "MERCHANT" selects the merchant prompts. Any other value gets the user
    // prompts.
    if(userType.equals("MERCHANT")){
      ((TextView) binding.titleText).setText(R.string.ask_merchant_pin);
      ((TextView) binding.subtitleText).setText(R.string.ask_merchant_pin_description);
    }else{
      ((TextView) binding.titleText).setText(R.string.ask_user_pin);
      ((TextView) binding.subtitleText).setText(R.string.ask_user_pin_description);
    }
    ((OtpView) binding.otpView).setOtpCompletionListener(
            new MultiCallback(15,this));
  }
  public void enterOTP(View view) {
    // Only TextView taps add their text. With six digits already stored, a seventh tap leaves
    // pinBuilder unchanged.
    if(view instanceof TextView && pinBuilder.length() < pinLength) {
      String digit = ((TextView) view).getText().toString();
      pinBuilder.append(digit);
    }
    // The OTP field shows a mask character instead of the digit.
    ((OtpView) binding.otpView).append(getString(R.string.dot));
  }
  /**
   * Resets the stored digits and the visible mask together so that they stay in step.
   */
  public void clear(View view){
    pinBuilder = new StringBuilder("");
    ((OtpView) binding.otpView).setText("");
  }
  public void backPress(View view) {
    finish();
  }
}
