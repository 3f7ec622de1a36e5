/*
 * In mode 0 the view acts as back. Any other mode offers the image-source choice titled "Upload ID
 * Image", and the user's answer comes back to onAccept or onReject of an UploadIdCallback.
 */
package app.onboarding;

import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;

public final class UploadIdClickListener implements View.OnClickListener {

    public final int mode;
    public final UploadIDActivity activity;

    public UploadIdClickListener(UploadIDActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UploadIDActivity uploadIDActivity = this.activity;
        switch (mode) {
            case 0:
                uploadIDActivity.onBackPressed();
                return;
            default:
                // The callback is built with mode 0, which only affects its network methods;
                // onAccept and onReject never read it.
                ImagePickerActivity.showPickerOptions(uploadIDActivity, "Upload ID Image", new UploadIdCallback(uploadIDActivity, 0));
                return;
        }
    }
}
