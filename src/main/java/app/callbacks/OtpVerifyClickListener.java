/*
 * Handles the OTP screen's buttons: kind 0 closes the screen and every other kind verifies the
 * entered pin. A pin of at least four characters is sent in a verify request built from the pin
 * and the entity code resource. The request also carries the stored user's username, mobile number
 * and device ID and the offer's loan provider reference. The result goes to an OtpResponseCallback
 * of kind 0, which closes the HUD opened here.
 */
package app.callbacks;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.VerifyOtpRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.chaos.view.PinView;

import dialogs.DialogUtils;

public final class OtpVerifyClickListener implements View.OnClickListener {

  // 0: close the screen, otherwise verify the entered OTP
  public final int kind;
  public final LoanOfferOtpActivity activity;

  public OtpVerifyClickListener(LoanOfferOtpActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        int defaultCode = LoanOfferOtpActivity.defaultCode;
        this.activity.finish();
        break;
      }
      default: {
        String otp = this.activity.binding.pinView.getText().toString();
        // Only the length is checked, not the characters. For example "123" shows the snackbar,
        // while "1234" or "12345" is sent.
        if (!otp.isEmpty() && otp.length() >= 4) {
          // The HUD is stored on the activity, not held locally, because the response callback
          // dismisses it through that field.
          this.activity.progressHud = DialogUtils.showProgress(this.activity);

          // The user record is read from shared preferences three times, once per field.
          String username = SharedPrefUtil.getUser().getUsername();
          String mobileNo = SharedPrefUtil.getUser().getMobileNo();
          String deviceID = SharedPrefUtil.getUser().getDeviceID();

          VerifyOtpRequest request = new VerifyOtpRequest();
          request.setOtp(otp);
          request.setEntityCode(this.activity.getString(R.string.entity_code_value));
          request.setUsername(username);
          request.setMobileNo(mobileNo);
          request.setDeviceId(deviceID);
          request.setLoanRef(this.activity.masterListResponse.getLoanProviderRef());

          RetrofitInstance.createServiceWithAuth(ApiInterface.class)
            .verifyLoanOtp(request)
            .enqueue(new OtpResponseCallback(this.activity, 0));
        } else {
          // An invalid pin opens no HUD and makes no request, so nothing needs to be closed.
          Snackbar.make(this.activity,
            this.activity.binding.rootLayout, "Invalid OTP format", Snackbar.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }
}
