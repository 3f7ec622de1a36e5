/*
 * Handles a mark-as-read reply by logging only: errors go to the error log, success logs a fixed
 * info line, and an unauthenticated reply is ignored.
 */
package app.notification;

import retrofit2.Response;

import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

import logging.AppLogger;

public final class MarkReadCallback implements ErrorHandlingAdapter.MyCallback {
    public MarkReadCallback() {
    }

    @Override
    public final void exceptionError(String message) {
        AppLogger.Companion.error(message);
    }

    @Override
    public final void platformError(String message) {
        AppLogger.Companion.error(message);
    }

    @Override
    public final void success(Response it) {
        AppLogger.Companion.info("MARK READ SUCCESSFUL");
    }

    @Override
    public final void unauthenticated(Response it) {

    }
}
