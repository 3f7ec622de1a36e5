/*
 * Receives the outcome of validating an account-opening OTP, and each of its four paths dismisses
 * the progress HUD first. Exception and platform errors show the message they are given in an
 * alert. success moves to AccountOpeningSuccessful when the response code is "000" and otherwise
 * shows the mapped description in an alert. unauthenticated restarts at LoginActivity.
 */
package accountopening.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.accountopening.AccountOpeningOtpActivity;
import com.welvodex.anp3.ui.accountopening.AccountOpeningSuccessful;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;
import errors.ErrorMessages;

public final class VerifyOtpCallback implements ErrorHandlingAdapter.MyCallback {
    public final AccountOpeningOtpActivity activity;
    public final KProgressHUD progressHud;

    public VerifyOtpCallback(AccountOpeningOtpActivity accountOpeningOtpActivity, KProgressHUD kProgressHUD) {
        this.activity = accountOpeningOtpActivity;
        this.progressHud = kProgressHUD;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response apiResponse) {
        this.progressHud.dismiss();
        // A response with no body only dismisses the HUD, which leaves the user on the OTP screen
        // with no message.
        if (apiResponse.body() != null) {
            // The code is checked for null before equals is called, so a body without a code falls
            // to the alert instead of throwing.
            if (((OtpResponse) apiResponse.body()).getCode() != null && ((OtpResponse) apiResponse.body()).getCode().equals("000")) {
                Intent launchIntent = new Intent(this.activity, AccountOpeningSuccessful.class);
                this.activity.startActivity(launchIntent);
                this.activity.finish();
                return;
            }
            // The server's description is turned into display text by ErrorMessages.getMessage,
            // and the screen stays open so the user can retry.
            String responseMessage = ErrorMessages.getMessage(this.activity, ((OtpResponse) apiResponse.body()).getDesc());
            DialogUtils.showAlert(this.activity, this.activity.getString(R.string.title_alert), responseMessage);
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response apiResponse) {
        this.progressHud.dismiss();
        Intent launchIntent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(launchIntent);
        // finishAffinity clears this activity and the account-opening screens below it that share
        // its affinity, so Back from login does not reopen them.
        this.activity.finishAffinity();
    }
}
