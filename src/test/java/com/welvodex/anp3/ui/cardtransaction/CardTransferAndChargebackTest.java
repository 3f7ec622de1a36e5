/*
 * Drives further card flows on a Robolectric POS device: an agent card transfer to a bank account
 * found by lookup, a cancelled receipt print during a transfer, a merchant repush that needs a
 * terminal supervisor password, and raising a card chargeback. Each test starts an AgentSession
 * and a terminal whose base app object answers card reads and prints. Tests fill bound view
 * fields, idling the main looper after each click or text change so the app's posted work and
 * requests run. They then wait on captured backend requests and on dialog texts. WorkManager is
 * set up with a synchronous executor, although these tests never run the notification workers, so
 * approved notifications stay stored and can be repushed.
 */
package com.welvodex.anp3.ui.cardtransaction;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.chargeback.ChargebackStatusActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.Menu;
import android.widget.ListView;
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

    /**
     * Created for each test in setUp and shut down in tearDown; it supplies the application, the
     * captured requests and the next started activity.
     */
    private AgentSession session;
    /**
     * Set by startTerminal; the card starts at 120000, from which the transfer test's balance
     * check subtracts.
     */
    private BaseAppStandIn baseApp;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
        // Needs session.app, so it must follow AgentSession.start.
        WorkManagerTestInitHelper.initializeTestWorkManager(session.app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    /** The POS start on a terminal of the seed: splash, key exchange, parameters, profile. */
    private Activity startTerminal(String terminalId, String deviceId, Class<? extends Activity> home) throws Exception {
        baseApp = new BaseAppStandIn(terminalId, "N86000123456", "Kemi Supermarket", "MC0002",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
        return session.startTerminal(baseApp, deviceId, home);
    }

    /**
     * Idling after the click runs whatever the click posted, such as a dialog, an activity start
     * or a request.
     */
    private static void click(Object view) {
        ((View) view).performClick();
        idle();
    }

    /**
     * The merchant's purchase is approved but its notification waits for the network; the merchant
     * repushes it from the home screen: refused while the terminal has no supervisor PIN, taken
     * once the PIN is set and the profile refreshed.
     */
    @Test
    public void merchantRepushNeedsTheTerminalSupervisorPassword() throws Exception {
        // Terminal 2LOC0002 with a device id starts on the merchant home screen.
        EvsaZoActivity home = (EvsaZoActivity) startTerminal("2LOC0002", "9f993fdc50ee24ad", EvsaZoActivity.class);
        tap(home, "Bills");
        CardPurchaseActivity purchase = session.next(CardPurchaseActivity.class);
        ((TextView) purchase.binding.amountInput).setText("100000");
        click(purchase.binding.continueButton);
        JsonObject initiate = json(session.request("/cardPurchase/initiateCardTransaction"));
        assertTrue(waitFor(() -> dialogTexts().contains("NGN1,000.00")));
        tapInDialog("Confirm");
        // The first answer is the card read and the second the print; the looper then idles past
        // the print timeout so the status screen opens.
        assertTrue(baseApp.answerNext(purchase));
        assertTrue(baseApp.answerNext(purchase));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The status screen is closed so the later taps act on the merchant home.
        session.next(CardTransactionStatusActivity.class).finish();

        // no supervisor PIN set for the terminal yet: the backend refuses the repush
        click(home.binding.notificationButton);
        // The notification was never posted by its worker, so it is listed here for repush.
        RepushTransactionActivity repush = session.next(RepushTransactionActivity.class);
        tap(repush, "Repush");
        // Merchant repushes use the mobile endpoint and carry the purchase's transaction
        // reference.
        RecordedRequest refused = session.request("/cardPurchase/repushCardTranNotificationMobile");
        assertEquals(initiate.get("transactionReference").getAsString(), json(refused).get("transactionReference").getAsString());
        // dialogTexts() is passed as the failure message so the texts actually shown are reported.
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Invalid supervisor password")));
        repush.finish();

        // the merchant sets the supervisor PIN from Support, then refreshes the terminal profile
        tap(home, "Support");
        SupportActivity support = session.next(SupportActivity.class);
        // The supervisor PIN form asks for the current PIN, then the new one twice; both new
        // values must match.
        click(support.binding.supervisorPinItem);
        SupervisorPinActivity supervisor = session.next(SupervisorPinActivity.class);
        ((TextView) supervisor.binding.currentPinInput).setText("000004");
        ((TextView) supervisor.binding.newPinInput).setText("707070");
        ((TextView) supervisor.binding.confirmPinInput).setText("707070");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogTexts().contains("Supervisor PIN updated")));
        supervisor.finish();
        support.finish();
        // The menu button is what makes the app fetch the terminal profile here; the request below
        // waits for that fetch.
        click(home.binding.menuButton);
        session.request("/cardPurchase/getTerminalProfile");
        // the refreshed profile (with the PIN's digest) is stored once its answer is handled
        assertTrue(waitFor(() -> com.welvodex.anp3.utils.SharedPrefUtil.getTerminalProfile().getSupervisorPassword() != null));

        click(home.binding.notificationButton);
        RepushTransactionActivity again = session.next(RepushTransactionActivity.class);
        tap(again, "Repush");
        // The second repush goes to the same endpoint and now gets status code 00.
        JsonObject posted = json(session.request("/cardPurchase/repushCardTranNotificationMobile"));
        assertEquals("00", posted.get("statusCode").getAsString());
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Repush successful")));
    }

    /**
     * Unlike openMore in the other test, this selects a tab without asserting that it exists; a
     * wrong title leaves the current tab selected.
     */
    private static void openTab(MainDashboardActivity dashboard, String title) {
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) tabs.setSelectedItemId(menu.getItem(i).getItemId());
        }
        idle();
    }

    /** agent001 logs in on the seed's agent terminal 2LOC0001. */
    private MainDashboardActivity loginOnPos() throws Exception {
        LoginActivity login = (LoginActivity) startTerminal("2LOC0001", "", LoginActivity.class);
        AgentSession.submit(login, "agent001", "135246");
        return session.next(MainDashboardActivity.class);
    }

    /**
     * The agent's card transfer from the dashboard: an account the bank does not hold is refused by
     * the lookup; JOHN DOE's GTB account is found, the card pays and the transfer shows its status.
     */
    @Test
    public void cardTransferToALookedUpAccount() throws Exception {
        MainDashboardActivity dashboard = loginOnPos();
        openTab(dashboard, "Services");
        tap(dashboard, "Card transfer");
        CardTransferActivity transfer = session.next(CardTransferActivity.class);
        click(transfer.binding.dropdown);
        tapInDialog("Guaranty Trust Bank");
        // Typing the account number starts the lookup; this number is unknown to the bank, so the
        // lookup answers with not found.
        type(transfer.binding.textInput, "0011223399");
        session.request("/transfer/accountLookUp");
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Account 0011223399 was not found at the selected bank")));
        tapInDialog("OK");
        // Retyping starts a new lookup; the name field fills only when it succeeds, hence the
        // polling.
        type(transfer.binding.textInput, "0011223344");
        assertTrue(waitFor(() -> "JOHN DOE".contentEquals(((TextView) transfer.binding.accountNameInput).getText())));
        // 1000000 in minor units is 10000.00.
        type(transfer.binding.amountInput, "1000000");
        type(transfer.binding.nameInput, "ADA OKAFOR");
        type(transfer.binding.phoneInput, "08031234567");
        type(transfer.binding.narrationInput, "School fees");
        type(transfer.binding.otpInput, "135246");
        tap(transfer, "Continue");
        // Transfers use the agent endpoint with code CATR and the account number found by the
        // lookup.
        JsonObject initiate = json(session.request("/cardPosTran/initiateCardTransaction"));
        assertEquals("CATR", initiate.get("tranCode").getAsString());
        assertEquals("0011223344", initiate.get("beneficiaryAccount").getAsString());
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("JOHN DOE")));
        tapInDialog("Confirm");

        // the base app reads the card for the amount, then prints the customer copy
        assertTrue(baseApp.answerNext(transfer));
        // The card read debits 10000: 120000 - 10000 = 110000.
        assertEquals(0, new BigDecimal("110000").compareTo(baseApp.getCardBalance()));
        assertTrue(baseApp.answerNext(transfer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        CardTransactionStatusActivity status = session.next(CardTransactionStatusActivity.class);
        assertTrue(shownText(status), AgentSession.shows(status.getWindow().getDecorView(), "Transaction successful"));
    }

    /**
     * The card pays, then the printer answers the customer copy cancelled, under the transfer's own
     * request code: no error is shown, and the print's timeout still opens the successful status.
     */
    @Test
    public void aCancelledReceiptPrintIsNoTransferError() throws Exception {
        MainDashboardActivity dashboard = loginOnPos();
        openTab(dashboard, "Services");
        tap(dashboard, "Card transfer");
        CardTransferActivity transfer = session.next(CardTransferActivity.class);
        click(transfer.binding.dropdown);
        tapInDialog("Guaranty Trust Bank");
        type(transfer.binding.textInput, "0011223344");
        assertTrue(waitFor(() -> "JOHN DOE".contentEquals(((TextView) transfer.binding.accountNameInput).getText())));
        type(transfer.binding.amountInput, "1000000");
        type(transfer.binding.nameInput, "ADA OKAFOR");
        type(transfer.binding.phoneInput, "08031234567");
        type(transfer.binding.narrationInput, "School fees");
        type(transfer.binding.otpInput, "135246");
        tap(transfer, "Continue");
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("JOHN DOE")));
        tapInDialog("Confirm");
        // Only the card read is answered through answerNext; the print is answered by hand below
        // so that its result code can be set.
        assertTrue(baseApp.answerNext(transfer));
        // Takes the print intent the transfer screen started for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult print = shadowOf(transfer).getNextStartedActivityForResult();
        // The print is started under the same request code as the transfer itself.
        assertEquals(56637373, print.requestCode);
        // The base app's answer data is returned with RESULT_CANCELED, as a cancelled print.
        shadowOf(transfer).receiveResult(print.intent, Activity.RESULT_CANCELED, baseApp.answer(print.intent));
        idle();
        // Taken from resources so the check matches whatever text the app shows for a generic
        // error.
        String error = transfer.getString(com.welvodex.anp3.R.string.msg_error_occurred);
        assertFalse(dialogTexts(), dialogTexts().contains(error));
        // A cancelled print does not stop the timeout, which still opens the status screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        CardTransactionStatusActivity status = session.next(CardTransactionStatusActivity.class);
        assertTrue(shownText(status), AgentSession.shows(status.getWindow().getDecorView(), "Transaction successful"));
    }

    /** agent001 on the seed's agent terminal: More, Support, My tickets, Raise, card transaction issue. */
    private CardChargebackActivity openChargeback() throws Exception {
        MainDashboardActivity dashboard = loginOnPos();
        openTab(dashboard, "More");
        assertNotNull(AgentSession.find(dashboard, MoreFragment.class));
        tap(dashboard, "Support");
        SupportActivity support = session.next(SupportActivity.class);
        // The logged-in support item leads to My tickets, and Raise offers the issue types in a
        // dialog.
        click(support.binding.loggedInItem);
        MyTicketsActivity tickets = session.next(MyTicketsActivity.class);
        click(tickets.binding.raiseButton);
        tapInDialog("Card Transaction Issue");
        return session.next(CardChargebackActivity.class);
    }

    /**
     * Idling after setText lets text watchers run their posted work, such as the account lookup.
     */
    private static void type(Object field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    /** The seed's card withdrawal of terminal 2LOC0001 (RRN 000000123456) is disputed, paid back to a GTB account. */
    @Test
    public void chargebackOfACardTransactionIsRaised() throws Exception {
        CardChargebackActivity form = openChargeback();
        // Each field is filled with valid values first, so each refusal below is caused by the
        // single field changed.
        type(form.binding.amountInput, "2000000");
        type(form.binding.rrnInput, "000000123456");
        type(form.binding.stanInput, "123456");
        type(form.binding.responseCodeInput, "51");
        type(form.binding.dateInput, "2026-12-16");
        type(form.binding.maskedPanInput, "539983******1234");
        type(form.binding.customerNameInput, "ADA OKAFOR");
        type(form.binding.mobileNoInput, "08031234567");
        type(form.binding.emailInput, "ada.okafor@example.com");
        click(form.binding.finEntityTypeView);
        tapInDialog("Guaranty Trust Bank");
        type(form.binding.accountNumberInput, "0011223344");
        // Choosing the bank and typing the account number start a lookup; the account name must
        // fill before the form can be submitted.
        session.request("/transfer/accountLookUp");
        assertTrue(waitFor(() -> "JOHN DOE".contentEquals(form.binding.accountNameInput.getText())));

        // an amount left blank, then a customer name left empty, is refused before anything is sent
        type(form.binding.amountInput, "");
        // The empty amount is refused on the device, and no saveDispute request is expected before
        // the next check.
        click(form.binding.clickableText);
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Amount field cannot be empty")));
        tapInDialog("OK");
        type(form.binding.amountInput, "2000000");
        type(form.binding.customerNameInput, "");
        // The customer name is checked in the same way, after the amount has been restored.
        click(form.binding.clickableText);
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("Customer name field cannot be empty")));
        tapInDialog("OK");
        type(form.binding.customerNameInput, "ADA OKAFOR");
        // an RRN the terminal never took is refused by the backend
        type(form.binding.rrnInput, "000000999999");
        click(form.binding.clickableText);
        // An RRN the terminal never took reaches the backend, which refuses it, unlike the fields
        // checked on the device.
        session.request("/cardPurchase/saveDispute");
        assertTrue(dialogTexts(), waitFor(() -> dialogTexts().contains("No card transaction of this terminal has RRN 000000999999")));
        tapInDialog("OK");
        type(form.binding.rrnInput, "000000123456");
        click(form.binding.clickableText);
        // The accepted dispute carries the RRN, STAN and response code as typed, along with the
        // code of the bank chosen in the dropdown.
        JsonObject dispute = json(session.request("/cardPurchase/saveDispute"));
        assertEquals("000000123456", dispute.get("rrn").getAsString());
        assertEquals("000013", dispute.get("bankCode").getAsString());
        assertEquals("123456", dispute.get("stan").getAsString());
        assertEquals("51", dispute.get("responseCode").getAsString());
        // The status screen opens only after the backend accepts the dispute.
        ChargebackStatusActivity status = session.next(ChargebackStatusActivity.class);
        assertTrue(AgentSession.shows(status.getWindow().getDecorView(), "Dispute Request Submitted"));
    }

}
