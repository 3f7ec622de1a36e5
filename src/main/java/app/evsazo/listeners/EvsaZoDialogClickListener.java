/*
 * Handles a button press in a dialog shown by EvsaZoActivity, choosing what to do from the action
 * code fixed at construction; the button index is ignored. Action 0 finishes the activity. Every
 * other code first asks AppStatus whether the device is online, then either calls
 * PosBaseApp.requestKeyExchange with the activity and a fixed code or shows the activity's error
 * dialog with the slow-internet text.
 */
package app.evsazo.listeners;

import android.content.DialogInterface;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;

public final class EvsaZoDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final EvsaZoActivity activity;

    public EvsaZoDialogClickListener(EvsaZoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EvsaZoActivity activity = this.activity;
        switch (action) {
            case 0:
                int DEFAULT_CODE = EvsaZoActivity.DEFAULT_CODE;
                activity.finish();
                break;
            // Any code other than 0, negative values included, takes this branch.
            default:
                int DEFAULT_CODE2 = EvsaZoActivity.DEFAULT_CODE;
                if (AppStatus.getInstance(activity).isOnline()) {
                    android.support.v4.media.session.PosBaseApp.requestKeyExchange(activity, 524776);
                } else {
                    activity.showErrorDialog(activity.getString(R.string.error),
                            activity.getString(R.string.slow_internet));
                }
        }
    }
}
