// Stand-in for the POS terminal vendor's SDK initializer, which no package registry serves and
// which needs the terminal hardware. There is no device here, so it reports back that the SDK
// could not start.
package sdk;

import android.content.Context;

public final class SdkInitializer {

    /** Told once whether the terminal SDK came up. */
    public interface Callback {
        void onResult(boolean ready, String message);
    }

    private SdkInitializer() {
    }

    public static void initialize(Callback callback, Context context) {
        callback.onResult(false, "No POS terminal SDK on " + context.getPackageName());
    }
}
