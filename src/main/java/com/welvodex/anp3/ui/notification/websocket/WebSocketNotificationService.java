/*
 * Keeps a WebSocket to the notification server open from a sticky service. On Android O and later,
 * onCreate creates a low-importance channel and promotes the service to the foreground with an
 * ongoing "Running" notification, then calls connect. connect reuses one OkHttpClient and one
 * NotificationSocketListener and opens a socket to the URL held in resources. onDestroy closes the
 * socket with code 1000 and shuts down the client's dispatcher threads.
 */
package com.welvodex.anp3.ui.notification.websocket;

import androidx.core.app.NotificationCompat;

import com.welvodex.anp3.R;
import logging.AppLogger;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;


import app.websocket.NotificationSocketListener;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class WebSocketNotificationService extends Service {
	public OkHttpClient httpClient;
	public WebSocket webSocket;
	public NotificationSocketListener socketListener;

	@Override
	public final void onCreate() {
		super.onCreate();

		// Errors in channel or foreground setup are logged, and connect still runs afterwards.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				final String NOTIFICATION_CHANNEL_ID = "Websocket_notification_channel";
				NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.title_alert), NotificationManager.IMPORTANCE_LOW);

				NotificationManager manager = getSystemService(NotificationManager.class);
				manager.createNotificationChannel(chan);

				NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
				notificationBuilder.setSmallIcon(R.drawable.ic_notification);
				notificationBuilder.setContentTitle(getString(R.string.title_alert));
				notificationBuilder.setOngoing(true);
				notificationBuilder.setContentText("Running");
				notificationBuilder.setPriority(0);
				// Id 1 identifies the foreground notification; below Android O the service runs
				// without one.
				startForeground(1, notificationBuilder.build());
			}
		} catch (Exception e) {
			AppLogger.tree.error(e);
		}

		connect();
	}

	/**
	 * Creates the client and listener only on the first call and reuses them afterwards. Each call
	 * stores a new socket in webSocket.
	 */
	public final void connect() {
		if (httpClient == null) {
			httpClient = new OkHttpClient();
		}

		if (socketListener == null) {
			socketListener = new NotificationSocketListener(getApplicationContext(), WebSocketNotificationService.this);
		}

		Request request = new Request.Builder()
				.url(getString(com.welvodex.anp3.R.string.notification_socket_url))
				.build();
		webSocket = httpClient.newWebSocket(request, socketListener);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		// no-op
		return null;
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed; onCreate then
		// connects again.
		return START_STICKY;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		AppLogger.tree.info("onDestroy");

		if (webSocket != null) {
			// 1000 is the WebSocket normal-closure code; no reason text is sent.
			webSocket.close(1000, null);
		}

		if (httpClient != null) {
			// Shutting down the dispatcher's executor lets its worker threads end once queued
			// calls finish.
			httpClient.dispatcher().executorService().shutdown();
		}
	}
}
