package com.welvodex.anp3.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The crashlytics field must be assigned before log runs, or forwarding throws NullPointerException.
 */
public final class CrashlyticsTree extends timber.log.Timber.Tree {

    public FirebaseCrashlytics crashlytics;

    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        // only ERROR (6) and DEBUG (3) priorities are forwarded
        switch(priority) {
            case 6:
            case 3: {
                // The message is logged even when there is no throwable.
                this.crashlytics.log(message);
                if (throwable != null)
                    this.crashlytics.recordException(throwable);
                break;
            }
        }
    }
}
