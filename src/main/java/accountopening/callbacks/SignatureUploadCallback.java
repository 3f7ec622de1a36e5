/*
 * Handles the customer signature step in the same way CustomerPhotoUploadHandler handles the
 * photo. As an ActionCallback it launches the image picker in mode 0 or 1 with the same 100, 16, 9
 * arguments. When the signature upload succeeds, it stores the returned id on the activity's
 * openAccountRequest and chains straight into the authenticated openBankAccountSave call, with
 * OpenAccountCallback handling the result. Every other outcome dismisses the progress HUD itself
 * and shows a dialog. An error body with responseCode E18 sends the user to login instead.
 */
package accountopening.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.splash.ActionCallback;

import errors.ErrorMessages;

import dialogs.DialogUtils;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;

import org.json.JSONObject;

public final class SignatureUploadCallback implements ActionCallback, Callback {

    public final UploadCustomerSignatureActivity activity;

    public SignatureUploadCallback(UploadCustomerSignatureActivity activity) {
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
        // Retrofit calls this when no usable response arrived, such as a network error. Progress
        // is dismissed here because no chained request follows.
        activity.progressHud.dismiss();
        DialogUtils.showMessage(activity,
                activity.getString(R.string.app_name),
                ErrorMessages.fromThrowable(e)
        );
    }

    @Override
    public void onResponse(Call call, Response apiResponse) {
        // Progress is dismissed here except on success, where it stays up through the save
        // request and OpenAccountCallback dismisses it.
        if (apiResponse.raw().isSuccessful()) {
            if (apiResponse.body() != null) {
                FileData uploadResponse = (FileData) apiResponse.body();
                // As for the photo, any code containing successCode counts as success. A null body
                // only dismisses the progress.
                if (uploadResponse.getResponseCode() != null && uploadResponse.getResponseCode().contains(AppConstants.successCode)) {
                    // The signature id is stored in otherDocLink. The save below sends the whole
                    // in-memory openAccountRequest, including whatever photo link that object
                    // already holds.
                    activity.openAccountRequest.setOtherDocLink(uploadResponse.getId());
                    // The id must be set before the save is enqueued. The save goes through the
                    // authenticated service, and its result is delivered to a new
                    // OpenAccountCallback bound to the same activity.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .openBankAccountSave(activity.openAccountRequest)
                            .enqueue(new OpenAccountCallback(activity));
                } else {
                    activity.progressHud.dismiss();
                    String errorMessage = uploadResponse.getResponseMessage();
                    String displayMessage = ErrorMessages.toDisplayMessage(activity, errorMessage);
                    DialogUtils.showMessage(activity,
                            activity.getString(R.string.app_name),
                            displayMessage
                    );
                }
            } else {
                activity.progressHud.dismiss();
            }
        } else {
            activity.progressHud.dismiss();
            try {
                // A null error body, text that is not JSON, or a missing key throws, and the catch
                // shows that exception's message.
                JSONObject jObjError = new JSONObject(apiResponse.errorBody().string());
                String responseCode = jObjError.getString("responseCode");
                if (responseCode.equals("E18")) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // finishAffinity() also clears the activities below this one, so only the
                    // login screen remains.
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
