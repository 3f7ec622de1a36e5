package com.onesignal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import org.json.JSONObject;

import java.util.concurrent.Executors;

/**
 * Test helper in OneSignal's package (its notification worker is package-private): runs a received
 * push payload through the library's own worker, as its FCM receiver queues it.
 */
public final class PushDelivery {

    private PushDelivery() {
    }

    public static ListenableWorker.Result deliver(Context context, JSONObject payload, long sentSeconds) {
        Data input = new Data.Builder()
                .putInt("android_notif_id", 0)
                .putString("json_payload", payload.toString())
                .putLong("timestamp", sentSeconds)
                .putBoolean("is_restoring", false).build();
        return TestWorkerBuilder.from(context, OSNotificationWorkManager.NotificationWorker.class,
                Executors.newSingleThreadExecutor()).setInputData(input).build().doWork();
    }
}
