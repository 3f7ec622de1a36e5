/*
 * Routes clicks on the ID upload screen, with one listener per button chosen by the mode given at
 * construction. Mode 0 closes the screen. Mode 1 opens the image picker options with an
 * ImagePickCallback bound to the same activity. Any other mode asks for confirmation before
 * submitting, based on the activity's selectedFilePath.
 */
package app.kyc.handlers;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.kyc.VerifyIdentityUploadIDActivity;
import com.google.android.material.snackbar.Snackbar;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;

public final class IdUploadClickListener implements View.OnClickListener {

  public final VerifyIdentityUploadIDActivity activity;
  /**
   * Set once in the constructor; every value other than 0 and 1 falls to the submit branch, so one
   * class serves three buttons.
   */
  public final int mode;

  public IdUploadClickListener(VerifyIdentityUploadIDActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {

    switch (mode) {
      case 0:
        // close the screen
        activity.finish();
        break;

      case 1:
        // pick an image
        ImagePickerActivity.showImagePickerOptions(activity, "Upload Image", new ImagePickCallback(activity));
        break;

      // An empty selectedFilePath means no image was picked, so a snackbar is shown instead of the
      // confirmation dialog.
      default:
        // submit the selected image
        if (!activity.selectedFilePath.isEmpty()) {
          // pop up a dialog box
          MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
          String title = activity.getString(R.string.anp_error);
          dialog.setTitle(title);
          dialog.setMessage(R.string.anp_submit_id_prompt);
          // The OK and No buttons get separate listeners, each built from a fixed numeric
          // argument.
          dialog.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(17, activity));
          dialog.setNegativeButton(R.string.btn_no, new DismissDialogListener(18));
          dialog.show();
        } else {
          // Anchored to the root layout from the activity's binding.
          Snackbar
              .make(activity.binding.rootLayout, "You have not selected an Image",
                  Snackbar.LENGTH_SHORT)
              .show();
        }
    }
  }
}
