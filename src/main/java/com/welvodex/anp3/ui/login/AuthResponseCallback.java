/*
 * Handles the Retrofit reply for two flows, chosen by the mode that the constructor sets: a login
 * check from LoginActivity and a forgot-PIN request from ForgotPinActivity. onFailure and
 * onResponse each switch on that mode, dismiss the progress indicator first, and then either alert
 * the user or navigate. For login, a forced password change takes precedence over the response
 * code, codes 00, E57 and E70 lead to the dashboard or to OTP verification, and any other code
 * shows the server's message. For forgot PIN, code 000 opens ResetPinActivity, and anything else
 * shows the reply's description or the error body's desc field.
 */
package com.welvodex.anp3.ui.login;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.widget.Toast;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import tasks.BackgroundTaskRunnable;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import app.theme.ThemedActivity;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class AuthResponseCallback implements Callback {
	public final ThemedActivity activity;
	/**
	 * Holds the device ID in login mode and the phone number in forgot-PIN mode.
	 */
	public final String input;
	/**
	 * Holds the username String in login mode and the KProgressHUD in forgot-PIN mode; the casts
	 * below rely on mode matching the constructor that set it.
	 */
	public final Object extra;
	public final int mode; // 0 = login, 1 = forgot PIN
	
	public AuthResponseCallback(LoginActivity activity, String deviceId, String username) {
		this.activity = activity;
		this.input = deviceId;
		this.extra = username;
		this.mode = 0;
	}
	
	public AuthResponseCallback(ForgotPinActivity activity, KProgressHUD progressDialog, String phoneNumber) {
		this.activity = activity;
		this.input = phoneNumber;
		this.extra = progressDialog;
		this.mode = 1;
	}
	
	@Override
	public void onFailure(Call call, Throwable e) {
		switch (mode) {
			case 0:
				// Login mode dismisses the activity's own progressDialog, whereas forgot-PIN mode
				// dismisses the HUD passed in as extra.
				LoginActivity loginActivity = (LoginActivity) activity;
				loginActivity.progressDialog.dismiss();
				DialogUtils.showAlert(
					loginActivity,
					loginActivity.getString(R.string.error),
					ErrorMessages.fromThrowable(e)
				);
				break;
			case 1:
				((KProgressHUD) extra).dismiss();
				ForgotPinActivity forgotActivity = (ForgotPinActivity) activity;
				DialogUtils.showAlert(
					forgotActivity,
					forgotActivity.getString(R.string.error),
					ErrorMessages.fromThrowable(e)
				);
				break;
		}
	}
	
	@Override
	public void onResponse(Call call, Response apiResponse) {
		switch (mode) {
			case 0:
				handleUPCCheckLoginResponse((LoginActivity) activity, apiResponse);
				break;
			case 1:
				handleUpccForgetPinResponse((ForgotPinActivity) activity, apiResponse);
				break;
		}
	}
	
	private void handleUPCCheckLoginResponse(LoginActivity loginActivity, Response apiResponse) {
		loginActivity.progressDialog.dismiss();
		
		// An HTTP failure or an empty body shows a generic parsing error without looking at any
		// response code.
		if (!apiResponse.raw().isSuccessful() || apiResponse.body() == null) {
			DialogUtils.showAlert(
				loginActivity,
				loginActivity.getString(R.string.error),
				loginActivity.getString(R.string.server_parsing_error)
			);
			return;
		}
		
		Type typeToken = new TypeToken<LoginResponse>() {}.getType();
		LoginResponse loginResponse = (LoginResponse) apiResponse.body();
		// The body is serialized back to JSON, and this string is what gets stored under loginInfo
		// and passed to the dashboard.
		String loginInfo = new Gson().toJson(loginResponse, typeToken);
		
		// This is checked before the response code, so a reply with ForcePwdChange Y sends the
		// user to the terms screen whatever its code is.
		if (loginResponse.getForcePwdChange() != null &&
			loginResponse.getForcePwdChange().equals("Y")) {
			
			SharedPrefUtil.instance.removeValue("loginInfo");
			SharedPrefUtil.instance.putStringPref("loginInfo", loginInfo);
			SharedPrefUtil.instance.putStringPref("USERNAME", loginResponse.getUsername());
			SharedPrefUtil.instance.putStringPref("WALLET_ACC", loginResponse.getWalletAcc());
			
			loginActivity.startActivity(new Intent(loginActivity, TermsAndConditionsActivity.class)
											.putExtra("FORCE_PASSWORD", "Y"));
			// finishAffinity closes this activity and the ones beneath it in the task, so back
			// does not return to login.
			loginActivity.finishAffinity();
			return;
		}
		
		// A null response code ends handling with no message, after the dialog has already been
		// dismissed.
		if (loginResponse.getResponseCode() != null) {
			switch (loginResponse.getResponseCode()) {
				case "00":
					handleSuccessfulLogin(loginActivity, apiResponse, loginInfo, loginResponse);
					break;
				case "E57":
					final Intent intent = new Intent(loginActivity.getApplicationContext(), OTPVerification.class);
					intent.putExtra("from", "LOGIN_DEVICE_ID");
					// Here input is the device ID and extra is the username, both from the login
					// constructor.
					intent.putExtra("CHANGE_DEVICE", input);
					intent.putExtra("USERNAME", (String) extra);
					loginActivity.startActivity(intent);
					loginActivity.finish();
					break;
				case "E70":
					// Unlike the forced-change branch, this overwrites the stored loginInfo
					// without a prior removeValue.
					SharedPrefUtil.instance.putStringPref("loginInfo", loginInfo);
					SharedPrefUtil.instance.putStringPref("USERNAME", loginResponse.getUsername());
					SharedPrefUtil.instance.putStringPref("WALLET_ACC", loginResponse.getWalletAcc());
					Intent i = new Intent(loginActivity.getApplicationContext(), OTPVerification.class);
					i.putExtra("from", "LOGIN_OTP");
					loginActivity.startActivity(i);
					loginActivity.finish();
					break;
				default:
					DialogUtils.showAlert(
						loginActivity,
						loginActivity.getString(R.string.error),
						loginResponse.getResponseMessage()
					);
					break;
			}
		}
	}
	
	private void handleSuccessfulLogin(LoginActivity loginActivity, Response apiResponse, String loginInfo, LoginResponse loginResponse) {
		// The task is queued on the background executor and not awaited, so the dashboard starts
		// right after.
		AppExecutor.getInstance().forBackgroundTasks().execute(
			new BackgroundTaskRunnable(this, loginInfo, apiResponse, 5)
		);
		
		Intent mainDashboardIntent = new Intent(loginActivity, MainDashboardActivity.class);
		mainDashboardIntent.putExtra("loginInfo", loginInfo);
		// Only WALLET_ACC is stored here, while loginInfo reaches the dashboard as an intent
		// extra.
		SharedPrefUtil.instance.putStringPref("WALLET_ACC", loginResponse.getWalletAcc());
		mainDashboardIntent.putExtra("COMING_FROM_LOGIN", true);
		loginActivity.startActivity(mainDashboardIntent);
		loginActivity.finish();
	}
	
	private void handleUpccForgetPinResponse(ForgotPinActivity forgotPinActivity, Response apiResponse) {
		((KProgressHUD) extra).dismiss();
		
		// A non-2xx reply without an error body returns silently once the HUD is gone.
		if (!apiResponse.raw().isSuccessful() && apiResponse.errorBody() == null) {
			return;
		}
		
		// This point is reached either on a 2xx reply or on a failed reply that carries an error
		// body.
		if (apiResponse.body() != null) {
			OtpResponse otpResponse = (OtpResponse) apiResponse.body();
			String responseCode = otpResponse.getCode();
			
			if (responseCode != null && responseCode.equals("000")) {
				Toast.makeText(
					forgotPinActivity.getApplicationContext(),
					otpResponse.getDesc(),
					Toast.LENGTH_SHORT
				).show();
				
				Intent intent = new Intent(forgotPinActivity, ResetPinActivity.class);
				intent.putExtra("from", "FORGOT_PIN");
				// The USERNAME extra carries the phone number given to the forgot-PIN constructor.
				intent.putExtra("USERNAME", input);
				intent.putExtra("DESC", otpResponse.getDesc());
				// The forgot-PIN screen is not finished, so it stays beneath the reset screen.
				forgotPinActivity.startActivity(intent);
			} else {
				DialogUtils.showAlert(
					forgotPinActivity,
					forgotPinActivity.getString(R.string.error),
					otpResponse.getDesc()
				);
			}
		} else {
			try {
				// Parses the error body as JSON and reads its desc field; a missing body, invalid
				// JSON or an absent key all fall into the catch, which shows the exception message
				// instead.
				JSONObject jObjError = new JSONObject(apiResponse.errorBody().string());
				String message = jObjError.getString("desc");
				DialogUtils.showMessage(
					forgotPinActivity,
					forgotPinActivity.getString(R.string.error),
					ErrorMessages.localize(forgotPinActivity, message)
				);
			} catch (Exception e) {
				DialogUtils.showMessage(forgotPinActivity, forgotPinActivity.getString(R.string.error), e.getMessage());
			}
		}
	}
}
