/*
 * Receives the outcome of the mobile KYC update through the ErrorHandlingAdapter callback, split
 * into exception, platform error, success and unauthenticated cases. Each case first dismisses the
 * HUD handed over by the submit listener. Both error cases show the message in an alert. Success
 * is judged by the body's code, and the unauthenticated case sends the user to login.
 */
package app.kyc.handlers;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.kyc.UpdateMobileKYCResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.kyc.KYCSuccessfulActivity;
import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import retrofit2.Response;

public final class UpdateMobileKycCallback implements ErrorHandlingAdapter.MyCallback {
  public final KycUpdateActivity activity;
  public final KProgressHUD progressDialog;

  public UpdateMobileKycCallback(KycUpdateActivity activity, KProgressHUD progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void exceptionError(String message) {
    progressDialog.dismiss();
    DialogUtils.showAlert(activity, activity.getString(R.string.anp_error), message);
  }

  @Override
  public final void platformError(String message) {
    progressDialog.dismiss();
    DialogUtils.showAlert(activity, activity.getString(R.string.anp_error), message);
  }

  @Override
  public final void success(Response response) {
    progressDialog.dismiss();
    if (response.body() != null) {
      // Only code "000" clears the login message, opens the success screen and finishes this one.
      // Any other code shows the body's description. A null body only closes the HUD.
      if (((UpdateMobileKYCResponse) response.body()).getCode().equals("000")) {
        // pop up successful message
        SharedPrefUtil.clearLoginMessage();
        activity.startActivity(new Intent(activity, KYCSuccessfulActivity.class));
        activity.finish();
      } else {
        DialogUtils.showAlert(activity, activity.getString(R.string.anp_error), ((UpdateMobileKYCResponse) response.body()).getDesc());
      }
    }
  }

  @Override
  public final void unauthenticated(Response response) {
    progressDialog.dismiss();
    activity.startActivity(new Intent(activity, LoginActivity.class));
    // finishAffinity closes this activity and those below it in the same task, so Back does not
    // return to the KYC screens after login opens.
    activity.finishAffinity();
  }
}
