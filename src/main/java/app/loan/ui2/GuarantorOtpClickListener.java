/*
 * Handles three kinds of clicks on the guarantor OTP screen, chosen by the action code given at
 * construction. Code 0 closes the screen. Code 1 checks the typed OTP and sends it with the loan
 * application reference for validation. Any other code shows a progress dialog. The validation
 * request's result arrives in a SharedCallback with id 12 that holds the activity.
 */
package app.loan.ui2;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity;
import com.chaos.view.PinView;

import dialogs.DialogUtils;

import app.common.SharedCallback;

public final class GuarantorOtpClickListener implements View.OnClickListener {
   public final int action;
   public final ValidateGuarantorOTPActivity activity;

   public GuarantorOtpClickListener(ValidateGuarantorOTPActivity activity, int action) {
    this.action = action;
    this.activity = activity;
   }

   public final void onClick(View view) {
    ValidateGuarantorOTPActivity otpActivity = this.activity;
    int none;
    switch (this.action) {
        case 0:
            none = ValidateGuarantorOTPActivity.NONE;
            otpActivity.finish();
            break;
        case 1:
            String otp = otpActivity.binding.otpPinView.getText().toString();
            // The length check alone also rejects empty input. For example, "123" shows the
            // "Invalid OTP format" snackbar and sends no request, while "1234" goes on.
            if (otp.isEmpty() || otp.length() < 4) {
                Snackbar.make(otpActivity, otpActivity.binding.rootLayout, "Invalid OTP format", Snackbar.LENGTH_SHORT).show();
                break;
            }

            // The progress dialog handle is kept on the activity, which is the same object handed
            // to the callback below.
            otpActivity.progressHud = DialogUtils.showProgress(otpActivity);
            // The Retrofit call is enqueued asynchronously, so onClick returns at once and the
            // response is handled later by the callback.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                    .validateGuarantorOtp(otp, otpActivity.loanApplicationRef)
                    .enqueue(new SharedCallback(12, otpActivity));

            break;
        default:
            none = ValidateGuarantorOTPActivity.NONE;

            otpActivity.progressHud = DialogUtils.showProgress(otpActivity);
            otpActivity.getString(R.string.resend_guarantor_loan_token_prompt);
            break;
    }

   }
}
