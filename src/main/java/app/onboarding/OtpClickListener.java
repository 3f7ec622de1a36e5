/*
 * Serves three buttons on the OTP screen, chosen by mode. Mode 0 submits the entered code for
 * verification, mode 1 asks the activity to send a new code, and any other mode closes the screen.
 * Verification opens a progress HUD first and hands the reply to OtpResponseCallback mode 0, which
 * dismisses it.
 */
package app.onboarding;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.VerifyOtpRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.chaos.view.PinView;

import dialogs.DialogUtils;

public final class OtpClickListener implements View.OnClickListener {

    public final int mode;
    public final OTPVerification activity;

    public OtpClickListener(OTPVerification activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OTPVerification activity = this.activity;
        switch (mode) {
            case 0: {
                // The HUD is stored on the activity so the response callback can dismiss it. It is
                // set before enqueue so the callback never finds it unset.
                activity.progressHud = DialogUtils.showProgress(activity);
                String otp = activity.binding.pinView.getText().toString();
                VerifyOtpRequest request = new VerifyOtpRequest();
                request.setOtp(otp);
                request.setEntityCode(activity.getString(R.string.entity_code_value));
                request.setUsername(activity.username);
                request.setMobileNo(activity.mobileNo);
                request.setDeviceId(activity.deviceId);
                // The request carries the typed PIN, the entity code resource and the activity's
                // username, mobile number and device id.
                RetrofitInstance.createService(ApiInterface.class).verifyOtp(request).enqueue(new OtpResponseCallback(activity, 0));
                return;
            }
            case 1:
                activity.requestOtp();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
