package com.welvodex.anp3.ui.dashboard;

import android.content.IntentSender;

import common.UpdateInfo;
import common.UpdateOptions;
import common.UpdateStarter;
import tasks.Cancelable;

/**
 * Mode 0 starts an update only when availability is 2 and default options yield an intent; any
 * other mode starts one when availability is 3.
 */
public final class AppUpdateListener implements Cancelable {
    public final int mode;
    public final MainDashboardActivity activity;

    public AppUpdateListener(MainDashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUpdateResult(Object result) {

        final MainDashboardActivity activity = this.activity;
        // The result must be an UpdateInfo or this cast throws.
        UpdateInfo info = (UpdateInfo) result;

        switch (this.mode) {

            case 0:
                if (info.availability == 2 && info.getUpdateIntent(UpdateOptions.defaultOptions()) != null) {
                    try {
                        UpdateStarter.start(info, activity);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed start is only printed; the activity carries on.
                        e.printStackTrace();
                    }
                }
                break;

            default:
                if (info.availability == 3) {
                    try {
                        UpdateStarter.start(info, activity);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();

                    }
                }

        }

    }
}
