/*
 * Plain serializable record for one push notification, as saved to the local database and read
 * back by the list and detail screens.
 */
package com.welvodex.anp3.ui.notification;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppNotification  implements Serializable {

    private long id;

    private String title;

    private String body;

    private long sentTime;

    /**
     * New records start unread.
     */
    private boolean isRead = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String text) {
        this.body = text;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
