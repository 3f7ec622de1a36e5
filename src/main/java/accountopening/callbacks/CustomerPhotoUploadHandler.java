/*
 * Handles the customer photo step of account opening for one UploadCustomerPhotoActivity. As an
 * ActionCallback it launches the image picker with mode 0 or 1, using the same 100, 16, 9
 * arguments for both. As the Retrofit callback for the photo upload, it first dismisses the
 * activity's progress HUD. On success it stores the returned id as the photo link, saves the whole
 * request as JSON in shared preferences and moves on to the signature screen. Other outcomes show
 * a dialog, except an error body with responseCode E18, which sends the user to login.
 */
package accountopening.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import app.splash.ActionCallback;

import errors.ErrorMessages;

import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerPhotoActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class CustomerPhotoUploadHandler implements ActionCallback, Callback {

	public final UploadCustomerPhotoActivity activity;

	public CustomerPhotoUploadHandler(UploadCustomerPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAccept() {
		ImagePickerActivity.launch(activity, 0, 100, 16, 9);
	}

	@Override
	public void onReject() {
		ImagePickerActivity.launch(activity, 1, 100, 16, 9);
	}

	@Override
	public void onFailure(Call call, Throwable e) {
		activity.progressHud.dismiss();
		DialogUtils.showMessage(activity,
				activity.getString(R.string.app_name),
				ErrorMessages.fromThrowable(e)
		);
	}

	@Override
	public void onResponse(Call call, Response apiResponse) {
		activity.progressHud.dismiss();
		// isSuccessful() checks the HTTP status. A successful status with a null body does nothing
		// beyond dismissing the progress HUD.
		if (apiResponse.raw().isSuccessful()) {
			if (apiResponse.body() != null) {
				FileData uploadResponse = (FileData) apiResponse.body();
				// The check uses contains rather than equals, so any response code that includes
				// successCode counts as success.
				if (uploadResponse.getResponseCode() != null && uploadResponse.getResponseCode().contains(AppConstants.successCode)) {
					activity.openAccountRequest.setPhotoLink(uploadResponse.getId());
					// The full request is serialized after the photo link is set, so the saved
					// JSON already holds it. OpenAccountCallback removes this preference key once
					// the account is opened.
					String openAccountRequest = new Gson().toJson(activity.openAccountRequest);
					SharedPrefUtil.putStringPref("ACCOUNT_OPENING_REQUEST", openAccountRequest);
					Intent intent = new Intent(activity, UploadCustomerSignatureActivity.class);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
					activity.startActivity(intent);
					// finish() takes the photo screen off the back stack, so Back from the
					// signature screen does not return here.
					activity.finish();
				} else {
					String errorMessage = uploadResponse.getResponseMessage();
					String displayMessage = ErrorMessages.toDisplayMessage(activity, errorMessage);
					DialogUtils.showMessage(activity,
							activity.getString(R.string.app_name),
							displayMessage
					);
				}
			}
		} else {
			try {
				// A null error body, text that is not JSON, or a missing key throws, and the catch
				// below shows that exception's message instead.
				JSONObject jObjError = new JSONObject(apiResponse.errorBody().string());
				String responseCode = jObjError.getString("responseCode");
				if (responseCode.equals("E18")) {
					activity.startActivity(new Intent(activity, LoginActivity.class));
					// finishAffinity() also closes the activities below this one in the task,
					// leaving only the login screen.
					activity.finishAffinity();
				} else {
					String message = ErrorMessages.toDisplayMessage(activity,
							jObjError.getString("responseMessage")
					);
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), message);
				}
			} catch (Exception e) {
				DialogUtils.showAlert(activity, activity.getString(R.string.app_name), e.getMessage());
			}
		}
	}
}
