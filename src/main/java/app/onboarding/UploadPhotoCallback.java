/*
 * Receives two kinds of events for UploadPhotoActivity. As an ActionCallback, it opens the image
 * picker with option 0 on accept and option 1 on reject; the other arguments are the same. As a
 * Retrofit callback for the photo upload, it first dismisses the progress HUD. A response code
 * containing the success code stores the returned file id as the register request's photo link,
 * saves the request and moves to UploadIDActivity. Other outcomes show a dialog, or return to
 * LoginActivity on the "E18" code.
 */
package app.onboarding;

import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import app.splash.ActionCallback;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadPhotoActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;

import org.json.JSONObject;

import dialogs.DialogUtils;
import errors.ErrorMessages;

public final class UploadPhotoCallback implements ActionCallback, Callback {
   public final UploadPhotoActivity activity;

   public UploadPhotoCallback(UploadPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAccept() {
      ImagePickerActivity.launchImagePicker(this.activity, 0, 100, 1, 1);
   }

   @Override
   public void onReject() {
      ImagePickerActivity.launchImagePicker(this.activity, 1, 100, 1, 1);
   }

   @Override
   public void onFailure(Call apiCall, Throwable throwable) {
      this.activity.progressHud.dismiss();
      DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(throwable));
   }

   @Override
   public void onResponse(Call apiCall, Response apiResponse) {
      this.activity.progressHud.dismiss();
      // isSuccessful() is true for an HTTP 2xx status. A 2xx response with a null body ends here
      // with only the HUD dismissed and no dialog.
      if (apiResponse.raw().isSuccessful()) {
         if (apiResponse.body() != null) {
            FileData fileData = (FileData) apiResponse.body();

            // contains() is used rather than equals(), so any response code that includes
            // AppConstants.successCode as a substring counts as success. A null code goes to the
            // error dialog.
            if (fileData.getResponseCode() != null && fileData.getResponseCode().contains(AppConstants.successCode)) {
               // Upload Successful

               // 1. Update and save the register request
               this.activity.registerRequest.setPhotoLink(fileData.getId());
               // The request is saved before navigating, so the photo link is stored before
               // UploadIDActivity opens.
               SharedPrefUtil.saveRegisterRequest(this.activity.registerRequest);

               // 2. Navigate to next page (UploadIDActivity)
               Intent intent = new Intent(this.activity, UploadIDActivity.class);
               intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
               this.activity.startActivity(intent);
               // finish() drops the upload screen, so pressing back from UploadIDActivity does not
               // return here.
               this.activity.finish();

            } else {
               // API returned non-success code
               String message = ErrorMessages.fromResponseMessage(this.activity, fileData.getResponseMessage());
               DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.title_alert), message);
            }
         }
      } else {
         // Handle unsuccessful HTTP response

         try {
            JSONObject errorBody = new JSONObject(apiResponse.errorBody().string());
            // On "E18", LoginActivity starts and finishAffinity() closes the activities of this
            // task below it, ending the onboarding flow.
            if (errorBody.getString("responseCode").equals("E18")) {
               this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
               this.activity.finishAffinity();
            } else {
               String responseMessage = errorBody.getString("responseMessage");
               DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), ErrorMessages.fromResponseMessage(this.activity, responseMessage));
            }
         } catch (Exception e) {
            // Any failure lands here: reading the error body, invalid JSON, or a missing
            // "responseCode" or "responseMessage" key (getString throws JSONException). The raw
            // exception message is then shown.
            DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), e.getMessage());
         }
      }
   }
}
