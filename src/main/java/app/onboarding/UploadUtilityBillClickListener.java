/*
 * Click handler for UploadUtilityBillActivity. Action 0 shows the image-picker options, passing an
 * UploadUtilityBillCallback built with action 0 so its onAccept or onReject opens the picker. Any
 * other action value acts as a back press.
 */
package app.onboarding;

import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;

public final class UploadUtilityBillClickListener implements View.OnClickListener {
   public final int action;
   public final UploadUtilityBillActivity activity;

   public UploadUtilityBillClickListener(UploadUtilityBillActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      UploadUtilityBillActivity activity;
      switch(this.action) {
      case 0:
         activity = this.activity;
         int pickState = UploadUtilityBillActivity.INITIAL_STATE;
         ImagePickerActivity.showImagePickerOptions(activity, "Upload Utility Bill", new UploadUtilityBillCallback(activity, 0));
         break;
      default:
         activity = this.activity;
         int backState = UploadUtilityBillActivity.INITIAL_STATE;
         activity.onBackPressed();
      }

   }
}
