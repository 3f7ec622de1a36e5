/*
 * Receives the AppUpdateInfo from a successful update check and may start an immediate in-app
 * update through the dashboard activity's notificationClient. The mode is fixed at construction
 * and decides which availability value triggers the flow.
 */
package com.welvodex.anp3.ui.dashboard;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class AppUpdateListener implements OnSuccessListener {
    public final int mode;
    public final MainDashboardActivity activity;

    public AppUpdateListener(MainDashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {

        final MainDashboardActivity activity = this.activity;
        // The result must be an AppUpdateInfo or this cast throws.
        AppUpdateInfo info = (AppUpdateInfo) result;

        // Mode 0 starts the flow only when availability is 2 and the immediate type is allowed.
        // Any other mode starts it when availability is 3, without checking the allowed type.
        switch (this.mode) {

            case 0:
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    try {
                        // The result comes back to the activity under request code 1001. A failed
                        // intent send is only printed, so no update starts and the activity is not
                        // told.
                        activity.notificationClient.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 1001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                if (info.updateAvailability() == 3) {
                    try {
                        activity.notificationClient.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 1001);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();

                    }
                }

        }

    }
}
