/*
 * Handles the "next" press on the photo screen. No photo URI shows a snackbar. A photo that was
 * not newly selected but already has an uploaded link skips straight to UploadIDActivity. Any
 * other case asks for confirmation first.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Intent;
import android.view.View;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadPhotoActivity;

public final class UploadPhotoNextClickListener implements View.OnClickListener {
   public final UploadPhotoActivity activity;

   public UploadPhotoNextClickListener(UploadPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      UploadPhotoActivity activity = this.activity;
      if (!activity.registerRequest.getPhotoURI().isEmpty()) {
         // Both conditions must hold to skip. A newly picked photo (photoSelected true) always
         // goes through the confirm dialog, even if a link from an earlier upload exists.
         // Otherwise the stored link would be reused for the wrong image.
         if (!activity.photoSelected && !activity.registerRequest.getPhotoLink().isEmpty()) {
            Intent intent = new Intent(activity, UploadIDActivity.class);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            activity.startActivity(intent);
            // finish() removes the photo screen from the back stack, the same as after a
            // successful upload in UploadPhotoCallback.
            activity.finish();
         } else {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
            String titleFailed = activity.getString(R.string.title_alert);
            dialogBuilder.setTitle(titleFailed);
            dialogBuilder.setMessage(R.string.msg_confirm_upload_photo);
            // Only the positive button is given the activity. The negative listener gets no
            // reference to it.
            dialogBuilder.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(15, activity));
            dialogBuilder.setNegativeButton(R.string.btn_no, new DismissDialogListener(16));
            dialogBuilder.show();
         }
      } else {
         // Reached when getPhotoURI() is empty, meaning no image has been chosen yet.
         Snackbar.make(null, activity.binding.rootLayout, "You have not selected an Image", Snackbar.LENGTH_SHORT).show();
      }
   }
}
