package startup;

import logging.AppLogger;
import sdk.SdkInitializer;

/** Logs how the POS terminal SDK started when the Horizon base app is installed. */
public final class InitCallback implements SdkInitializer.Callback {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean ready, String message) {
        AppLogger.root.logMessage("Terminal SDK ready=" + ready + " " + message);
    }
}
