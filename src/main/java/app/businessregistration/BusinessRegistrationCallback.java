/*
 * Receives the result of the business registration request sent from step 4 and updates the UI
 * from it. Each of the four callbacks first dismisses the progress HUD handed in by the click
 * listener, so that HUD must already be showing when the call is enqueued. Error messages are
 * shown in an alert. A response code of "000" opens the success screen and clears the task's
 * activity stack, and an unauthenticated reply sends the user to login the same way.
 */
package app.businessregistration;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationSuccessActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class BusinessRegistrationCallback implements ErrorHandlingAdapter.MyCallback<OtpResponse> {
    public final BusinessRegistrationStep4Activity activity;
    public final KProgressHUD progressHud;

    public BusinessRegistrationCallback(BusinessRegistrationStep4Activity businessRegistrationStep4Activity, KProgressHUD kProgressHUD) {
        this.activity = businessRegistrationStep4Activity;
        this.progressHud = kProgressHUD;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response<OtpResponse> response) {
        this.progressHud.dismiss();
        if (response.body() != null) {
            if (response.body().getCode().equals("000")) {
                this.activity.startActivity(new Intent(this.activity, BusinessRegistrationSuccessActivity.class));
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to the registration steps.
                this.activity.finishAffinity();
                return;
            }
            DialogUtils.showAlert(this.activity, this.activity.getString(R.string.app_string), response.body().getDesc());
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response<?> response) {
        this.progressHud.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        this.activity.finishAffinity();
    }
}
