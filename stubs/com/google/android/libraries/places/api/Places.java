// Stand-in for com.google.android.libraries.places:places (no registry serves it): the initialisation entry point the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Holds the application context and API key the app registers once; later calls see it as
 * initialised.
 */
public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        applicationContext = context.getApplicationContext();
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null && apiKey != null;
    }
}
