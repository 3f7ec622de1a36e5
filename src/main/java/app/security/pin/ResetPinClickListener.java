/*
 * Handles three buttons of ResetPinActivity; the int given at construction picks the behaviour.
 * Value 0 reads the three inputs into the activity's pin, newPin and confirmPin fields, validates
 * them, and sends either a PIN reset or a PIN change, depending on the activity's source. Value 1
 * asks the server to resend the OTP, and any other value closes the screen. Each request shows a
 * progress HUD stored in activity.progressHud and is answered by a ResetPinResponseCallback, whose
 * tag (0 change, 1 reset, 2 resend) tells it which response it is handling.
 */
package app.security.pin;

import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.resetpin.ChangePinRequest;
import com.welvodex.anp3.data.model.resetpin.ResetPinRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import crypto.Crypto;

public final class ResetPinClickListener implements View.OnClickListener {

	// Selects which button this listener handles: 0 submits, 1 resends the OTP, anything else closes
	public final int RESULT_CANCELED;
	public final ResetPinActivity activity;

	public ResetPinClickListener(ResetPinActivity activity, int resultCanceled) {
		this.RESULT_CANCELED = resultCanceled;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (RESULT_CANCELED) {
			case 0:
				// The fields hold pinInput, repeatPinInput and codeInput in that order. newPin is
				// the repeat entry, and confirmPin is the code field, which is sent as the OTP for
				// a reset or as the old PIN for a change.
				activity.pin = FormHelpers.trimmedText(activity.binding.pinInput);
				activity.newPin = FormHelpers.trimmedText(activity.binding.repeatPinInput);
				activity.confirmPin = FormHelpers.trimmedText(activity.binding.codeInput);
				// Checks run in order and only the first failure is shown. Pin "12345" fails the
				// length check. Pin "123456" with repeat "123457" fails the match check. Both
				// "123456" with an empty code fails the last check.
				if (activity.pin.length() != 6)
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.pin_length));
				else if (activity.newPin.length() != 6 || !activity.newPin.equals(activity.pin))
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.pin_match));
				else if (activity.confirmPin.isEmpty()) {
					// The activity's source must be non-null. FORGOT_PIN selects the reset path,
					// and any other value selects the change path.
					if (activity.source.equals("FORGOT_PIN"))
						DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.forgot_pin_blank));
					else
						DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.old_pin_incorrect));
				} else {
					activity.progressHud = DialogUtils.showProgress(activity);
					if (activity.source.equals("FORGOT_PIN")) {
						ResetPinRequest resetPasswordRequest = new ResetPinRequest();
						resetPasswordRequest.setMobileNo("");
						resetPasswordRequest.setEntityCode(activity.entityCode);
						resetPasswordRequest.setUsername(activity.username);
						// The new PIN and the code both pass through Crypto.encrypt before
						// sending. The username here comes from the activity, not from the stored
						// login info.
						resetPasswordRequest.setNewPwd(Crypto.encrypt(activity.pin));
						resetPasswordRequest.setOtp(Crypto.encrypt(activity.confirmPin));
						// The reset uses createService, while the change below uses
						// createServiceWithAuth. Tags 1 and 0 tell the callback which branch to
						// run.
						RetrofitInstance.createService(ApiInterface.class)
								.resetPin(resetPasswordRequest)
								.enqueue(new ResetPinResponseCallback(activity, 1));
					} else {
						ChangePinRequest changePinRequest = new ChangePinRequest();
						changePinRequest.setNewPin(Crypto.encrypt(activity.pin));
						changePinRequest.setOldPin(Crypto.encrypt(activity.confirmPin));
						// The change path needs SharedPrefUtil.getLoginInfo() to return a non-null
						// record; it is read twice.
						changePinRequest.setUsername(SharedPrefUtil.getLoginInfo().getUsername());
						changePinRequest.setDeviceId(SharedPrefUtil.getLoginInfo().getDeviceID());
						changePinRequest.setEntityCode(activity.entityCode);
						RetrofitInstance.createServiceWithAuth(ApiInterface.class)
								.changePIN(changePinRequest)
								.enqueue(new ResetPinResponseCallback(activity, 0));
					}
				}
				break;
			case 1:
				activity.progressHud = DialogUtils.showProgress(activity);
				// The resend sends the fixed action text RESEND_OTP with the activity's entity
				// code and username. Tag 2 falls into the callback's default branch.
				RetrofitInstance.createService(ApiInterface.class)
						.resendOtp(activity.entityCode, activity.username, "RESEND_OTP")
						.enqueue(new ResetPinResponseCallback(activity, 2));
				break;
			default:
				activity.finish();
				break;
		}
	}
}
