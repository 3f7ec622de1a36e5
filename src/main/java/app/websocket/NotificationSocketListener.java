/*
 * Receives text frames from an OkHttp WebSocket, sends a JSON handshake when the socket opens, and
 * dispatches each incoming invocation by the kind named in its first argument. DEVICE invocations
 * get a NameDevice reply over the socket and a REST update that carries the payload. TRANSACTION
 * payloads are queued and taken one at a time to background tasks, while MESSAGE and ERROR become
 * system notifications that are also saved in the local database and BROADCAST opens
 * NoDisplayActivity. Socket failures, an empty DEVICE payload and failed REST updates ask
 * WebSocketNotificationService to connect again.
 */
package app.websocket;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import okio.ByteString;

import org.apache.commons.text.translate.CharSequenceTranslator;

import org.apache.commons.text.StringEscapeUtils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.ui.notification.AppNotification;
import com.welvodex.anp3.ui.notification.NotificationActivity;
import com.welvodex.anp3.ui.notification.websocket.NoDisplayActivity;
import com.welvodex.anp3.ui.notification.websocket.WebSocketNotificationService;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationMessage;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationTransactionResponse;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketPushMessage;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dialogs.DialogUtils;

import logging.AppLogger;

import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class NotificationSocketListener extends WebSocketListener {
    public final Context context;
    /**
     * Holds decoded WebsocketNotificationTransactionResponse objects in arrival order;
     * processNextTransaction removes them from the head.
     */
    public final ConcurrentLinkedQueue pendingTransactions = new ConcurrentLinkedQueue();
    public final WebSocketNotificationService service;
    /**
     * Set when a transaction is taken from the queue; while it stays true, processNextTransaction
     * leaves the rest of the queue untouched, so transactions are handled one after another.
     */
    public boolean busy = false;

    public NotificationSocketListener(Context context2, WebSocketNotificationService webSocketNotificationService) {
        this.context = context2;
        this.service = webSocketNotificationService;
    }

    // Strips surrounding quotes, then runs the text through the shared escape translator.
    public static String unescapeJson(String json) {
        // Only one leading and one trailing double quote are removed; for example the text "x\"y"
        // with its quotes becomes x\"y here and x"y after unescaping.
        String replaceAll = json.replaceAll("^\"|\"$", "");
        CharSequenceTranslator translator = StringEscapeUtils.UNESCAPE_JAVA;
        String unescaped = null;
        if (replaceAll != null) {
            try {
                StringWriter stringWriter = new StringWriter(replaceAll.length() * 2);
                int i = 0;
                int length = replaceAll.length();
                while (i < length) {
                    // translate returns how many code points it consumed at index i, or 0 when no
                    // escape starts there.
                    int consumed = translator.translate(replaceAll, i, stringWriter);
                    // With nothing consumed the current char is copied as is, and a high surrogate
                    // followed by a low surrogate is copied together, so a supplementary character
                    // is never split.
                    if (consumed == 0) {
                        char charAt = replaceAll.charAt(i);
                        stringWriter.write(charAt);
                        i++;
                        if (Character.isHighSurrogate(charAt) && i < length) {
                            char charAt2 = replaceAll.charAt(i);
                            if (Character.isLowSurrogate(charAt2)) {
                                stringWriter.write(charAt2);
                                i++;
                            }
                        }
                    } else {
                        // consumed counts code points rather than chars, so the index moves one or
                        // two chars per code point; for example the escape \n consumes 2 code
                        // points and advances i by 2.
                        for (int i2 = 0; i2 < consumed; i2++) {
                            i += Character.charCount(Character.codePointAt(replaceAll, i));
                        }
                    }
                }
                unescaped = stringWriter.toString();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return unescaped;
    }

    public final void showNotification(String title, String body) {
        // A null or empty body posts nothing and saves nothing, so an ERROR message with an empty
        // payload leaves no trace.
        if (body != null && !body.isEmpty()) {
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            Context context2 = this.context;
            Intent intent = new Intent(context2, NotificationActivity.class);
            // NEW_TASK is needed because the context need not be an Activity; CLEAR_TASK replaces
            // any existing task so the notification list opens fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent activity = PendingIntent.getActivity(context2, 0, intent, 201326592);
            // On Android 8 and later the notification appears only if a channel with this id has
            // been created.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context2, "Websocket_notification_channel");
            builder.setSmallIcon(R.drawable.ic_adc);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSound(defaultUri);
            builder.setPriority(1);
            builder.setContentIntent(activity);
            Notification notification = builder.build();
            Context applicationContext = context2.getApplicationContext();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
            int i = Build.VERSION.SDK_INT;
            // From API 33 posting needs the runtime POST_NOTIFICATIONS permission; 0 is
            // PackageManager.PERMISSION_GRANTED, so without the grant the system notification is
            // skipped.
            if (i >= 33) {
                if (ContextCompat.checkSelfPermission(context2.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    // A fixed id makes each new notification replace the previous one still
                    // showing instead of stacking.
                    notificationManager.notify(10001001, notification);
                }
            } else {
                notificationManager.notify(10001001, notification);
            }
            // The record is stored even when the permission check skipped the system notification,
            // so the in-app list gets every message with a non-empty body.
            AppNotification appNotification = new AppNotification();
            appNotification.setBody(body);
            appNotification.setTitle(title);
            appNotification.setSentTime(System.currentTimeMillis());
            // The database write runs on the calling thread; from onMessage that is OkHttp's
            // WebSocket reader thread, not the main thread.
            AppDatabase.getAppDatabase(context2).notificationDAO().saveNotification(appNotification);
        }
    }

    /**
     * Does nothing when context is null. COUNTDOWN_LATCH_ID is added only when latchId is non-null.
     */
    public final void launchNoDisplay(String title, String message, Integer latchId, String notification, WebsocketNotificationTransactionResponse websocketNotificationTransactionResponse) {
        Context context2 = this.context;
        if (context2 != null) {
            Intent intent = new Intent(context2, NoDisplayActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("MESSAGE", message);
            intent.putExtra("NOTIFICATION", notification);
            intent.putExtra("NOTIFICATION_TRANSACTION_RESPONSE", websocketNotificationTransactionResponse);
            if (latchId != null) {
                intent.putExtra("COUNTDOWN_LATCH_ID", latchId);
            }
            // Required to start an activity from a context that is not an Activity, such as a
            // service or application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context2.startActivity(intent);
        }
    }

    public final void processNextTransaction() {
        // Does nothing while a transaction is in progress or the queue is empty, so calling it
        // after every add is harmless.
        if (!this.busy && !this.pendingTransactions.isEmpty()) {
            this.busy = true;
            WebsocketNotificationTransactionResponse websocketNotificationTransactionResponse = (WebsocketNotificationTransactionResponse) this.pendingTransactions.poll();
            // The transaction type becomes the notification title and its message the body; an
            // empty message gives no notification, but the transaction is still processed.
            showNotification(websocketNotificationTransactionResponse.getTransactionType(), websocketNotificationTransactionResponse.getMessage());
            // The transaction is handed to DashboardTaskRunnable on the background executor, with
            // this listener passed along.
            AppExecutor.getInstance().forBackgroundTasks().execute(new DashboardTaskRunnable(11, this, websocketNotificationTransactionResponse));
            // In parallel, a SocketWatchdogTask with action 0 sleeps 40 s on a pool thread and
            // then runs the timeout handling, whether or not the transaction task has finished.
            AppExecutor.getInstance().forBackgroundTasks().execute(new SocketWatchdogTask(this, 0));
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // Closing and closed events only log; unlike onFailure they do not reconnect.
        AppLogger.channel.log(ToStringHelper.concat("SOCKET CLOSED   ", reason), new Object[0]);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        AppLogger.channel.log(ToStringHelper.concat("SOCKET CLOSING   ", reason), new Object[0]);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        super.onFailure(webSocket, th, response);
        AppLogger.channel.log("SOCKET FAILURE   " + th.getMessage(), new Object[0]);
        // Each failure triggers one immediate connect attempt, with no delay in this method.
        this.service.connect();
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        AppLogger.channel.log(ToStringHelper.concat("SOCKET MESSAGE ::::::: ", text), new Object[0]);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        Gson gson = gsonBuilder.create();
        // Records are terminated by \u001e; only the first one is read.
        WebsocketNotificationMessage websocketNotificationMessage = gson.fromJson(text.split("\u001e")[0], WebsocketNotificationMessage.class);
        // Messages whose arguments are missing or empty are ignored; otherwise at least two
        // entries are needed, because get(1) is read unconditionally and throws
        // IndexOutOfBoundsException with only one.
        if (websocketNotificationMessage.getArguments() != null && !websocketNotificationMessage.getArguments().isEmpty()) {
            // The kind is matched case-insensitively by upper-casing it; the checks below are
            // separate ifs, but a kind equals at most one of the names, so at most one branch
            // runs.
            String upperCase = websocketNotificationMessage.getArguments().get(0).toUpperCase();
            String payload = websocketNotificationMessage.getArguments().get(1);
            Context context2 = this.context;
            if (upperCase.equals("DEVICE")) {
                if (!payload.isEmpty()) {
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String entityCode;
                    // The entity code comes from the stored login, else from the terminal profile,
                    // else is empty.
                    if (loginInfo != null) {
                        entityCode = loginInfo.getEntityCode();
                    } else {
                        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
                        entityCode = terminalProfile != null ? terminalProfile.getEntityCode() : "";
                    }
                    // Hand-built NameDevice invocation carrying the device name, the entity code
                    // and the fixed role "Terminal", ended with the record separator like every
                    // outgoing frame.
                    String reply = "{\n    \"arguments\": [\n        \"" + DialogUtils.getDeviceName(context2) + "\",\n        \"" + entityCode + "\",\n        \"Terminal\"\n    ],\n    \"invocationId\": \"0\",\n    \"streamIds\": [],\n    \"target\": \"NameDevice\",\n    \"type\": 1\n}\u001e";
                    AppLogger.channel.logMessage(reply);
                    webSocket.send(reply);
                    // The payload is passed as the last argument of updateTerminalConnectionId
                    // together with the stored BASE_APP_TID and the device name;
                    // TerminalUpdateCallback reconnects the socket if the call errors.
                    RetrofitInstance.createService(ApiInterface.class).updateTerminalConnectionId(SharedPrefUtil.getStringPref("BASE_APP_TID"), DialogUtils.getDeviceName(context2), payload).enqueue(new TerminalUpdateCallback(this));
                } else {
                    // A DEVICE message with an empty payload reconnects instead of replying or
                    // updating.
                    this.service.connect();
                }
            }
            upperCase.equals("CONFIRMATION");
            if (upperCase.equals("TRANSACTION")) {
                // The payload is Base64 with default flags, decoded with the platform charset,
                // stripped of outer quotes and unescaped before parsing; for example text that
                // decodes to "{\"a\":1}" becomes {"a":1}.
                this.pendingTransactions.add(gson.fromJson(unescapeJson(new String(Base64.decode(payload, 0))), WebsocketNotificationTransactionResponse.class));
                // Processing starts at once if nothing is in progress; otherwise the item waits in
                // the queue.
                processNextTransaction();
            }
            if (upperCase.equals("MESSAGE")) {
                WebsocketPushMessage websocketPushMessage = gson.fromJson(unescapeJson(new String(Base64.decode(payload, 0))), WebsocketPushMessage.class);
                // The description becomes the title and the message the body, through the same
                // post-and-save path as transactions.
                showNotification(websocketPushMessage.getDescription(), websocketPushMessage.getMessage());
            }
            if (upperCase.equals("ERROR")) {
                // The raw payload, not Base64-decoded, becomes the body under a fixed title from
                // string resources.
                showNotification(context2.getString(R.string.ivocon_payment_tlte), payload);
            }
            if (upperCase.equals("BROADCAST")) {
                WebsocketPushMessage websocketPushMessage2 = gson.fromJson(unescapeJson(new String(Base64.decode(payload, 0))), WebsocketPushMessage.class);
                // Broadcasts skip the system notification and the database; they open
                // NoDisplayActivity tagged "Broadcast" with no latch id and no transaction.
                launchNoDisplay(websocketPushMessage2.getDescription(), websocketPushMessage2.getMessage(), (Integer) null, "Broadcast", (WebsocketNotificationTransactionResponse) null);
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        AppLogger.channel.log("SOCKET OPENED", new Object[0]);
        // Protocol handshake, terminated by the record separator.
        AppLogger.channel.logMessage("{\n    \"protocol\": \"json\",\n    \"version\": 1\n}\u001e");
        // Sent on every open, so each reconnect repeats the handshake; the same literal is logged
        // first so the log matches what is sent.
        webSocket.send("{\n    \"protocol\": \"json\",\n    \"version\": 1\n}\u001e");
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames go only to the base class; every kind handled above arrives as a text
        // frame.
        super.onMessage(webSocket, bytes);
    }
}
