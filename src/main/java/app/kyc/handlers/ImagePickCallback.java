/*
 * Serves two roles for the ID upload activity. As an action callback it opens the image picker
 * from either answer to the options prompt. As a Retrofit callback it handles the upload reply,
 * and both reply paths dismiss the activity's progressHud first.
 */
package app.kyc.handlers;

import app.splash.ActionCallback;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.kyc.VerifyIdentityUploadIDActivity;

import dialogs.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ImagePickCallback implements ActionCallback, Callback {

  public final VerifyIdentityUploadIDActivity activity;

  public ImagePickCallback(VerifyIdentityUploadIDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAccept() {
    // onAccept and onReject differ only in the first argument, 0 here and 1 below; the other three
    // arguments are the same.
    ImagePickerActivity.openImagePicker(activity, 0,
        100, 1, 1);
  }

  @Override
  public void onReject() {
    ImagePickerActivity.openImagePicker(activity, 1,
        100, 1, 1);
  }

  @Override
  public void onFailure(Call call, Throwable throwable) {
    activity.progressHud.dismiss();
    DialogUtils.showAlert(activity, activity.getString(R.string.anp_error),
        throwable.getLocalizedMessage());
  }

  @Override
  public void onResponse(Call call, Response response) {
    activity.progressHud.dismiss();
    // An unsuccessful reply, or one without a body, only closes the HUD and shows nothing.
    if (response.isSuccessful() && response.body() != null) {
      FileData data = (FileData) response.body();
      // Only the code "000" resets the picker and closes the screen; any other code, or a null
      // one, shows the server's message.
      if (data.getResponseCode() != null && data.getResponseCode()
          .equals("000")) {
        ImagePickerActivity.resetPicker(activity);
        activity.finish();
      } else {
        DialogUtils.showAlert(activity, activity.getString(R.string.anp_error),
            data.getResponseMessage());
      }
    }
  }
}
