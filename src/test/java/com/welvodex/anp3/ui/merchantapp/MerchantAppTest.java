/*
 * Runs the merchant terminal screens against the session's backend, with the app booted as a POS
 * device. openHome writes a device id, launches the package's start screen, answers it with a
 * terminal profile and waits for the merchant home. Later screens are reached by tapping shown
 * text, or by launching their intent for screens no tile starts. Tests that move money read wallet
 * 1000000004's balance on the backend before and after the action and check the exact difference.
 * The last two tests switch the application class to AppController and enter through the login
 * screen instead of the POS start.
 */
package com.welvodex.anp3.ui.merchantapp;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.welvodex.anp3.ui.inventory.InventoryHomeActivity;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.merchantapp.settings.MerchantSettingsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.standin.MerchantRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;

/** The merchant terminal's home and the jobs its tiles open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PosStartTest.PosDeviceApp.class)
public class MerchantAppTest {

    /**
     * Created fresh in each setUp and shut down in tearDown.
     */
    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    /** The POS start of the seed's merchant terminal on its own device, to the merchant home. */
    private EvsaZoActivity openHome() throws Exception {
        // Written before the launch below, so the value is already in place when the start screen
        // runs.
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7b51d04e68");
        // The launcher intent of the app's own package, the one a tap on its icon would send.
        Intent launch = session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName());
        Activity splash = LaunchScreen.start(launch);
        // Answers the start screen with this fixed terminal profile, after which the app moves on
        // to the merchant home awaited below.
        new BaseAppStandIn("2LOC0002", "N86000654321", "Kemi Supermarket", "MC0002", "539983******1234", "2912",
                "KEMI ADE", new BigDecimal("50000"), new BigDecimal("120000")).answerAll(splash);
        return session.next(EvsaZoActivity.class);
    }

    @Test
    public void homeTilesOpenTheTerminalsHistory() throws Exception {
        EvsaZoActivity home = openHome();
        // All tiles are checked in one string of the screen's text, which doubles as the failure
        // message so a missing tile shows what was there.
        String tiles = shownText(home);
        assertTrue(tiles, tiles.contains("Bills") && tiles.contains("History") && tiles.contains("Reports"));
        // the merchant's own tiles (pay with transfer is labelled Services), read from the saved terminal profile
        assertTrue(tiles, tiles.contains("Services") && tiles.contains("Settings"));
        tap(home, "History");
        TransactionHistoryActivity history = session.next(TransactionHistoryActivity.class);
        // History comes from the backend after the screen opens, so the first amount is waited
        // for; once it shows, the second is checked at once.
        assertTrue(AgentSession.waitFor(() -> shownText(history).contains("NGN 12,500.00")));
        assertTrue(shownText(history), shownText(history).contains("NGN 8,000.00"));
    }

    @Test
    public void inventoryHomeShowsAndBackCloses() throws Exception {
        // no screen of the app starts the inventory home: it is opened with its intent
        EvsaZoActivity home = openHome();
        InventoryHomeActivity inventory = (InventoryHomeActivity) LaunchScreen.start(new Intent(home, InventoryHomeActivity.class));
        assertTrue(shownText(inventory).contains("Inventory"));
        ((View) inventory.binding.backBtn).performClick();
        // The back button is a view in the layout; clicking it must finish the inventory screen.
        assertTrue(inventory.isFinishing());
    }

    /** Settings → Virtual accounts lists the terminal's account; Refresh credits its transfers and opens the history. */
    @Test
    public void settingsVirtualAccountRefreshCreditsTheWallet() throws Exception {
        EvsaZoActivity home = openHome();
        tap(home, "Settings");
        MerchantSettingsActivity settings = session.next(MerchantSettingsActivity.class);
        tap(settings, "Virtual accounts");
        RXBVirtualAccountActivity accounts = session.next(RXBVirtualAccountActivity.class);
        // The account list loads from the backend, so its name is waited for before anything else
        // is read.
        assertTrue(waitFor(() -> shownText(accounts).contains("KEMI SUPERMARKET")));
        // The account number is shown in spaced pairs, so 9900445566 reads as 99, 00, 44, 55, 66
        // with two spaces between pairs and a plain digit search would not match.
        assertTrue(shownText(accounts), shownText(accounts).contains("99  00  44  55  66"));
        // Refresh must add exactly 6,500.00: a balance of 10,000.00 here must read 16,500.00 after
        // it.
        BigDecimal before = session.backend.state().balance("1000000004");
        tap(accounts, "Refresh");
        // Refresh ends by starting the history screen; by then the credit must already be on the
        // wallet.
        assertNotNull(session.waitForStart(TransactionHistoryActivity.class));
        assertEquals(before.add(new BigDecimal("6500.00")), session.backend.state().balance("1000000004"));
        // the same transfers are not credited twice
        RXBVirtualAccountActivity again = (RXBVirtualAccountActivity) LaunchScreen.start(new Intent(home, RXBVirtualAccountActivity.class));
        tap(again, "Refresh");
        // The second refresh finds nothing new and reports it in a dialog naming the unspaced
        // account number.
        assertTrue(waitFor(() -> shownDialogMessage().contains("No new transfers into account 9900445566")));
    }

    /**
     * Pay with transfer (RXB screen, which nothing in the app starts: opened with its intent): an
     * account for the amount, its countdown, a requery before and after the customer's transfer.
     */
    @Test
    public void payWithTransferIsApprovedOnceTheTransferArrives() throws Exception {
        EvsaZoActivity home = openHome();
        RXBPayWithTransfer pay = (RXBPayWithTransfer) LaunchScreen.start(new Intent(home, RXBPayWithTransfer.class));
        // bankAdapter is set once the banks arrive; tapping Generate before that would test a
        // different state.
        assertTrue(waitFor(() -> pay.bankAdapter != null));
        tap(pay, "Generate account");
        // With no bank chosen, Generate is refused in an Invalid Bank dialog, which is closed
        // before the form is filled.
        assertTrue(dialogTexts(), dialogTexts().contains("Invalid Bank"));
        tapInDialog("OK");
        ((View) pay.binding.bankDropdown).performClick();
        // The bank dropdown opens as a dialog, so the bank is picked by tapping its name there.
        tapInDialog("Wema Bank");
        ((TextView) pay.binding.phoneInput).setText("08031234567");
        ((TextView) pay.binding.amountInput).setText("250000");
        tap(pay, "Generate account");
        PWTAccountDetails details = session.next(PWTAccountDetails.class);
        String account = ((TextView) details.binding.primary).getText().toString();
        assertTrue(account, account.startsWith("7810"));
        // The countdown starts at thirty minutes.
        assertTrue(shownText(details), shownText(details).contains("Expires in : 30:00"));
        // Moving the main looper's clock on by 61 seconds runs the countdown ticks: 30:00 less
        // 1:01 leaves 28:59, which shows the timer follows the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(shownText(details), shownText(details).contains("Expires in : 28:59"));
        tap(details, "Requery");
        // Before any transfer, a requery reports none yet and stays on the details screen.
        assertTrue(waitFor(() -> shownDialogMessage().contains("No transfer into " + account + " yet")));
        tapInDialog("OK");

        BigDecimal before = session.backend.state().balance("1000000004");
        // Puts the customer's 2,500 transfer into the generated account on the backend side.
        MerchantRoutes.transferIn(session.backend, account, "2500", "BOLA ADE", "0701112223");
        tap(details, "Requery");
        // The second requery now opens the approval receipt, and the wallet must gain exactly the
        // 2,500 transferred.
        PWTApproved approved = session.next(PWTApproved.class);
        assertTrue(shownText(approved), waitFor(() -> shownText(approved).contains(account)));
        assertTrue(shownText(approved), shownText(approved).contains("NGN 2,500.00") && shownText(approved).contains("Successful"));
        assertEquals(before.add(new BigDecimal("2500")), session.backend.state().balance("1000000004"));
    }

    /** Held credits (a screen nothing in the app starts: opened with its intent): accepting one credits the wallet. */
    @Test
    public void acceptingAHeldCreditCreditsTheWallet() throws Exception {
        EvsaZoActivity home = openHome();
        RXBPendingCreditsActivity credits = (RXBPendingCreditsActivity) LaunchScreen.start(new Intent(home, RXBPendingCreditsActivity.class));
        // Credits load from the backend, so the first reference is waited for before it is tapped.
        assertTrue(shownText(credits), waitFor(() -> shownText(credits).contains("HLD000000101")));
        tap(credits, "HLD000000101");
        RXBPendingCreditDetailsActivity details = session.next(RXBPendingCreditDetailsActivity.class);
        assertTrue(shownText(details), shownText(details).contains("SADE WILLIAMS"));
        BigDecimal before = session.backend.state().balance("1000000004");
        tap(details, "Accept");
        RXBTransferStatusActivity status = session.next(RXBTransferStatusActivity.class);
        // Here the amount is expected with no thousands separator, as NGN 15000.00.
        assertTrue(shownText(status), shownText(status).contains("NGN 15000.00") && shownText(status).contains("NIP Inward Credit Transfer"));
        assertEquals(before.add(new BigDecimal("15000.00")), session.backend.state().balance("1000000004"));
        // a declined credit opens without the accept and decline buttons
        ((androidx.viewpager2.widget.ViewPager2) credits.binding.viewPager).setCurrentItem(1, false);
        assertTrue(waitFor(() -> shownText(credits).contains("HLD000000102")));
        tap(credits, "HLD000000102");
        RXBPendingCreditDetailsActivity declined = session.next(RXBPendingCreditDetailsActivity.class);
        // The declined credit's details must show its sender and no Accept text.
        assertTrue(shownText(declined), shownText(declined).contains("JOHN DOE") && !shownText(declined).contains("Accept"));
    }

    /**
     * An agent's terminal opened by Merchant login on a phone: its home offers Pending, which lists
     * the payments no status query confirmed; a paid one is approved, an unpaid one still waits.
     */
    @Test
    @Config(application = AppController.class)
    public void pendingPaymentsAreConfirmedFromTheHome() throws Exception {
        // With AppController the app opens at login, and the Merchant button leads to the merchant
        // home without entering credentials.
        LoginActivity login = session.openLogin();
        ((View) login.binding.merchantButton).performClick();
        EvsaZoActivity home = session.next(EvsaZoActivity.class);
        tap(home, "Pending");
        PWTPendingTransactionsActivity pending = session.next(PWTPendingTransactionsActivity.class);
        assertTrue(waitFor(() -> shownText(pending).contains("PWT000000902")));
        // Payment PWT000000902 is unpaid: its status query answers with a no-transfer dialog
        // naming its account, and the list stays open.
        tap(pending, "PWT000000902");
        assertTrue(waitFor(() -> shownDialogMessage().contains("No transfer into 8120000902 yet")));
        tapInDialog("OK");
        // Payment PWT000000901 has been paid, so its query opens the approval receipt with its
        // account and amount.
        tap(pending, "PWT000000901");
        PWTApproved approved = session.next(PWTApproved.class);
        assertTrue(shownText(approved), shownText(approved).contains("8120000901") && shownText(approved).contains("NGN 4,200.00"));
    }

    /** The ANL agent's Services tab offers Pending: it lists the payments its own terminal (2ANL0001) waits on. */
    @Test
    @Config(application = AppController.class)
    public void anlAgentsPendingTileListsItsTerminalsPayments() throws Exception {
        com.welvodex.anp3.ui.dashboard.MainDashboardActivity dashboard = session.login("anl001", "531642");
        // Switches to the Services tab with the helper from ReportsTest.
        com.welvodex.anp3.ui.more.report.ReportsTest.tab(dashboard, "Services");
        tap(dashboard, "Pending");
        PWTPendingTransactionsActivity pending = session.next(PWTPendingTransactionsActivity.class);
        assertTrue(waitFor(() -> shownText(pending).contains("PWT000000911")));
        // The list holds both of this terminal's payments but not PWT000000902, which the previous
        // test reached from the merchant home.
        assertTrue(shownText(pending), shownText(pending).contains("PWT000000912") && !shownText(pending).contains("PWT000000902"));
    }
}
