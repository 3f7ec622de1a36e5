/*
 * Dialog click handler that opens the system location settings screen, either from the stored
 * context or through a GpsLocationTracker's activity, as kind selects.
 */
package com.welvodex.anp3.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public LocationSettingsClickListener(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                // Kind 0 dismisses the dialog first; the other branch does not dismiss it.
                dialogInterface.dismiss();
                Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(callGPSSettingIntent);
                break;
            }
            default: {
                // Other kinds cast the stored context to GpsLocationTracker and launch from its
                // activity field; any other context type throws ClassCastException.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((GpsLocationTracker) context).activity.startActivity(intent);
                break;
            }
        }
    }
}
