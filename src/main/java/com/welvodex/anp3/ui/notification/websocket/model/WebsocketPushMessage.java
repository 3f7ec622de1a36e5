package com.welvodex.anp3.ui.notification.websocket.model;

import androidx.annotation.Keep;

/**
 * Payload of a MESSAGE or BROADCAST frame on the notification socket: a title (description) and
 * the text to show.
 */
@Keep
public class WebsocketPushMessage {

    private String description;
    private String message;

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
