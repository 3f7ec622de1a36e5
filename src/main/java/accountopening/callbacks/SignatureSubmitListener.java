/*
 * Handles the submit button of the signature screen. If a signature has been picked, it asks for
 * confirmation in a Material dialog. OK hands off to DialogClickListener with tag 6, and No goes
 * to DismissDialogListener with tag 8. If nothing has been picked, a snackbar says so.
 */
package accountopening.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;

public final class SignatureSubmitListener implements View.OnClickListener {

    public final UploadCustomerSignatureActivity activity;

    public SignatureSubmitListener(UploadCustomerSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This expects signaturePhotoUri to be non-null; an empty string means no signature has
        // been picked yet.
        if (!activity.signaturePhotoUri.isEmpty()) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
            String title = activity.getString(R.string.app_name);
            // The title is written straight into the builder's alert parameters
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(R.string.confirm_open_account_message);
            // Tag 6 selects what DialogClickListener does for the activity. No request is sent
            // from this class.
            dialogBuilder.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(6, activity));
            dialogBuilder.setNegativeButton(R.string.btn_no, new DismissDialogListener(8));
            dialogBuilder.show();
        } else {
            String message = "You have not selected any signature";
            // -1 is the value of Snackbar.LENGTH_SHORT.
            int duration = -1;
            Snackbar.make(null, activity.binding.rootView, message, duration).show();
        }
    }
}
