package com.welvodex.anp3.ui.network;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.data.workers.UploadLogsWorker;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;
import com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The network check (no screen of this build starts it: it opens with its intent) and the log of
 * failed calls: shown from the login screen's logo, cleared there, and uploaded by the app's worker.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
        WorkManagerTestInitHelper.initializeTestWorkManager(session.app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void networkCheckTimesTheServerAndTheInternet() throws Exception {
        session.login("agent001", "135246");
        NetworkCheckActivity check = (NetworkCheckActivity) LaunchScreen.start(new Intent(session.app, NetworkCheckActivity.class));
        TextView server = (TextView) check.binding.statusResultText;
        TextView internet = (TextView) check.binding.healthResultText;
        assertTrue(waitFor(() -> "Network is healthy!".contentEquals(server.getText())));
        assertTrue(((TextView) check.binding.statusResponseTimeText).getText().toString().startsWith("Response time: "));
        // the outside ping answers or fails, as the machine's connection allows; either way it is reported
        for (int i = 0; i < 30 && !internet.getText().toString().startsWith("Network is"); i++) {
            waitFor(() -> internet.getText().toString().startsWith("Network is"));
        }
        assertTrue(internet.getText().toString(), internet.getText().toString().startsWith("Network is"));
    }

    /** Opens the error log from the login screen: six quick taps on the logo. */
    private ApiErrorLogListActivity openLog() throws Exception {
        LoginActivity login = session.openLogin();
        for (int i = 0; i < 6; i++) {
            ((TextView) login.binding.logoText).performClick();
        }
        ApiErrorLogListActivity log = session.next(ApiErrorLogListActivity.class);
        return log;
    }

    /** A call refused because the session expired: the app goes back to login and logs the 401. */
    private void failOneCall() throws Exception {
        session.login("agent001", "135246");
        session.backend.state().expireSessions();
        LaunchScreen.start(new Intent(session.app, BankUptimeActivity.class).putExtra("UPTIME_TYPE", "CARD"));
        assertNotNull(session.waitForStart(LoginActivity.class));
        shadowOf(session.app).clearNextStartedActivities();
    }

    private static boolean lists(ApiErrorLogListActivity log, String text) {
        RecyclerView list = log.logList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return AgentSession.shows(list, text);
    }

    @Test
    public void aFailedCallIsListedAndClearedFromTheLoginScreen() throws Exception {
        failOneCall();
        ApiErrorLogListActivity log = openLog();
        assertTrue(waitFor(() -> lists(log, "http://127.0.0.1:8080/bankUptime/card")));
        assertTrue(lists(log, "401"));
        assertEquals(android.view.View.VISIBLE, log.clearButton.getVisibility());
        log.clearButton.performClick();
        assertTrue(waitFor(() -> log.adapter.getItemCount() == 0));
        assertEquals(android.view.View.GONE, log.clearButton.getVisibility());
    }

    @Test
    public void theUploadWorkerSendsEachLogAndDropsWhatTheServerKept() throws Exception {
        failOneCall();
        WorkManager.getInstance(session.app).enqueueUniquePeriodicWork(
                "Upload Logs Worker", ExistingPeriodicWorkPolicy.KEEP, UploadLogsWorker.workRequest());
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(session.app);
        for (WorkInfo work : WorkManager.getInstance(session.app).getWorkInfosForUniqueWork("Upload Logs Worker").get()) {
            driver.setAllConstraintsMet(work.getId());
            driver.setInitialDelayMet(work.getId());
        }
        RecordedRequest upload = null;
        for (RecordedRequest r; (r = session.backend.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().endsWith("audit/log/error")) {
                upload = r;
                break;
            }
        }
        assertNotNull("no log was uploaded", upload);
        JsonObject sent = JsonParser.parseString(upload.getBody().clone().readUtf8()).getAsJsonObject();
        assertTrue(sent.get("message").getAsString().contains("bankUptime/card"));
        assertEquals("agent001", sent.get("username").getAsString());
        // the kept log is removed from the phone
        com.welvodex.anp3.data.dao.ApiLogDao logs = com.welvodex.anp3.data.dao.AppDatabase.getAppDatabase(session.app).apiLogDao();
        assertTrue(waitFor(() -> logs.getAllLogs().stream().noneMatch(l -> l.getUrl().contains("bankUptime/card"))));
    }
}
