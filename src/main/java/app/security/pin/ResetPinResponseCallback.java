/*
 * Receives the responses to the requests sent by ResetPinClickListener; the int given at
 * construction picks how they are handled. Every branch dismisses the activity's progress HUD
 * first. On a change or reset with response code 000, it opens SetupSuccessfulActivity with a from
 * extra naming the flow; the change path also clears the stored login message. A resend shows the
 * server's description. HTTP error bodies are read with the keys code and desc, not the
 * responseCode and responseMessage keys used in account opening.
 */
package app.security.pin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.createAccount.SetupSuccessfulActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import org.json.JSONObject;

import errors.ErrorMessages;

import dialogs.DialogUtils;

public final class ResetPinResponseCallback implements Callback {

	// Selects the request being answered: 0 change PIN, 1 reset PIN, anything else resend OTP
	public final int RESULT_CANCELED;
	public final ResetPinActivity activity;

	public ResetPinResponseCallback(ResetPinActivity activity, int resultCanceled) {
		this.RESULT_CANCELED = resultCanceled;
		this.activity = activity;
	}

	@Override
	public final void onFailure(Call call, Throwable e) {
		// All three branches do the same thing: dismiss the HUD and show the message derived from
		// the throwable.
		switch (RESULT_CANCELED) {
			case 0:
				activity.progressHud.dismiss();
				DialogUtils.showAlert(activity, activity.getString(R.string.app_name), ErrorMessages.fromThrowable(e));
				break;
			case 1:
				activity.progressHud.dismiss();
				DialogUtils.showAlert(activity, activity.getString(R.string.app_name), ErrorMessages.fromThrowable(e));
				break;
			default:
				activity.progressHud.dismiss();
				DialogUtils.showAlert(activity, activity.getString(R.string.app_name), ErrorMessages.fromThrowable(e));
				break;
		}
	}

	@Override
	public final void onResponse(Call call, Response apiResponse) {
		switch (RESULT_CANCELED) {
			case 0:
				activity.progressHud.dismiss();
				if (apiResponse.raw().isSuccessful()) {
					if (apiResponse.body() != null) {
						OtpResponse otpResponse = (OtpResponse) apiResponse.body();
						// Only an exact 000 counts as success, unlike the contains check used in
						// the account-opening uploads. A null body only dismisses the HUD.
						if (otpResponse.getCode() != null && otpResponse.getCode().equals("000")) {
							// Only the change-PIN path clears the stored login message; the reset
							// path does not.
							SharedPrefUtil.clearLoginMessage();
							Intent intent = new Intent(activity, SetupSuccessfulActivity.class);
							intent.putExtra("from", "CHANGE_PIN");
							activity.startActivity(intent);
							activity.finish();
						} else {
							String errorMessage = otpResponse.getDesc();
							String displayMessage = ErrorMessages.toDisplayMessage(activity, errorMessage);
							DialogUtils.showAlert(activity, activity.getString(R.string.app_name), displayMessage);
						}
					}
				} else {
					try {
						// A null error body, text that is not JSON, or a missing code or desc key
						// throws, and the catch shows that exception's message.
						JSONObject jObjError = new JSONObject(apiResponse.errorBody().string());
						String code = jObjError.getString("code");
						// Only the change path checks for E18 and goes back to login. The reset
						// path shows desc for every error body.
						if (code.equals("E18")) {
							activity.startActivity(new Intent(activity, LoginActivity.class));
							activity.finishAffinity();
						} else {
							String message = ErrorMessages.toDisplayMessage(activity, jObjError.getString("desc"));
							DialogUtils.showAlert(activity, activity.getString(R.string.app_name), message);
						}
					} catch (Exception e) {
						DialogUtils.showAlert(activity, activity.getString(R.string.app_name), e.getMessage());
					}
				}
				break;
			case 1:
				activity.progressHud.dismiss();
				if (apiResponse.raw().isSuccessful()) {
					// The body is cast before the null check, which is allowed because casting
					// null does not throw.
					OtpResponse resetPasswordResponse = (OtpResponse) apiResponse.body();
					if (resetPasswordResponse != null) {
						if (resetPasswordResponse.getCode() != null && resetPasswordResponse.getCode().equals("000")) {
							Intent intent = new Intent(activity, SetupSuccessfulActivity.class);
							intent.putExtra("from", "RESET_PIN");
							activity.startActivity(intent);
							activity.finish();
						} else {
							String errorMessage = resetPasswordResponse.getDesc();
							String displayMessage = ErrorMessages.toDisplayMessage(activity, errorMessage);
							DialogUtils.showAlert(activity, activity.getString(R.string.app_name), displayMessage);
						}
					}
				} else {
					try {
						JSONObject jObjError = new JSONObject(apiResponse.errorBody().string());
						String errorMessage = jObjError.getString("desc");
						String displayMessage = ErrorMessages.toDisplayMessage(activity, errorMessage);
						DialogUtils.showAlert(activity, activity.getString(R.string.app_name), displayMessage);
					} catch (Exception e) {
						DialogUtils.showAlert(activity, activity.getString(R.string.app_name), e.getMessage());
					}
				}
				break;
			default:
				activity.progressHud.dismiss();
				// The resend shows desc whatever code it carries. An HTTP error or a null body
				// leaves only the dismissed HUD, with no message.
				if (apiResponse.raw().isSuccessful()) {
					if (apiResponse.body() != null) {
						LookUpData lookUpData = (LookUpData) apiResponse.body();
						DialogUtils.showMessage(activity, activity.getString(R.string.app_name), lookUpData.getDesc());
					}
				}
				break;
		}
	}
}
