/*
 * Looks up a street address for a latitude and longitude and passes the result to a
 * GeocodeCallback through the main-thread executor. run blocks until the lookup finishes; only the
 * delivery of the result moves to the main thread.
 */
package com.welvodex.anp3.utils;

import android.location.Address;
import android.location.Geocoder;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;

import logging.AppLogger;
import app.loan.ui2.DispatchRunnable;

import java.io.IOException;
import java.util.List;

public final class ReverseGeocodeTask implements Runnable {
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;
    public final GeocodeCallback callback;

    public ReverseGeocodeTask(Geocoder geocoder, double latitude, double longitude, GeocodeCallback callback) {
        this.geocoder = geocoder;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Asks for at most one match.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                // Only the first address line of that match is forwarded, and it can be null.
                String address = addresses.get(0).getAddressLine(0);
                AppExecutor.getInstance().forMainThreadTasks().execute(new DashboardTaskRunnable(1, callback, address));
            } else {
                // A null or empty result goes to a DispatchRunnable built with 19 instead.
                AppExecutor.getInstance().forMainThreadTasks().execute(new DispatchRunnable(19, callback));
            }
        } catch (IOException e) {
            // After logging, the exception is passed with the callback to a DashboardTaskRunnable
            // built with 2; exceptions other than IOException are not caught here.
            AppLogger.e(e);
            AppExecutor.getInstance().forMainThreadTasks().execute(new DashboardTaskRunnable(2, callback, e));
        }
    }
}
