/*
 * Receives the outcome of the terminal profile request through the adapter's four callbacks. The
 * two error callbacks dismiss the HUD and show the given message in an alert. On success it saves
 * the profile together with its settings, menu and payment methods, copies individual fields into
 * shared preferences, and opens EvsaZoActivity while leaving the login screen in place.
 */
package com.welvodex.anp3.ui.login;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ImageHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.loan.ui2.DispatchRunnable;
import dialogs.DialogUtils;
import logging.AppLogger;

public final class TerminalProfileCallback implements ErrorHandlingAdapter.MyCallback {
	public final LoginActivity loginActivity;
	public final KProgressHUD progressHud;
	
	public TerminalProfileCallback(LoginActivity loginActivity, KProgressHUD progressHud) {
		this.loginActivity = loginActivity;
		this.progressHud = progressHud;
	}
	
	/**
	 * Both error paths behave the same way: the HUD is dismissed first, then an alert shows the
	 * supplied text.
	 */
	@Override
	public void exceptionError(String message) {
		progressHud.dismiss();
		DialogUtils.showAlert(
			loginActivity,
			loginActivity.getString(R.string.error),
			message
		);
	}
	
	@Override
	public void platformError(String message) {
		progressHud.dismiss();
		DialogUtils.showAlert(
			loginActivity,
			loginActivity.getString(R.string.error),
			message
		);
	}
	
	@Override
	public void success(Response response) {
		progressHud.dismiss();
		// A missing body shows a fixed alert, while a body with a null response code returns with
		// nothing saved and no message.
		if (response.body() == null) {
			DialogUtils.showAlert(
				loginActivity,
				loginActivity.getString(R.string.error),
				"Response is null"
			);
			return;
		}
		
		TerminalProfile terminalProfile = (TerminalProfile) response.body();
		if (terminalProfile.getResponseCode() == null) {
			return;
		}
		
		SharedPrefUtil.instance.saveTerminalProfile((TerminalProfile) response.body());
		SharedPrefUtil.instance.saveAppSettings(terminalProfile.getAppSettingsDto());
		SharedPrefUtil.instance.saveAppMenu(terminalProfile.getAppMenuList());
		SharedPrefUtil.instance.savePaymentMethods(terminalProfile.getPaymentMethodAllowed());
		// The background task is queued only when settings exist and give a non-empty receipt logo
		// URL.
		if (terminalProfile.getAppSettingsDto() != null) {
			String logoUrl = terminalProfile.getAppSettingsDto().getReceiptLogo();
			if (logoUrl != null && !logoUrl.isEmpty()) {
				ImageHelper imageHelper = loginActivity.deviceHelper;
				AppLogger.instance.log("Logo download disabled - using static drawable logo instead");
				AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(18, imageHelper));
			}
		}
		SharedPrefUtil.instance.putStringPref("userule", terminalProfile.getCustomerType());
		SharedPrefUtil.instance.putStringPref("ACCOUNT_NUMBER", terminalProfile.getAccountNo());
		// WALLET_ACC receives the same account number as ACCOUNT_NUMBER.
		SharedPrefUtil.instance.putStringPref("WALLET_ACC", terminalProfile.getAccountNo());
		SharedPrefUtil.instance.putStringPref("CCY", terminalProfile.getCcy());
		SharedPrefUtil.instance.putStringPref("x-terminal-id", terminalProfile.getTerminalId());
		SharedPrefUtil.instance.putStringPref("BUSINESS_NAME", terminalProfile.getBusinessName());
		SharedPrefUtil.instance.putStringPref("BUSINESS_ADDRESS", terminalProfile.getBusinessAddress());
		SharedPrefUtil.instance.putStringPref("ENTITY_CODE", terminalProfile.getEntityCode());
		SharedPrefUtil.instance.putStringPref("COUNTRY_CODE", terminalProfile.getCountryCode());
		SharedPrefUtil.instance.putStringPref("USERNAME", terminalProfile.getUsername());
		
		String supervisorPassword = terminalProfile.getSupervisorPassword();
		// Only a password of exactly six characters is stored; for any other length or null,
		// SUPERVISOR_PIN_KEY is not written.
		if (supervisorPassword != null && supervisorPassword.length() == 6) {
			SharedPrefUtil.instance.putStringPref("SUPERVISOR_PIN_KEY", supervisorPassword);
		}
		
		// The login activity is not finished, so back returns to it.
		loginActivity.startActivity(new Intent(loginActivity, EvsaZoActivity.class));
	}
	
	@Override
	public void unauthenticated(Response apiResponse) {
		// not needed here
	}
}
