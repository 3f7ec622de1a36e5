package com.welvodex.anp3.data.workers;

import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The work the app queues at start: the API error log upload, run through WorkManager's test driver. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void storedApiErrorIsUploadedAndThenForgotten() throws Exception {
        // the app queues both periodic jobs when it starts
        WorkManager work = WorkManager.getInstance(session.app);
        for (String name : new String[]{"UnPosted Transaction sync", "Upload Logs Worker"}) {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
            assertFalse(name + " is not queued", infos.isEmpty());
        }

        session.login("agent001", "135246");
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        ApiErrorLog failed = new ApiErrorLog();
        failed.setUrl("http://127.0.0.1:8080/wallet/getbalance");
        failed.setRequestMethod("GET");
        failed.setStatusCode(502);
        failed.setResponseMessage("Bad Gateway");
        failed.setTimestamp(System.currentTimeMillis());
        db.apiLogDao().insertLog(failed);
        while (session.backend.takeRequest(100, TimeUnit.MILLISECONDS) != null) {
            // the login's calls
        }

        ListenableWorker.Result result = TestWorkerBuilder
                .from(session.app, UploadLogsWorker.class, Executors.newSingleThreadExecutor())
                .build().doWork();
        assertEquals(ListenableWorker.Result.success(), result);

        RecordedRequest upload = session.backend.takeRequest(5, TimeUnit.SECONDS);
        assertTrue("no upload", upload != null && upload.getPath().contains("audit/log/error"));
        String sent = upload.getBody().readUtf8();
        assertTrue(sent, sent.contains("wallet/getbalance") && sent.contains("agent001"));
        // the backend's "000" lets the worker forget the entry
        assertTrue("the uploaded entry is still stored", waitFor(() -> db.apiLogDao().getAllLogs().isEmpty()));
    }
}
