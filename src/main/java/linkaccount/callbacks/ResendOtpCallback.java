/*
 * Handles the response to an OTP resend request for LinkAccountOTPActivity. It keeps the user on
 * the same screen unless the result is unauthenticated. After the HUD is dismissed, a "000" code
 * shows a confirmation alert. Other codes show the description, or a generic fallback when it is
 * null or empty. Platform and exception errors show their message, and unauthenticated opens login
 * and finishes the OTP screen.
 */
package linkaccount.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountOTPActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class ResendOtpCallback implements ErrorHandlingAdapter.MyCallback {

    public final KProgressHUD progressDialog;

    public final LinkAccountOTPActivity activity;

    public ResendOtpCallback(LinkAccountOTPActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void success(Response body) {
        progressDialog.dismiss();
        final OtpResponse response = (OtpResponse) body.body();
        final LinkAccountOTPActivity activity = this.activity;
        // A null body produces no alert; the only visible effect is that the HUD disappears.
        if (response != null) {
            // Putting the constant first makes a null code count as a failure instead of throwing.
            if ("000".equals(response.getCode())) {
                // Only an alert is shown, so the user stays on the OTP screen to enter the new
                // code.
                DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), "OTP has been resent.");
            } else {

                String errorMessage = response.getDesc();

                // Both a null and an empty description fall back to the generic text.
                if(errorMessage == null || errorMessage.isEmpty()){
                    errorMessage = "An error has occurred";
                }

                DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), errorMessage);

            }
        }
    }

    @Override
    public final void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void exceptionError(String message) {
        progressDialog.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void unauthenticated(Response body) {
        progressDialog.dismiss();
        final LinkAccountOTPActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
