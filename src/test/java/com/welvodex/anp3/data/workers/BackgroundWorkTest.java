/*
 * Runs the app's background jobs on a fresh AgentSession whose tables are emptied before each
 * test. One test checks that start-up queued both unique periodic jobs. It then stores a failed
 * API call for a logged-in user, drains the backend's queued requests, runs UploadLogsWorker
 * directly and reads the request it posts. The other test seeds old and recent unposted card and
 * collection rows, puts WorkManager's synchronous test driver in place, and enqueues the deletion
 * worker's own request under the app's unique name. It then marks the period as met and checks
 * that only the recent rows remain.
 */
package com.welvodex.anp3.data.workers;

import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;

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
        // The session comes first because clearing the tables needs its application context.
        session = AgentSession.start();
        // a new install's store: the database instance outlives one test (Room clears off the main thread)
        Thread clear = new Thread(AppDatabase.getAppDatabase(session.app)::clearAllTables);
        // Joining before the test body runs means every test starts on empty tables.
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void storedApiErrorIsUploaded() throws Exception {
        // the app queues both periodic jobs when it starts
        WorkManager work = WorkManager.getInstance(session.app);
        // These are the unique names the app enqueues under. If the app's name for either job
        // changes, its lookup returns an empty list and the check fails.
        for (String name : new String[]{"UnPosted Transaction sync", "Upload Logs Worker"}) {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
            assertFalse(name + " is not queued", infos.isEmpty());
        }

        // The upload must name the logged-in user (checked at the end), so the login happens
        // before the worker runs.
        session.login("agent001", "135246");
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        ApiErrorLog failed = new ApiErrorLog();
        failed.setUrl("http://127.0.0.1:8080/wallet/getbalance");
        failed.setRequestMethod("GET");
        failed.setStatusCode(502);
        failed.setResponseMessage("Bad Gateway");
        failed.setTimestamp(System.currentTimeMillis());
        db.apiLogDao().insertLog(failed);
        // Draining the queue with a 100 ms wait per request leaves the worker's upload as the next
        // request the backend sees.
        while (session.backend.takeRequest(100, TimeUnit.MILLISECONDS) != null) {
            // the login's calls
        }

        // doWork runs the worker on the calling thread without WorkManager scheduling it, so the
        // upload is sent by the time it returns.
        ListenableWorker.Result result = TestWorkerBuilder
                .from(session.app, UploadLogsWorker.class, Executors.newSingleThreadExecutor())
                .build().doWork();
        assertEquals(ListenableWorker.Result.success(), result);

        RecordedRequest upload = session.backend.takeRequest(5, TimeUnit.SECONDS);
        assertTrue("no upload", upload != null && upload.getPath().contains("audit/log/error"));
        String sent = upload.getBody().readUtf8();
        // The posted body must carry both the stored URL and the user who was logged in when the
        // worker ran.
        assertTrue(sent, sent.contains("wallet/getbalance") && sent.contains("agent001"));
    }

    @Test
    public void unpostedTransactionsOlderThanTwoDaysAreDeleted() throws Exception {
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        long now = System.currentTimeMillis();
        // Three days (259,200,000 ms) before now falls past the two-day limit, while now itself
        // stays inside it.
        long threeDaysAgo = now - TimeUnit.DAYS.toMillis(3);
        // Each reference carries its timestamp, so the row that survives shows which of the two
        // times it had.
        for (long at : new long[]{threeDaysAgo, now}) {
            PostCardTranNotificationRequest card = new PostCardTranNotificationRequest();
            card.setTransactionReference("CARD-" + at);
            // Both kinds use the same terminal, because collections are read back per terminal ID
            // below.
            card.setTerminalId("2LOC0001");
            card.setTimeStamp(at);
            db.transactionDAO().saveCardTransaction(card);
            PostBillerCollectionRequest collection = new PostBillerCollectionRequest();
            collection.setExternalRefNo("COL-" + at);
            collection.setTerminalId("2LOC0001");
            collection.setTimeStamp(at);
            db.collectionBillerDao().savePostCollectionBiller(collection);
        }

        // the daily request the app queues, under its name, on WorkManager's test driver, its period passed
        WorkManagerTestInitHelper.initializeTestWorkManager(session.app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // The request comes from the worker's own factory, so the test uses the app's period and
        // constraints.
        PeriodicWorkRequest daily = DeleteOldUnPostedTransactionWorker.workRequest();
        WorkManager.getInstance(session.app).enqueueUniquePeriodicWork(
                "UnPosted Transaction sync", ExistingPeriodicWorkPolicy.KEEP, daily).getResult().get();
        // With the synchronous executor, marking the period as met runs the worker before this
        // call returns.
        WorkManagerTestInitHelper.getTestDriver(session.app).setPeriodDelayMet(daily.getId());
        // A periodic job goes back to ENQUEUED after a run instead of ending as SUCCEEDED.
        assertEquals("the daily work is not queued again after its run", WorkInfo.State.ENQUEUED,
                WorkManager.getInstance(session.app).getWorkInfoById(daily.getId()).get().getState());

        List<PostCardTranNotificationRequest> cards = db.transactionDAO().getPostCardTranNotification();
        // Only the row stamped with now may remain; the row from three days ago must be gone.
        assertEquals(1, cards.size());
        assertEquals("CARD-" + now, cards.get(0).getTransactionReference());
        List<PostBillerCollectionRequest> collections = db.collectionBillerDao().getAllPostCollectionRequest("2LOC0001");
        assertEquals(1, collections.size());
        assertEquals("COL-" + now, collections.get(0).getExternalRefNo());
    }
}
