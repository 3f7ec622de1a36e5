/*
 * Handles the buttons on the customer-photo upload screen. Kind 0 moves on from the screen only if
 * a photo URI exists. If a new photo was chosen, or the request has no photo link yet, it first
 * asks for confirmation, and the OK button runs DialogClickListener kind 5. Otherwise it opens
 * UploadCustomerSignatureActivity directly. Kind 1 opens the image picker, with
 * CustomerPhotoUploadHandler receiving the result, and any other kind acts as Back.
 */
package accountopening.callbacks;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerPhotoActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.snackbar.Snackbar;

public final class PhotoUploadClickListener implements View.OnClickListener {
    public final UploadCustomerPhotoActivity activity;
    public final int kind;

    public PhotoUploadClickListener(UploadCustomerPhotoActivity uploadCustomerPhotoActivity, int i) {
        this.kind = i;
        this.activity = uploadCustomerPhotoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        UploadCustomerPhotoActivity uploadCustomerPhotoActivity = this.activity;
        switch (this.kind) {
            case 0:
                // An empty photoUri means nothing was picked, so the flow skips to the snackbar at
                // the bottom of this case.
                if (!uploadCustomerPhotoActivity.photoUri.isEmpty()) {
                    // The confirmation dialog is skipped only when a photo link already exists and
                    // no new photo was selected, for example when the user comes back to this
                    // screen and continues without changing the photo.
                    if (uploadCustomerPhotoActivity.photoSelected || uploadCustomerPhotoActivity.openAccountRequest.getPhotoLink().isEmpty()) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(uploadCustomerPhotoActivity);
                        String title = uploadCustomerPhotoActivity.getString(R.string.title_alert);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(R.string.msg_confirm_upload_photo);
                        // Confirming hands the upload over to DialogClickListener kind 5, while
                        // "No" uses DismissDialogListener kind 7 and leaves the user on this
                        // screen.
                        dialogBuilder.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(5, uploadCustomerPhotoActivity));
                        dialogBuilder.setNegativeButton(R.string.btn_no, new DismissDialogListener(7));
                        dialogBuilder.show();
                        return;
                    }
                    // This is reached only with a photo URI, no new selection and an existing
                    // photo link, so no upload is needed before moving to the signature step.
                    intent = new Intent(uploadCustomerPhotoActivity, UploadCustomerSignatureActivity.class);
                    // grant read and persistable URI permissions
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    uploadCustomerPhotoActivity.startActivity(intent);
                    // Finishing here removes the photo screen from the back stack, so Back on the
                    // signature screen does not return to it.
                    uploadCustomerPhotoActivity.finish();
                    return;
                }
                Snackbar snackbar = Snackbar.make(null, uploadCustomerPhotoActivity.binding.rootLayout, "You have not selected an Image", Snackbar.LENGTH_SHORT);
                snackbar.show();
                return;
            case 1:
                int i = UploadCustomerPhotoActivity.NO_RESULT;
                uploadCustomerPhotoActivity.getClass();
                // The picker's result is delivered to CustomerPhotoUploadHandler, which holds this
                // activity.
                ImagePickerActivity.showImagePicker(uploadCustomerPhotoActivity, "Upload Image", new CustomerPhotoUploadHandler(uploadCustomerPhotoActivity));
                return;
            default:
                int i2 = UploadCustomerPhotoActivity.NO_RESULT;
                // Any kind other than 0 or 1, for example 2, delegates to the activity's normal
                // Back handling.
                uploadCustomerPhotoActivity.onBackPressed();
                return;
        }
    }
}
