package app.splash;

import android.content.DialogInterface;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.ui.SplashActivity;

/**
 * Click handler for the dialog buttons shown in the SplashActivity.
 */

public final class ConnectionDialogListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    private final int mode;
    /**
     * The constructor takes 2 arguments, one is the Activity that the listener
     * will be registered to, in this case SplashActivity, and the second is the
     * mode in which the listener will be used. In mode 0 the activity is closed;
     * in any other mode the connection is checked and an error is shown when offline.
     */
    public ConnectionDialogListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 only closes the splash screen; every other mode acts as a retry that depends on
        // connectivity.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // Online state is read at click time, so a connection restored while the dialog
                // was open counts.
                if (AppStatus.getInstance(activity).isOnline()) {
                    android.support.v4.media.session.PosBaseApp.requestKeyExchange(activity, 524776);
                } else {
                    // When offline, another error dialog is shown with the app name as its title
                    // instead of moving on.
                    activity.showErrorDialog(activity.getString(R.string.app_name), activity.getString(R.string.msg_no_internet_check_connection));
                }
                break;
        }
    }
}
