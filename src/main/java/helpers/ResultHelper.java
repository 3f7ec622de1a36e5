package helpers;

import com.welvodex.anp3.data.listeners.ApiListener;

import logging.AppLogger;

/**
 * The outcome handling of a background download that has no screen to report to: the result
 * message is only logged.
 */
public final class ResultHelper {

    private ResultHelper() {
    }

    public static void handleSuccess(ApiListener listener, String message) {
        AppLogger.instance.info(message);
    }

    public static void handleError(ApiListener listener, String message) {
        AppLogger.instance.error(message);
    }
}
