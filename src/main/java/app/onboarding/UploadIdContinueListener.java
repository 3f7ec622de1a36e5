/*
 * Checks the ID step when continue is tapped, then warns, asks for confirmation, or moves to the
 * utility bill screen. The checks run in a fixed order, and the first one that fails shows its
 * message and stops: ID number, then ID type, then chosen image. If a photo was picked or no
 * identity link is stored, a confirmation dialog appears and its OK button goes to
 * DialogClickListener code 14. Only a stored link with no photo picked skips straight ahead.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class UploadIdContinueListener implements View.OnClickListener {

    public final UploadIDActivity activity;

    public UploadIdContinueListener(UploadIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UploadIDActivity uploadIDActivity = this.activity;
        String idNumber = uploadIDActivity.binding.typeNumber.getText().toString();
        String idType = uploadIDActivity.binding.typePicker.getText().toString();
        // Length is measured after trimming. For example, " 12345 " trims to 5 characters and is
        // rejected, while "123456" passes.
        if (idNumber.isEmpty() || idNumber.trim().length() < 6) {
            DialogUtils.showDialog(uploadIDActivity, uploadIDActivity.getString(R.string.t_error), uploadIDActivity.getString(R.string.invalid_id_number));
        } else if (idType.trim().isEmpty()) {
            DialogUtils.showDialog(uploadIDActivity, uploadIDActivity.getString(R.string.t_error), uploadIDActivity.getString(R.string.err_no_id_type_selected));
        } else if (uploadIDActivity.registerRequest.getIDPhotoURI().isEmpty()) {
            Snackbar.make(null, uploadIDActivity.binding.idUploadBackground, "You have not selected an ID Image", Snackbar.LENGTH_SHORT).show();
        } else if (uploadIDActivity.photoSelected || uploadIDActivity.registerRequest.getIdentityLink().isEmpty()) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(uploadIDActivity);
            dialogBuilder.setTitle(uploadIDActivity.getString(R.string.t_error));
            dialogBuilder.setMessage(R.string.ID_warning);
            dialogBuilder.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(14, uploadIDActivity));
            dialogBuilder.setNegativeButton(R.string.btn_no, new DismissDialogListener(15));
            dialogBuilder.show();
        } else {
            // This is reached only when photoSelected is false and identityLink is non-empty; no
            // upload is started on this path.
            Intent intent = new Intent(uploadIDActivity, UploadUtilityBillActivity.class);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            uploadIDActivity.startActivity(intent);
            uploadIDActivity.finish();
        }
    }
}
