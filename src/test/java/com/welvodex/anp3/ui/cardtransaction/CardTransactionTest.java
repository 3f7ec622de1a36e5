/*
 * Drives card transactions end to end on a Robolectric POS device: a merchant purchase, a declined
 * purchase, a purchase with no amount, a key exchange from More, and an agent card withdrawal.
 * Each test starts an AgentSession, which boots the app and captures its backend requests. It
 * starts a terminal whose base app object reads the card and prints, then taps through screens
 * while answering each base app request in turn. Tests check the JSON the app sends, the card
 * balance, the printed receipts and the screens shown. Queued notification workers run
 * synchronously through WorkManager's test driver, and their stored rows are followed in the Room
 * DAO.
 */
package com.welvodex.anp3.ui.cardtransaction;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.ui.PosStartTest;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.cardtransaction.status.CardTransactionStatusActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.Menu;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.dao.TransactionDAO;
import com.welvodex.anp3.data.workers.PostCardTranNotificationWorker;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Card transactions on a POS terminal: the base app (a stand-in) reads the card and prints. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PosStartTest.PosDeviceApp.class)
public class CardTransactionTest {

    /**
     * Created fresh for every test in setUp and shut down in tearDown; tests use it for the
     * application, the captured requests and the next started activity.
     */
    private AgentSession session;
    /**
     * Reassigned by startTerminal and by tests that swap in a card with another balance or
     * terminal id; assertions read whichever instance is current.
     */
    private BaseAppStandIn baseApp;

    @Before
    public void setUp() throws Exception {
        // Must come first, because the WorkManager initialisation below needs session.app.
        session = AgentSession.start();
        // A SynchronousExecutor makes enqueued work run on the calling thread once its constraints
        // and delay are met, so runNotificationWorkers finishes the post before returning.
        WorkManagerTestInitHelper.initializeTestWorkManager(session.app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    /** The POS start on a terminal of the seed: splash, key exchange, parameters, profile. */
    private Activity startTerminal(String terminalId, String deviceId, Class<? extends Activity> home) throws Exception {
        // The card starts with a balance of 120000, and each test's balance assertion subtracts
        // the major-unit amount from it.
        baseApp = new BaseAppStandIn(terminalId, "N86000123456", "Kemi Supermarket", "MC0002",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        return session.startTerminal(baseApp, deviceId, home);
    }

    /** Lets the app's timers run (the print timeout, WorkManager's delay) for the given seconds. */
    static void pass(int seconds) {
        // Advances the main looper's clock and runs every delayed task that falls due within that
        // time, such as the print timeout that opens the status screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The notification workers WorkManager holds, run now (their delay and network met). */
    private void runNotificationWorkers() throws Exception {
        // The driver is tied to the test WorkManager set up in setUp; without that setup this call
        // has nothing to drive.
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(session.app);
        for (WorkInfo work : WorkManager.getInstance(session.app)
                .getWorkInfosByTag(PostCardTranNotificationWorker.class.getName()).get()) {
            // Only queued work is released; work that has already run or finished is skipped.
            if (work.getState() == WorkInfo.State.ENQUEUED) {
                driver.setAllConstraintsMet(work.getId());
                // Once both the constraints and the initial delay are met, the synchronous
                // executor runs the worker immediately.
                driver.setInitialDelayMet(work.getId());
            }
        }
    }

    /** From the merchant home's purchase tile, an amount, Continue, and the confirmation. */
    private Activity home;

    /**
     * Kept in the home field so a test can return to the merchant home later, as the purchase test
     * does for Reports.
     */
    private CardPurchaseActivity purchase(String typedAmount) throws Exception {
        // Terminal 2LOC0002 with a device id lands on the merchant home screen rather than the
        // agent login.
        home = startTerminal("2LOC0002", "9f993fdc50ee24ad", EvsaZoActivity.class);
        tap(home, "Bills");
        CardPurchaseActivity purchase = session.next(CardPurchaseActivity.class);
        ((TextView) purchase.binding.amountInput).setText(typedAmount);
        ((TextView) purchase.binding.continueButton).performClick();
        // Returns before the confirmation dialog is answered; callers wait for the dialog and tap
        // Confirm themselves.
        return purchase;
    }

    @Test
    public void merchantCardPurchaseIsApprovedPrintedAndPosted() throws Exception {
        // The typed digits are minor units: 250000 becomes amount 2500.0 in the initiate request
        // and NGN2,500.00 in the dialog.
        CardPurchaseActivity purchase = purchase("250000");
        JsonObject initiate = json(session.request("/cardPurchase/initiateCardTransaction"));
        assertEquals("PAY", initiate.get("tranCode").getAsString());
        assertEquals(2500.0, initiate.get("amount").getAsDouble(), 0);
        // waitFor polls until the condition holds, because the dialog appears only after the
        // initiate answer is handled.
        assertTrue(waitFor(() -> dialogTexts().contains("NGN2,500.00")));
        tapInDialog("Confirm");

        // the card is read by the base app, which approves it and prints the customer copy
        assertTrue(baseApp.answerNext(purchase));
        // The first answer is the card read, which debits the card: 120000 - 2500 = 117500.
        assertEquals(0, new BigDecimal("117500").compareTo(baseApp.getCardBalance()));
        // The second answer is the print request, which yields exactly one customer copy.
        assertTrue(baseApp.answerNext(purchase));
        assertEquals(1, baseApp.getPrintedReceipts().size());
        assertTrue(baseApp.getPrintedReceipts().get(0).contains("CUSTOMER COPY"));
        // 31 seconds let the print timeout fire, which is what opens the status screen.
        pass(31);
        CardTransactionStatusActivity status = session.next(CardTransactionStatusActivity.class);
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "Transaction successful"));
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "NGN2,500.00"));

        // the kept notification is posted by its worker, and the backend takes it
        String rrn = initiate.get("retrievalNumber").getAsString();
        TransactionDAO dao = AppDatabase.getAppDatabase(session.app).transactionDAO();
        // The approved notification is kept in the database until its worker posts it.
        assertNotNull(dao.getPostCardTranNotificationWithRRN(rrn));
        runNotificationWorkers();
        // Blocks until the worker's post reaches the backend, so the response code can be checked.
        JsonObject posted = json(session.request("/cardPurchase/postCardTranNotification"));
        assertEquals("00", posted.get("statusCode").getAsString());
        assertEquals(initiate.get("transactionReference").getAsString(), posted.get("transactionReference").getAsString());
        // The stored row is deleted only after the backend accepts the post, hence the polling.
        assertTrue(waitFor(() -> dao.getPostCardTranNotificationWithRRN(rrn) == null));

        // the merchant's end-of-day list holds the purchase
        status.finish();
        // Finishing the status screen returns to the home screen kept by purchase().
        tap(home, "Reports");
        EndOfDayReportActivity report = session.next(EndOfDayReportActivity.class);
        // The report fills its list only from this answer, so the request has to go through before
        // the list is polled.
        session.request("/cardPurchase/eodhistory");
        // beside the terminal's earlier transactions of the merchant seed
        assertTrue(waitFor(() -> report.transactions != null && report.transactions.stream()
                .anyMatch(t -> rrn.equals(((Transaction) t).getRrn()))));
        // The matching row is fetched again after the wait because the lambda above only proves
        // that it exists.
        Transaction row = (Transaction) report.transactions.stream()
                .filter(t -> rrn.equals(((Transaction) t).getRrn())).findFirst().get();
        assertEquals("539983******1234", row.getCardNo());
        assertEquals("00", row.getResponseCode());
    }

