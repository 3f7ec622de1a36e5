/*
 * Handles the OTP validation response for LinkAccountOTPActivity, dismissing the HUD first on
 * every path. A "000" code opens LinkAccountSuccessActivity and finishes the OTP screen. Anything
 * else, including a null body, shows an alert with the response description or a generic fallback.
 * Platform and exception errors show their message, and unauthenticated opens login and finishes
 * this screen.
 */
package linkaccount.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountOTPActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountSuccessActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class LinkOtpCallback implements ErrorHandlingAdapter.MyCallback {

    public final KProgressHUD progressDialog;

    public final LinkAccountOTPActivity activity;

    public LinkOtpCallback(LinkAccountOTPActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void success(Response body) {
        progressDialog.dismiss();
        final OtpResponse response = (OtpResponse) body.body();
        final LinkAccountOTPActivity activity = this.activity;
        // A null body is treated as a failure here, so the user sees a message instead of nothing.
        if (response != null && "000".equals(response.getCode())) {
            activity.startActivity(new Intent(activity, LinkAccountSuccessActivity.class));
            activity.finish();
        } else {

            // With a null body there is no description, so the message starts as null and the next
            // check replaces it.
            String errorMessage = response != null ? response.getDesc() : null;

            // For example, a non-"000" response whose desc is "" shows "An error has occurred"
            // rather than an empty alert.
            if(errorMessage == null || errorMessage.isEmpty()){
                errorMessage = "An error has occurred";
            }

            DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), errorMessage);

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
