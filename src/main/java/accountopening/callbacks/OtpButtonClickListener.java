/*
 * Handles the buttons of the account-opening OTP screen, with the kind chosen at construction
 * selecting the action. Kind 0 sends the PIN that was entered, together with the activity's
 * referenceNo, to validateAccountOpeningOtp and hands the reply to VerifyOtpCallback. Kind 1 asks
 * resendAccountOpeningOtp to send a new code and hands the reply to ResendOtpCallback. Both
 * network paths show a progress HUD first and pass it to the callback, which dismisses it; any
 * other kind simply closes the screen.
 */
package accountopening.callbacks;

import android.view.View;

import com.welvodex.anp3.data.model.openAccount.OpenAccountOtpRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.accountopening.AccountOpeningOtpActivity;
import com.chaos.view.PinView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class OtpButtonClickListener implements View.OnClickListener {
    public final AccountOpeningOtpActivity activity;
    public final int kind;

    public OtpButtonClickListener(AccountOpeningOtpActivity accountOpeningOtpActivity, int i) {
        this.kind = i;
        this.activity = accountOpeningOtpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountOpeningOtpActivity accountOpeningOtpActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = AccountOpeningOtpActivity.defaultValue;
                accountOpeningOtpActivity.getClass();
                KProgressHUD progress = DialogUtils.showProgress(accountOpeningOtpActivity);
                String otp = ((PinView) accountOpeningOtpActivity.binding.pinView).getText().toString();
                OpenAccountOtpRequest otpRequest = new OpenAccountOtpRequest();
                otpRequest.setReferenceNo(accountOpeningOtpActivity.referenceNo);
                otpRequest.setOtp(otp);
                // The call is queued asynchronously, so onClick returns at once and the HUD stays
                // up until VerifyOtpCallback runs.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).validateAccountOpeningOtp(otpRequest).enqueue(
                        new VerifyOtpCallback(accountOpeningOtpActivity, progress));
                return;
            case 1:
                int i2 = AccountOpeningOtpActivity.defaultValue;
                accountOpeningOtpActivity.getClass();
                KProgressHUD progress2 = DialogUtils.showProgress(accountOpeningOtpActivity);
                OpenAccountOtpRequest request = new OpenAccountOtpRequest();
                request.setReferenceNo(accountOpeningOtpActivity.referenceNo);
                // The resend request reuses the same request type, carrying the reference number
                // and an empty OTP.
                request.setOtp("");
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).resendAccountOpeningOtp(request).enqueue(
                        new ResendOtpCallback(accountOpeningOtpActivity, progress2));
                return;
            default:
                int i3 = AccountOpeningOtpActivity.defaultValue;
                // Any kind other than 0 or 1, for example 2, finishes the activity.
                accountOpeningOtpActivity.finish();
                return;
        }
    }
}
