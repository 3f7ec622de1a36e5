/*
 * Serves three steps of the utility-bill upload, chosen by the action it was built with. With
 * action 0, the click listener uses it as an ActionCallback that opens the image picker. With
 * action 1, it handles the bill upload: on code "000", it stores the file id as otherDocLink,
 * saves the request and chains registerUser with a new instance of action 2. Action 2 handles the
 * registration result and, on "000", clears the saved request and picker cache and opens
 * OTPVerification. The progress HUD stays up across the chained calls and is dismissed when the
 * chain ends.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.splash.ActionCallback;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import org.json.JSONObject;

import dialogs.DialogUtils;
import errors.ErrorMessages;

public final class UploadUtilityBillCallback implements ActionCallback, Callback {
   /**
    * onFailure and onResponse test only for 1, so any other value, including 2, is treated as the
    * registration step.
    */
   public final int action;

   public final UploadUtilityBillActivity activity;

   public UploadUtilityBillCallback(UploadUtilityBillActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onAccept() {
      ImagePickerActivity.launchImagePicker(activity, 0, 100, 1, 1);
   }

   @Override
   public void onReject() {
      ImagePickerActivity.launchImagePicker(activity, 1, 100, 1, 1);
   }

   @Override
   public void onFailure(Call apiCall, Throwable throwable) {
      UploadUtilityBillActivity activity;

      // Action 1 reports failure with the error dialog, and every other action uses the message
      // dialog. Both call progressHud.dismiss() first.
      switch(this.action) {
      case 1:
         activity = this.activity;
         activity.progressHud.dismiss();
         DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(throwable));
         return;
      default:
         activity = this.activity;
         activity.progressHud.dismiss();
         DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(throwable));
      }
   }

   @Override
   public void onResponse(Call apiCall, Response apiResponse) {
      UploadUtilityBillActivity activity;
      switch(this.action) {
      case 1:
         activity = this.activity;
         if (apiResponse.raw().isSuccessful()) {
            // On action 1, a null body calls progressHud.dismiss() and shows the default message.
            if (apiResponse.body() != null) {
               FileData fileData = (FileData) apiResponse.body();
               // This checks for an exact "000", unlike UploadPhotoCallback, which accepts any
               // code containing AppConstants.successCode.
               if (fileData.getResponseCode() != null && fileData.getResponseCode().equals("000")) {
                  activity.registerRequest.setOtherDocLink(fileData.getId());
                  SharedPrefUtil.saveRegisterRequest(activity.registerRequest);
                  // progressHud.dismiss() is not called here. Registration is chained with a new
                  // callback of action 2, which calls it when the response arrives.
                  RetrofitInstance.createService(ApiInterface.class).registerUser(activity.oneSignalUserId, activity.registerRequest).enqueue(new UploadUtilityBillCallback(activity, 2));
               } else {
                  activity.progressHud.dismiss();
                  String message = ErrorMessages.fromResponseMessage(activity, fileData.getResponseMessage());
                  DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), message);
               }
            } else {
               activity.progressHud.dismiss();
               DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.fromResponseMessage(activity, null));
            }
         } else {
            // Error bodies are parsed as JSON. "E18" sends the user to login, and other codes show
            // the server's responseMessage. Any exception during parsing shows its own message
            // instead.
            activity.progressHud.dismiss();

            try {
               JSONObject errorBody = new JSONObject(apiResponse.errorBody().string());
               if (errorBody.getString("responseCode").equals("E18")) {
                  activity.startActivity(new Intent(activity, LoginActivity.class));
                  activity.finishAffinity();
               } else {
                  String responseMessage = errorBody.getString("responseMessage");
                  DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.fromResponseMessage(activity, responseMessage));
               }
            } catch (Exception e) {
               DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert), e.getMessage());
            }
         }
         // This return keeps the action-1 path from falling into the registration handling below.
         return;
      default:
         activity = this.activity;
         // This is the final step of the chain, so the HUD is dismissed at once, whatever the
         // outcome.
         activity.progressHud.dismiss();
         if (apiResponse.raw().isSuccessful()) {
            // A successful status with a null body ends with no navigation and no message.
            if (apiResponse.body() != null) {
               RegisterResponse registerResponse = (RegisterResponse) apiResponse.body();
               if (registerResponse.getCode() != null && registerResponse.getCode().equals("000")) {
                  // The saved copy under "REGISTER_REQUEST" is removed, but the in-memory
                  // activity.registerRequest is still put into the intent below. OTPVerification
                  // therefore still receives the request.
                  SharedPrefUtil.removeValue("REGISTER_REQUEST");
                  ImagePickerActivity.clearCache(activity);
                  Intent intent = new Intent(activity, OTPVerification.class);
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                  intent.putExtra("from", "UPLOAD_ID");
                  intent.putExtra("REGISTER_RESPONSE", registerResponse);
                  intent.putExtra("REGISTER_REQUEST", activity.registerRequest);
                  activity.startActivity(intent);
                  activity.finish();
               } else {
                  // On a non-"000" code, the server's desc text is shown as is.
                  DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), registerResponse.getDesc());
               }
            }
         } else {
            // Unlike the upload step, a failed registration status does not parse the error body
            // or check for "E18". It shows only a long snackbar.
            String message = ErrorMessages.fromResponseMessage(activity, null);
            Snackbar.make(null, activity.binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
         }
      }
   }
}
