/*
 * Declares the Room queries for app notifications: save one, fetch one by id, list all with the
 * newest first, and delete all. Its implementation class carries out each call on the database.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvodex.anp3.ui.notification.AppNotification;

import java.util.List;

@Dao
public interface NotificationDAO{
    /**
     * REPLACE lets the same object be saved again, for example after it is marked read, so that it
     * overwrites its existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotification(AppNotification notification);

    @Query("SELECT * FROM notification_tbl WHERE id = :selectedNotificationId")
    AppNotification getNotification(long selectedNotificationId);

    /**
     * Sorted by sentTime descending, so the most recent notification comes first.
     */
    @Query("SELECT * FROM notification_tbl ORDER BY sentTime DESC")
    List<AppNotification> getAllNotifications();

    @Query("DELETE FROM notification_tbl")
    void deleteAllNotifications();
}
