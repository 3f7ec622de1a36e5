/*
 * Handles each incoming OneSignal push: it attaches a NotificationExtender to a mutable copy,
 * hands that copy back for display, then saves the title, body and sent time as an AppNotification
 * in the local database.
 */
package com.welvodex.anp3.ui.notification;

import extender.NotificationExtender;

import android.content.Context;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class NotificationServiceExtension  implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();
        OSMutableNotification mutableNotification = notification.mutableCopy();

        mutableNotification.setExtender(new NotificationExtender(context));
        // complete is called before the database write, so the displayed notification does not
        // wait on storage.
        event.complete(mutableNotification);

        // Keep a copy of the notification in the local database
        AppDatabase database = AppDatabase.getAppDatabase(context);

        // id is not set here, and the record starts unread.
        AppNotification n = new AppNotification();
        n.setBody(notification.getBody());
        n.setTitle(notification.getTitle());
        n.setSentTime(notification.getSentTime());

        database.notificationDAO().saveNotification(n);
    }
}
