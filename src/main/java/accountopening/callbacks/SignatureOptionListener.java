/*
 * One click listener class serves two views of the signature screen; the int given at construction
 * picks the behaviour. Value 0 opens the signature picker with a new SignatureUploadCallback, and
 * any other value acts as Back.
 */
package accountopening.callbacks;

import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;

public final class SignatureOptionListener implements View.OnClickListener {

    // Selects which view this listener handles: 0 opens the picker, anything else goes back
    public final int NO_RESULT;
    public final UploadCustomerSignatureActivity activity;

    public SignatureOptionListener(UploadCustomerSignatureActivity activity, int uploadSignatureNoResult) {
        this.NO_RESULT = uploadSignatureNoResult;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (NO_RESULT) {
            case 0:
                String title = "Upload Signature";
                // A new SignatureUploadCallback is built on every click and bound to the same
                // activity.
                ImagePickerActivity.openPicker(activity, title, new SignatureUploadCallback(activity));
                break;
            default:
                // onBackPressed() runs the activity's normal back handling, so any override there
                // applies.
                activity.onBackPressed();
                break;
        }
    }
}
