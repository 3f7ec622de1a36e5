package com.welvodex.anp3.data.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports whether the device has a usable network connection and what kind it is.
 */
public class AppStatus {
    private static AppStatus instance;

    private final Context context;

    private AppStatus(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppStatus getInstance(Context context) {
        if (instance == null) {
            instance = new AppStatus(context);
        }
        return instance;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /** True when a network is connected. */
    public boolean isOnline() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The type of the active network, such as WIFI or MOBILE, or NONE when there is none. */
    public String getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName();
    }
}
