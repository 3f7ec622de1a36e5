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

import java.util.concurrent.TimeUnit;

/** The agent's notification log and the real-time notification socket the dashboard starts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    private RecyclerView openLog() throws Exception {
        NotificationLogActivity log = (NotificationLogActivity) LaunchScreen.start(
                new Intent(session.app, NotificationLogActivity.class));
        RecyclerView list = log.binding.notificationRecycler;
        assertTrue("the log is not listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        return list;
    }

    private static NotificationsData item(RecyclerView list, int i) {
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
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        NotificationLogDetailActivity detail = session.next(NotificationLogDetailActivity.class);
        assertEquals("Wallet credited", ((TextView) detail.binding.titleView).getText().toString());
        assertEquals("Your wallet was credited with NGN 20,000.00 from a card withdrawal",
                ((TextView) detail.binding.messageView).getText().toString());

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
        assertEquals(ReadState.UNREAD, item(again, 1).getStatus());
    }

    @Test
    public void dashboardSocketGetsAConnectionIdAndShowsTheEntityBroadcastMessage() throws Exception {
        session.login("agent001", "135246");
        Intent started = shadowOf(session.app).getNextStartedService();
        assertNotNull("the dashboard did not start the notification socket", started);
        assertEquals(WebSocketNotificationService.class.getName(), started.getComponent().getClassName());
        ServiceController<WebSocketNotificationService> service =
                Robolectric.buildService(WebSocketNotificationService.class, started).create();

        // the broadcast of the agent's entity opens the no-display alert with its words
        Intent alert = session.waitForStart(NoDisplayActivity.class);
        for (int i = 0; alert == null && i < 20; i++) {
            Thread.sleep(100);
            alert = session.waitForStart(NoDisplayActivity.class);
        }
        assertNotNull("no broadcast alert", alert);
        assertEquals("Scheduled maintenance", alert.getStringExtra("TITLE"));
        assertEquals("Transfers will be unavailable on Sunday from 01:00 to 03:00", alert.getStringExtra("MESSAGE"));
        LaunchScreen.start(alert);
        BroadcastMessageActivity broadcast = session.next(BroadcastMessageActivity.class);
        assertTrue(AgentSession.shows(broadcast.getWindow().getDecorView(), "Scheduled maintenance"));
        assertTrue(AgentSession.shows(broadcast.getWindow().getDecorView(),
                "Transfers will be unavailable on Sunday from 01:00 to 03:00"));

        // and the connection id the socket handed out is reported to the backend
        boolean reported = false;
        RecordedRequest request;
        while (!reported && (request = session.backend.takeRequest(2, TimeUnit.SECONDS)) != null) {
            reported = request.getPath().contains("notification/updateTerminalConnectionId")
                    && "CONN-1".equals(request.getHeader("x-connection-id"));
        }
        assertTrue("updateTerminalConnectionId was not sent", reported);
        service.destroy();
    }

    /** Starts the socket service the dashboard asked for. */
    private ServiceController<WebSocketNotificationService> startSocket() {
        Intent started = shadowOf(session.app).getNextStartedService();
        assertNotNull("the dashboard did not start the notification socket", started);
        return Robolectric.buildService(WebSocketNotificationService.class, started).create();
    }

    @Test
    public void socketMessageIsListedInTheDashboardNotificationsAndOpensItsDetail() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        ServiceController<WebSocketNotificationService> service = startSocket();
        // the unread credit of the agent arrives as MESSAGE once the connection id is reported
        assertTrue("no MESSAGE stored", waitFor(() ->
                !AppDatabase.getAppDatabase(session.app).notificationDAO().getAllNotifications().isEmpty()));

        HomeFragment home = AgentSession.find(dashboard, HomeFragment.class);
        ((android.widget.ImageView) home.binding.menuButton).performClick();
        NotificationActivity notifications = session.next(NotificationActivity.class);
        RecyclerView list = (RecyclerView) notifications.binding.notificationList;
        RecyclerView.Adapter adapter = list.getAdapter();
        assertNotNull("the notifications are not listed", adapter);
        assertEquals(1, adapter.getItemCount());
        android.view.View root = notifications.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the row is not shown", row);
        SavingsBinding binding = ((NotificationHolder) row).binding;
        assertEquals("Wallet credited", binding.titleText.getText().toString());
        assertEquals("Your wallet was credited with NGN 20,000.00 from a card withdrawal", binding.aliasText.getText().toString());

        binding.aliasLabel.performClick();
        NotificationDetailActivity detail = session.next(NotificationDetailActivity.class);
        assertEquals("Wallet credited", detail.binding.subtitleText.getText().toString());
        assertEquals("Your wallet was credited with NGN 20,000.00 from a card withdrawal", detail.binding.titleText.getText().toString());
        service.destroy();
    }
}
