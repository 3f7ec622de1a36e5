/*
 * Wraps a list of NotificationsData entries together with totalCount and totalPages counters, all
 * filled by setters after the no-argument constructor.
 */
package com.welvodex.anp3.data.model.notificationLogs;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NotificationLogResponse {
    /**
     * Primitive ints default to 0, so an unset total cannot be told apart from a real zero.
     */
    private int totalCount;
    private int totalPages;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<NotificationsData> notificationsList;

    public NotificationLogResponse(){}

    public List<NotificationsData> getNotificationsList() {
        return notificationsList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setNotificationsList(List<NotificationsData> notificationsList) {
        this.notificationsList = notificationsList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
