package com.welvodex.anp3.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The crashlytics field must be assigned before g runs, or forwarding throws NullPointerException.
 */
public final class CrashlyticsTree extends a7.b_2 {

    public FirebaseCrashlytics crashlytics;

    @Override
    public final void g(int priority, String message, Throwable throwable) {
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
