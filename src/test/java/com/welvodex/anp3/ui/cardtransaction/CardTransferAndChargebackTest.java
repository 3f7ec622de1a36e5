package com.welvodex.anp3.ui.cardtransaction;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.ui.PosStartTest;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.cardtransaction.status.CardTransactionStatusActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Card transfer, the merchant's repush with the supervisor password, and chargeback on a POS terminal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PosStartTest.PosDeviceApp.class)
public class CardTransferAndChargebackTest {

    private AgentSession session;
    private BaseAppStandIn baseApp;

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

    /** The POS start on a terminal of the seed: splash, key exchange, parameters, profile. */
    private Activity startTerminal(String terminalId, String deviceId, Class<? extends Activity> home) throws Exception {
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        baseApp = new BaseAppStandIn(terminalId, "N86000123456", "Kemi Supermarket", "MC0002",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        Activity splash = LaunchScreen.start(session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName()));
        assertEquals(2, baseApp.answerAll(splash));
        return session.next(home);
    }

    private static void click(Object view) {
        ((View) view).performClick();
        idle();
    }

    /** The texts of the dialog shown last, or "" when none shows. */
    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private RecordedRequest request(String path) throws InterruptedException {
        for (RecordedRequest r; (r = session.backend.takeRequest(3, TimeUnit.SECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals(path)) return r;
        }
        throw new AssertionError("the app did not call " + path);
    }

    private static JsonObject json(RecordedRequest r) {
        return JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /**
     * The merchant's purchase is approved but its notification waits for the network; the merchant
     * repushes it from the home screen: refused while the terminal has no supervisor PIN, taken
     * once the PIN is set and the profile refreshed.
     */
    @Test
    public void merchantRepushNeedsTheTerminalSupervisorPassword() throws Exception {
        EvsaZoActivity home = (EvsaZoActivity) startTerminal("2LOC0002", "9f3c2a7b51d04e68", EvsaZoActivity.class);
        CardTransactionTest.tap(home, "Bills");
        CardPurchaseActivity purchase = session.next(CardPurchaseActivity.class);
        ((TextView) purchase.binding.amountInput).setText("100000");
        click(purchase.binding.continueButton);
        JsonObject initiate = json(request("/cardPurchase/initiateCardTransaction"));
        assertTrue(waitFor(() -> dialogTexts().contains("NGN1,000.00")));
        CardTransactionTest.tapDialog("Confirm");
        assertTrue(baseApp.answerNext(purchase));
        assertTrue(baseApp.answerNext(purchase));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        session.next(CardTransactionStatusActivity.class).finish();

        // no supervisor PIN set for the terminal yet: the backend refuses the repush
        click(home.binding.notificationButton);
        RepushTransactionActivity repush = session.next(RepushTransactionActivity.class);
        CardTransactionTest.tap(repush, "Repush");
        RecordedRequest refused = request("/cardPurchase/repushCardTranNotificationMobile");
        assertEquals(initiate.get("transactionReference").getAsString(), json(refused).get("transactionReference").getAsString());
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Invalid supervisor password")));
        repush.finish();

        // the merchant sets the supervisor PIN from Support, then refreshes the terminal profile
        CardTransactionTest.tap(home, "Support");
        SupportActivity support = session.next(SupportActivity.class);
        click(support.binding.supervisorPinItem);
        SupervisorPinActivity supervisor = session.next(SupervisorPinActivity.class);
        ((TextView) supervisor.binding.currentPinInput).setText("000004");
        ((TextView) supervisor.binding.newPinInput).setText("707070");
        ((TextView) supervisor.binding.confirmPinInput).setText("707070");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogTexts().contains("Supervisor PIN updated")));
        supervisor.finish();
        support.finish();
        click(home.binding.menuButton);
        request("/cardPurchase/getTerminalProfile");
        idle();

        click(home.binding.notificationButton);
        RepushTransactionActivity again = session.next(RepushTransactionActivity.class);
        CardTransactionTest.tap(again, "Repush");
        JsonObject posted = json(request("/cardPurchase/repushCardTranNotificationMobile"));
        assertEquals("00", posted.get("statusCode").getAsString());
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Repush successful")));
    }
}
