/*
 * Tests the agent's notifications under Robolectric: the notification log loaded from the backend,
 * the notification socket service that logging in starts, receipt printing for credits announced
 * on that socket, and a push notification stored and shown in the tray. Robolectric records the
 * service start without running it, so tests build the service from the recorded Intent and keep
 * its controller in socket. tearDown destroys a service left in socket and releases the latches
 * still in CountDownRegistry, in case a test fails before cleaning up. A test clears socket before
 * destroying the service itself, so tearDown does not destroy it a second time. noDisplay skips
 * announcements until it finds one of the requested kind.
 */
package com.welvodex.anp3.ui.notification;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.notificationLogs.NotificationsData;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogDetailActivity;
import com.welvodex.anp3.ui.notification.websocket.BroadcastMessageActivity;
import com.welvodex.anp3.ui.notification.websocket.NoDisplayActivity;
import com.welvodex.anp3.ui.notification.websocket.NotificationAlertDialogActivity;
import com.welvodex.anp3.ui.PosStartTest;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.ui.notification.websocket.WebSocketNotificationService;

import adapters.InvoiceAdapter;
import savings.SavingsBinding;
import notifications.NotificationHolder;
import app.notification.ReadState;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import java.util.concurrent.TimeUnit;

/** The agent's notification log, the real-time notification socket the dashboard starts and pushed notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The session for the current test: its app, its backend with that backend's state and
     * recorded requests, and the helpers that wait for starts.
     */
    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        // socket is non-null only when a test ended before destroying the service it started.
        if (socket != null) socket.destroy();
        // an announced credit holds a background thread until its alert is closed: close what is left open
        for (Object id : new java.util.ArrayList<>(app.websocket.CountDownRegistry.latches.keySet())) {
            // The keys are the integer ids that announcements carry as COUNTDOWN_LATCH_ID.
            app.websocket.CountDownRegistry.releaseLatch((Integer) id);
        }
        session.shutdown();
    }

    /**
     * The socket service controller that tearDown still has to destroy, or null when none is left.
     */
    private ServiceController<WebSocketNotificationService> socket;

    /**
     * Starts the log screen directly rather than through navigation, and waits for the three
     * seeded log entries to be listed.
     */
    private RecyclerView openLog() throws Exception {
        NotificationLogActivity log = (NotificationLogActivity) LaunchScreen.start(
                new Intent(session.app, NotificationLogActivity.class));
        RecyclerView list = log.binding.notificationRecycler;
        assertTrue("the log is not listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        return list;
    }

    private static NotificationsData item(RecyclerView list, int i) {
        // Reads the entry from the adapter's items, so its status can be checked without binding a
        // row.
        return (NotificationsData) ((InvoiceAdapter) list.getAdapter()).items.get(i);
    }

    @Test
    public void openedNotificationShowsAndIsMarkedRead() throws Exception {
        session.login("agent001", "135246");
        RecyclerView list = openLog();
        assertEquals("Wallet credited", item(list, 0).getTitle());
        assertEquals(ReadState.UNREAD, item(list, 0).getStatus());

        // the first row as the list binds it, tapped
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds the first row by hand, the same way the list would, because the list
        // has not been laid out and has no row views.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Wallet credited", ((TextView) row.itemView.findViewById(com.welvodex.anp3.R.id.title)).getText().toString());
        // The row's date text is kept so the detail screen's date can be compared with it exactly.
        String rowDate = ((TextView) row.itemView.findViewById(com.welvodex.anp3.R.id.date_text)).getText().toString();
        row.itemView.performClick();
        NotificationLogDetailActivity detail = session.next(NotificationLogDetailActivity.class);
        assertEquals("Wallet credited", ((TextView) detail.binding.titleView).getText().toString());
        // the row's date reads as the detail's, not as milliseconds
        assertEquals("DateTime: " + rowDate, ((TextView) detail.binding.dateTimeView).getText().toString());
        assertEquals("Your wallet was credited with NGN 20,000.00 from a card withdrawal",
                ((TextView) detail.binding.messageView).getText().toString());

        // Marking as read is sent asynchronously: requests are taken, waiting up to 2 s for each,
        // and earlier ones such as the log fetch are skipped until the matching PUT appears or
        // none arrives.
        boolean marked = false;
        RecordedRequest request;
        while (!marked && (request = session.backend.takeRequest(2, TimeUnit.SECONDS)) != null) {
            marked = "PUT".equals(request.getMethod()) && request.getPath().contains("notificationLogs/NTF-0001/mark-as-read");
        }
        assertTrue("mark-as-read was not sent", marked);
        idle();

        // the log read again shows it read
        RecyclerView again = openLog();
        assertEquals(ReadState.READ, item(again, 0).getStatus());
        // Only the opened entry changes; the second entry stays unread.
        assertEquals(ReadState.UNREAD, item(again, 1).getStatus());
    }

    @Test
    public void dashboardSocketGetsAConnectionIdAndShowsTheEntityBroadcastMessage() throws Exception {
        session.login("agent001", "135246");
        // Logging in must have started the socket service; Robolectric only recorded the Intent,
        // so the service is built and created from it here.
        Intent started = shadowOf(session.app).getNextStartedService();
        assertNotNull("the dashboard did not start the notification socket", started);
        assertEquals(WebSocketNotificationService.class.getName(), started.getComponent().getClassName());
        // Also stored in socket, so tearDown destroys the service if an assertion below fails.
        ServiceController<WebSocketNotificationService> service = socket =
                Robolectric.buildService(WebSocketNotificationService.class, started).create();

        // the broadcast of the agent's entity opens the no-display alert with its words
        Intent alert = noDisplay("Broadcast");
        assertNotNull("no broadcast alert", alert);
        assertEquals("Scheduled maintenance", alert.getStringExtra("TITLE"));
        assertEquals("Transfers will be unavailable on Sunday from 01:00 to 03:00", alert.getStringExtra("MESSAGE"));
        // Starts the alert from the same Intent the socket asked for, so the screen shows the
        // extras checked above.
        LaunchScreen.start(alert);
        BroadcastMessageActivity broadcast = session.next(BroadcastMessageActivity.class);
        assertTrue(AgentSession.shows(broadcast.getWindow().getDecorView(), "Scheduled maintenance"));
        assertTrue(AgentSession.shows(broadcast.getWindow().getDecorView(),
                "Transfers will be unavailable on Sunday from 01:00 to 03:00"));

        // and the connection id the socket handed out is reported to the backend
        boolean reported = false;
        RecordedRequest request;
        // Looks for the report of the connection id, which is sent as the x-connection-id header,
        // among the requests that follow.
        while (!reported && (request = session.backend.takeRequest(2, TimeUnit.SECONDS)) != null) {
            reported = request.getPath().contains("notification/updateTerminalConnectionId")
                    && "CONN-1".equals(request.getHeader("x-connection-id"));
        }
        assertTrue("updateTerminalConnectionId was not sent", reported);
        // Cleared first, so tearDown does not destroy a service already destroyed here.
        socket = null;
        service.destroy();
    }

    /** Starts the socket service the dashboard asked for. */
    private ServiceController<WebSocketNotificationService> startSocket() {
        Intent started = shadowOf(session.app).getNextStartedService();
        assertNotNull("the dashboard did not start the notification socket", started);
        socket = Robolectric.buildService(WebSocketNotificationService.class, started).create();
        return socket;
    }

    @Test
    public void socketMessagesAndErrorsAreListedInTheDashboardNotificationsAndOpenTheirDetail() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        // a new install's store (the database instance outlives one test)
        AppDatabase.getAppDatabase(session.app).notificationDAO().deleteAllNotifications();
        ServiceController<WebSocketNotificationService> service = startSocket();
        // the unread credit notice arrives as MESSAGE, the inbound transfer as TRANSACTION and the reversed
        // one as ERROR, each stored; the CONFIRMATION of the device's name stores nothing
        assertTrue("the socket's notifications were not stored", waitFor(() ->
                AppDatabase.getAppDatabase(session.app).notificationDAO().getAllNotifications().size() == 3));
        // After the count reaches 3, the test waits and runs pending work, then counts again, so a
        // late fourth store would still fail the test.
        Thread.sleep(500);
        idle();
        assertEquals(3, AppDatabase.getAppDatabase(session.app).notificationDAO().getAllNotifications().size());

        // The home screen's menu button opens the dashboard's notification list.
        HomeFragment home = AgentSession.find(dashboard, HomeFragment.class);
        ((android.widget.ImageView) home.binding.menuButton).performClick();
        NotificationActivity notifications = session.next(NotificationActivity.class);
        RecyclerView list = (RecyclerView) notifications.binding.notificationList;
        assertNotNull("the notifications are not listed", list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());
        android.view.View root = notifications.getWindow().getDecorView();
        // Measures and lays out the window at 1080×1920 so the list creates views for its rows;
        // without layout, findViewHolderForAdapterPosition returns null.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        SavingsBinding binding = null;
        // The rows are collected into a set because the test does not fix their order.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not shown", row);
            SavingsBinding b = ((NotificationHolder) row).binding;
            shown.add(b.titleText.getText() + ": " + b.aliasText.getText());
            // Keeps the binding of the credit notice's row so its label can be tapped below.
            if ("Wallet credited".contentEquals(b.titleText.getText())) binding = b;
        }
        assertTrue(shown.toString(), shown.contains("Wallet credited: Your wallet was credited with NGN 20,000.00 from a card withdrawal"));
        assertTrue(shown.toString(), shown.contains("Transfer received: NGN 15000.00 received from CHIDI OKEKE"));
        assertTrue(shown.toString(), shown.contains("Payment notification: NGN 5000.00 from ADA EZE (INB20260002)"
                + " was reversed by the sender's bank and not credited"));

        binding.aliasLabel.performClick();
        NotificationDetailActivity detail = session.next(NotificationDetailActivity.class);
        // The detail screen shows the notice's title in subtitleText and its message in titleText.
        assertEquals("Wallet credited", detail.binding.subtitleText.getText().toString());
        assertEquals("Your wallet was credited with NGN 20,000.00 from a card withdrawal", detail.binding.titleText.getText().toString());
        socket = null;
        service.destroy();
    }

    /** The next no-display start the socket asked for with the given NOTIFICATION kind. */
    private Intent noDisplay(String kind) throws Exception {
        for (int i = 0; i < 30; i++) {
            Intent next = session.waitForStart(NoDisplayActivity.class);
            if (next != null && kind.equals(next.getStringExtra("NOTIFICATION"))) return next;
        }
        return null;
    }

    @Test
    @Config(application = PosStartTest.PosDeviceApp.class)
    public void inboundCreditOnTheSocketPrintsTheCustomerThenTheAgentCopy() throws Exception {
        // baseApp answers the base app requests the app makes; it is built with the terminal's
        // details and two balances.
        BaseAppStandIn baseApp = new BaseAppStandIn("2LOC0001", "N86000123456", "Ada Ventures", "MC0001",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        // Starts from the package's launch Intent, the same way a launcher does, and answers every
        // base app request the splash makes.
        android.app.Activity splash = LaunchScreen.start(
                session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName()));
        baseApp.answerAll(splash);
        // Logs in on the login screen the splash leads to, then waits for the dashboard.
        AgentSession.submit(session.next(LoginActivity.class), "agent001", "135246");
        session.next(MainDashboardActivity.class);
        BigDecimal before = session.backend.state().balance("1000000001");
        ServiceController<WebSocketNotificationService> service = startSocket();

        // the stand-in credits the wallet with the pending inbound transfer and announces it
        Intent credit = noDisplay("Transaction");
        assertNotNull("no TRANSACTION announced", credit);
        // The announced credit must already have raised the backend balance by 15000.00;
        // assertEquals on BigDecimal also compares scale.
        assertEquals(before.add(new BigDecimal("15000.00")), session.backend.state().balance("1000000001"));
        NoDisplayActivity receipt = (NoDisplayActivity) LaunchScreen.start(credit);
        // The receipt screen sends the customer copy to print first; answerNext reports whether
        // that request was answered as printed.
        assertTrue("the customer copy was not printed", baseApp.answerNext(receipt));

        // printed: the alert asks for the agent copy and prints it
        NotificationAlertDialogActivity alert = session.next(NotificationAlertDialogActivity.class);
        assertEquals("Transaction", ((TextView) alert.binding.titleView).getText().toString());
        assertEquals("Do you want to print Agent copy?", ((TextView) alert.binding.messageView).getText().toString());
        ((android.view.View) alert.binding.secondaryButton).performClick();
        assertTrue("the agent copy was not printed", baseApp.answerNext(alert));
        assertTrue(alert.isFinishing());
        // Exactly two receipts were printed, customer copy first, then agent copy.
        assertEquals(2, baseApp.getPrintedReceipts().size());
        assertTrue(baseApp.getPrintedReceipts().get(0).contains("CUSTOMER COPY"));
        assertTrue(baseApp.getPrintedReceipts().get(1).contains("AGENT COPY"));
        for (String printed : baseApp.getPrintedReceipts()) {
            assertTrue(printed, printed.contains("CHIDI OKEKE") && printed.contains("NGN 15000.00"));
        }
        socket = null;
        service.destroy();
    }

    @Test
    @Config(application = PosStartTest.PosDeviceApp.class)
    public void inboundCreditWhoseCustomerCopyPrintIsCancelledReleasesTheSocket() throws Exception {
        BaseAppStandIn baseApp = new BaseAppStandIn("2LOC0001", "N86000123456", "Ada Ventures", "MC0001",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        baseApp.answerAll(LaunchScreen.start(
                session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName())));
        AgentSession.submit(session.next(LoginActivity.class), "agent001", "135246");
        session.next(MainDashboardActivity.class);
        ServiceController<WebSocketNotificationService> service = startSocket();
        Intent credit = noDisplay("Transaction");
        assertNotNull("no TRANSACTION announced", credit);
        NoDisplayActivity receipt = (NoDisplayActivity) LaunchScreen.start(credit);

        // the base app's print screen is cancelled
        org.robolectric.shadows.ShadowActivity.IntentForResult print = shadowOf(receipt).getNextStartedActivityForResult();
        assertTrue("the customer copy was not sent to print", print != null && BaseAppStandIn.isBaseAppRequest(print.intent));
        // Returns a cancelled result, as if the print screen had been closed.
        shadowOf(receipt).receiveResult(print.intent, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertTrue("the screen stays open", receipt.isFinishing());
        java.util.concurrent.CountDownLatch latch = (java.util.concurrent.CountDownLatch)
                app.websocket.CountDownRegistry.latches.get(credit.getIntExtra("COUNTDOWN_LATCH_ID", -1));
        // A count of 0 means the latch was released, so the socket is no longer held waiting for a
        // receipt after a cancelled print.
        assertEquals("the socket still waits for the receipt", 0, latch.getCount());
        socket = null;
        service.destroy();
    }

    @Test
    public void inboundCreditOnAPhoneSaysTheReceiptCannotPrint() throws Exception {
        session.login("agent001", "135246");
        ServiceController<WebSocketNotificationService> service = startSocket();
        Intent credit = noDisplay("Transaction");
        assertNotNull("no TRANSACTION announced", credit);
        LaunchScreen.start(credit);
        idle();
        assertEquals("MOBILE Cannot Print", AgentSession.shownDialogMessage());
        socket = null;
        service.destroy();
    }

    @Test
    public void pushNotificationIsShownWithTheAppIconAndListed() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        db.notificationDAO().deleteAllNotifications();

        // a push as OneSignal's own worker receives it from FCM: the extension the manifest names handles it
        long sent = System.currentTimeMillis() - 60_000;
        org.json.JSONObject payload = new org.json.JSONObject()
                .put("title", "Commission paid")
                .put("alert", "Your October commission of NGN 4,250.00 was paid to your wallet")
                .put("google.sent_time", sent)
                .put("custom", new org.json.JSONObject().put("i", "6f1c2a1e-0001").toString());
        // Delivery must report success to the work framework before the test looks at the store
        // and the tray.
        assertEquals(androidx.work.ListenableWorker.Result.success(),
                com.onesignal.PushDelivery.deliver(session.app, payload, sent / 1000));
        assertTrue("the push was not stored", waitFor(() -> db.notificationDAO().getAllNotifications().size() == 1));

        // shown in the tray with the app's icon and colour
        android.app.NotificationManager manager = (android.app.NotificationManager) session.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Showing in the tray happens asynchronously after delivery, so the test polls the
        // notification manager.
        assertTrue("the push was not shown", waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(com.welvodex.anp3.R.drawable.ic_adc, shown.getSmallIcon().getResId());
        assertEquals(androidx.core.content.ContextCompat.getColor(session.app, com.welvodex.anp3.R.color.colorPrimaryRed), shown.color);

        // and listed among the dashboard's notifications
        HomeFragment home = AgentSession.find(dashboard, HomeFragment.class);
        ((android.widget.ImageView) home.binding.menuButton).performClick();
        NotificationActivity notifications = session.next(NotificationActivity.class);
        // The push is expected first in the dashboard list, since the store was emptied before it
        // was delivered.
        com.welvodex.anp3.ui.notification.AppNotification listed =
                (com.welvodex.anp3.ui.notification.AppNotification) notifications.notifications.get(0);
        assertEquals("Commission paid", listed.getTitle());
        assertEquals("Your October commission of NGN 4,250.00 was paid to your wallet", listed.getBody());
    }
}
