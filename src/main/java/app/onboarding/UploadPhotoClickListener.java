/*
 * Click handler for UploadPhotoActivity. Action 0 shows the image-picker options with an
 * UploadPhotoCallback to receive the choice; every other action value, not only 1, acts as a back
 * press.
 */
package app.onboarding;

import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.UploadPhotoActivity;

public final class UploadPhotoClickListener implements View.OnClickListener {
   public final int action;
   public final UploadPhotoActivity activity;

   public UploadPhotoClickListener(UploadPhotoActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      UploadPhotoActivity activity;
      switch(this.action) {
      case 0:
         activity = this.activity;
         int pickFlag = UploadPhotoActivity.INITIAL_FLAG;
         ImagePickerActivity.showImagePickerOptions(activity, "Upload Profile Image", new UploadPhotoCallback(activity));
         break;
      default:
         activity = this.activity;
         int backFlag = UploadPhotoActivity.INITIAL_FLAG;
         activity.onBackPressed();
      }

   }
}
