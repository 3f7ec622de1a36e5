/*
 * Handles the result of the terminal connection-id update: on an exception or platform error it
 * asks the service to reconnect and then logs the message, while success and unauthenticated
 * responses are ignored.
 */
package app.websocket;

import retrofit2.Response;

import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

import logging.AppLogger;

public final class TerminalUpdateCallback implements ErrorHandlingAdapter.MyCallback {
    public final NotificationSocketListener listener;

    public TerminalUpdateCallback(NotificationSocketListener notificationSocketListener) {
        this.listener = notificationSocketListener;
    }

    @Override
    public final void exceptionError(String message) {
        this.listener.service.connect();
        AppLogger.channel.logException(message, new Object[0]);
    }

    @Override
    public final void platformError(String message) {
        this.listener.service.connect();
        AppLogger.channel.logError(message, new Object[0]);
    }

    /**
     * An empty body means a successful update needs no further step.
     */
    @Override
    public final void success(Response response) {
    }

    @Override
    public final void unauthenticated(Response response) {
    }
}