    @Test
    public void declinedCardShowsFailedStatusAndTheReason() throws Exception {
        CardPurchaseActivity purchase = purchase("250000");
        assertTrue(waitFor(() -> dialogTexts().contains("NGN2,500.00")));
        tapInDialog("Confirm");
        // a card holding less than the amount
        baseApp = new BaseAppStandIn("2LOC0002", "N86000123456", "Kemi Supermarket", "MC0002",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("1000"));
        // The replacement card holds 1000, less than the 2500 purchase, so the card read is
        // declined and the second answer is the print.
        assertTrue(baseApp.answerNext(purchase));
        assertTrue(baseApp.answerNext(purchase));
        CardTransactionStatusActivity status = session.next(CardTransactionStatusActivity.class);
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "Insufficient Funds"));
        // The decline reason appears both on the status screen and in a dialog.
        assertEquals("Insufficient Funds", shownDialogMessage());

        runNotificationWorkers();
        // With the decline, the notification carries status code 51 instead of 00.
        assertEquals("51", json(session.request("/cardPurchase/postCardTranNotification")).get("statusCode").getAsString());
        // The app asks for the error screen with an intent; waitForStart captures it and
        // LaunchScreen.start actually launches it.
        Intent error = session.waitForStart(TransactionErrorDialogActivity.class);
        assertNotNull("no error screen", error);
        LaunchScreen.start(error);
        assertEquals("Insufficient Funds", shownDialogMessage());

        // the failed status offers the repush list: the backend has taken the declined purchase
        tap(status, "Repush transaction");
        // An empty repush list shows that the declined notification was already taken by the
        // backend and its row removed.
        RepushTransactionActivity repush = session.next(RepushTransactionActivity.class);
        assertTrue(AgentSession.shows(repush.getWindow().getDecorView(), "No transactions to repush"));
    }

    @Test
    public void purchaseWithoutAmountIsRefused() throws Exception {
        CardPurchaseActivity purchase = purchase("");
        // An empty amount is refused by the form with a minimum-amount message.
        assertTrue(waitFor(() -> dialogTexts().contains("Enter an amount of at least 1.00")));
        // initiateRequest stays null, which proves no initiate call was made.
        assertNull("a purchase without amount was initiated", purchase.initiateRequest);
    }

    /** agent001 logs in on the seed's agent terminal 2LOC0001. */
    private MainDashboardActivity loginOnPos() throws Exception {
        // An empty device id with terminal 2LOC0001 starts on the agent login instead of a
        // merchant home.
        LoginActivity login = (LoginActivity) startTerminal("2LOC0001", "", LoginActivity.class);
        AgentSession.submit(login, "agent001", "135246");
        return session.next(MainDashboardActivity.class);
    }

    private static void openMore(MainDashboardActivity dashboard) {
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        // Selects the tab by its title rather than by a fixed id; if no item is titled More, the
        // assertion below fails.
        for (int i = 0; i < menu.size(); i++) {
            if ("More".contentEquals(menu.getItem(i).getTitle())) tabs.setSelectedItemId(menu.getItem(i).getItemId());
        }
        // Idling lets the fragment transaction commit before the assertion looks for MoreFragment.
        idle();
        assertNotNull("More is not shown", AgentSession.find(dashboard, MoreFragment.class));
    }

    @Test
    public void keyExchangeFromMoreDownloadsTheParameters() throws Exception {
        MainDashboardActivity dashboard = loginOnPos();
        openMore(dashboard);
        tap(dashboard, "Key Exchange");
        // A working key exchange needs two base app answers; answerAll returns how many it
        // answered.
        assertEquals(2, baseApp.answerAll(dashboard));
        assertTrue(waitFor(() -> dialogTexts().contains("KeyExchange successful")));
        // The terminal id returned by the base app is saved under BASE_APP_TID.
        assertEquals("2LOC0001", SharedPrefUtil.getStringPref("BASE_APP_TID"));

        // a base app that lost its terminal configuration cannot exchange keys
        tapInDialog("OK");
        // An empty terminal id stands for a base app without its terminal configuration.
        baseApp = new BaseAppStandIn("", "N86000123456", "Ada Ventures", "MC0001",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        tap(dashboard, "Key Exchange");
        // Only one request is answered, and the exchange fails without a second.
        assertEquals(1, baseApp.answerAll(dashboard));
        assertTrue(waitFor(() -> dialogTexts().contains("KeyExchange failed, try again.")));
    }

    @Test
    public void agentCardWithdrawalFromTheDashboard() throws Exception {
        MainDashboardActivity dashboard = loginOnPos();
        tap(dashboard, "Card Withdrawal");
        CardWithdrawalActivity withdrawal = session.next(CardWithdrawalActivity.class);
        ((TextView) withdrawal.binding.amountInput).setText("500000");
        tap(withdrawal, "Continue");
        JsonObject initiate = json(session.request("/cardPosTran/initiateCardTransaction"));
        // Agent withdrawals use the cardPosTran endpoint with code CAWD and the logged-in agent's
        // wallet.
        assertEquals("CAWD", initiate.get("tranCode").getAsString());
        assertEquals("1000000001", initiate.get("walletAccountNo").getAsString());
        // the backend's fee: 0.5%, at least NGN100
        assertTrue(waitFor(() -> dialogTexts().contains("NGN100.00")));
        tapInDialog("Confirm");

        assertTrue(baseApp.answerNext(withdrawal));
        // 120000 - 5000 = 115000; the fee does not reduce the card balance.
        assertEquals(0, new BigDecimal("115000").compareTo(baseApp.getCardBalance()));
        assertTrue(baseApp.answerNext(withdrawal));
        pass(31);
        CardTransactionStatusActivity status = session.next(CardTransactionStatusActivity.class);
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "Transaction successful"));
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "Card withdrawal"));

        // the notification is not posted yet (its worker waits for the network): the agent
        // repushes it from More
        status.finish();
        // Without runNotificationWorkers the queued notification stays in the database, so it
        // appears in the repush list.
        openMore(dashboard);
        tap(dashboard, "Repush Transactions");
        RepushTransactionActivity repush = session.next(RepushTransactionActivity.class);
        tap(repush, "Repush");
        JsonObject posted = json(session.request("/cardPurchase/repushCardTranNotification"));
        assertEquals("00", posted.get("statusCode").getAsString());
        // The repush carries the same NGN100 fee that was shown before the card was read.
        assertEquals(100.0, posted.get("fee").getAsDouble(), 0);
        assertTrue(waitFor(() -> dialogTexts().contains("Repush successful")));
        TransactionDAO dao = AppDatabase.getAppDatabase(session.app).transactionDAO();
        String rrn = initiate.get("retrievalNumber").getAsString();
        assertTrue(waitFor(() -> dao.getPostCardTranNotificationWithRRN(rrn) == null));
        // the customer copy of the repushed withdrawal
        int printed = baseApp.getPrintedReceipts().size();
        tapInDialog("Print");
        // The print request is answered on the repush screen, which is the activity that started
        // it.
        assertTrue(baseApp.answerNext(repush));
        assertEquals(printed + 1, baseApp.getPrintedReceipts().size());
    }
}
