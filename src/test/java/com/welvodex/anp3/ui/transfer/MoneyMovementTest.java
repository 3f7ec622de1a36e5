/*
 * Drives the agent app's money-movement screens end to end under Robolectric, against the backend
 * held by an AgentSession that each test starts and logs into afresh. Most tests reach a screen
 * through the Services tab with service(), fill its inputs, press Continue, confirm the latest
 * dialog, enter a PIN, and then check the status screen and the balances the backend reports. The
 * session and the dashboard activity are the shared state: tab() and service() act on whatever the
 * dashboard field holds, so a test that lands on a new dashboard must store it there first. Dialog
 * checks read only the most recent dialog, so a refusal is dismissed before the next one is
 * expected.
 */
package com.welvodex.anp3.ui.transfer;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.more.savings.SavingsActivity;
import com.welvodex.anp3.ui.more.savings.SavingsHomeActivity;
import com.welvodex.anp3.ui.more.savings.SavingsSuccessfulActivity;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountDetailsActivity;
import com.welvodex.anp3.ui.more.accountLimit.TransactionLimitInfoActivity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Money movement from the dashboard: transfer to bank and the other wallet movements. */
@RunWith(RobolectricTestRunner.class)
public class MoneyMovementTest {

    /**
     * Created in setUp and shut down in tearDown, so no backend state or balance carries over from
     * one test to the next; every test starts from a wallet of 254,320.50.
     */
    private AgentSession session;
    /**
     * The dashboard that tab() and service() drive; a test that finishes on a fresh
     * MainDashboardActivity reassigns it so those helpers keep working on a live screen.
     */
    private MainDashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        // A new session per test gives each test its own backend, with balances reset to the same
        // starting values.
        session = AgentSession.start();
        // The same six digits are entered later as the transaction PIN in every flow that
        // succeeds, while "111111" is refused.
        dashboard = session.login("agent001", "135246");
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    /**
     * Selects the bottom tab whose title matches. There is no break, so if two items share a title
     * the last one wins; if none matches, nothing is selected and the test fails later on the
     * content it expects.
     */
    private void tab(String title) {
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares against the CharSequence title without needing the title to
            // be a String.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        // Lets the main looper run the fragment transaction that the selection starts, so the
        // tab's fragment exists before find() looks for it.
        idle();
    }

    /** Taps the Services tile that opens the given screen and opens that screen. */
    private <T extends Activity> T service(Class<T> screen) throws Exception {
        // The Services grid only exists once its tab is shown, so the tab is selected first.
        tab("Services");
        ServicesFragment services = find(dashboard, ServicesFragment.class);
        RecyclerView grid = (RecyclerView) services.binding.target;
        // Matches on the target class of each tile rather than its label, so renamed tiles still
        // resolve; the last tile pointing at the screen is used.
        List<?> items = services.services;
        int at = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((ServicesItem) items.get(i)).getNavigateTo() == screen) at = i;
        }
        // Fails with the screen's name if no tile leads there, instead of a later index error.
        assertTrue(screen.getSimpleName() + " is not offered", at >= 0);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the grid is scrolled to the tile and idled to bind it first.
        grid.scrollToPosition(at);
        idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(at);
        assertNotNull(holder);
        holder.itemView.performClick();
        // session.next waits for the activity of that class to be started and returns it, typed as
        // the caller asked.
        return session.next(screen);
    }

    /** Whether the dialog shown last has a text containing part. */
    private static boolean dialogSays(String part) {
        // ShadowDialog keeps the latest dialog even after it is dismissed, so isShowing is checked
        // to avoid matching text on a dialog that is already gone.
        return dialog() != null && dialog().isShowing() && says(dialog().getWindow().getDecorView(), part);
    }

    /**
     * Depth-first search of the view tree for any TextView whose text contains part. Buttons are
     * TextViews, so button labels match as well as messages.
     */
    private static boolean says(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        // Only a ViewGroup has children to descend into; any other view that is not a matching
        // TextView ends that branch.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (says(group.getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void transferToBankDebitsAmountAndFee() throws Exception {
        // The amount field reads its digits as hundredths: "500000" becomes 5,000.00, "1000000"
        // becomes 10,000.00, and "250000" becomes 2,500.00 in the tests below.
        TransferScreenActivity transfer = service(TransferScreenActivity.class);
        // The balance is loaded asynchronously, so the test waits for it instead of reading it at
        // once.
        assertTrue(waitFor(() -> transfer.binding.balanceText.getText().toString().contains("254,320.50")));
        // Filling the account number only after the bank is chosen starts the name lookup against
        // that bank.
        pickBank(transfer, "Guaranty Trust Bank");
        ((TextView) transfer.binding.accountNumberInput).setText("0011223344");
        // the stand-in finds the account at that bank
        assertTrue(waitFor(() -> "JOHN DOE".contentEquals(((TextView) transfer.binding.beneficiaryNameInput).getText())));
        ((TextView) transfer.binding.amountInput).setText("500000");
        ((TextView) transfer.binding.narrationInput).setText("School fees");
        // Continue fetches the fee before the confirmation dialog appears, which is why the test
        // waits for the fee text rather than for any dialog.
        LaunchScreen.clickText(transfer.getWindow().getDecorView(), "Continue");
        // the fee of 5,000.00 is 10.75; the confirmation lists the amount and the fee
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()
                && shows(dialog().getWindow().getDecorView(), "NGN10.75")));
        // The amount is checked on the same confirmation dialog once the fee is known to be there.
        assertTrue(shows(dialog().getWindow().getDecorView(), "NGN5,000.00"));
        // Confirm closes the confirmation and brings up PIN entry, which idle() lets appear.
        LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm");
        idle();
        // A correct PIN submits the transfer and starts the status screen.
        enterPin(transfer, "135246");
        // The status screen is built from the intent the app started, through a controller rather
        // than session.next, so the test can later pause and resume it like a closing print
        // dialog.
        ActivityController<TransferStatusActivity> shown = Robolectric.buildActivity(TransferStatusActivity.class,
                session.waitForStart(TransferStatusActivity.class)).setup();
        // The controller's activity is the one the rest of the test inspects and drives.
        TransferStatusActivity status = shown.get();
        // Lets the status screen bind the transfer's result before its text is checked.
        idle();
        // All status assertions search the whole window, so the label's position on the screen
        // does not matter.
        View screen = status.getWindow().getDecorView();
        // Success, the beneficiary and the amount must all appear on the same screen.
        assertTrue(shows(screen, "Transaction successful"));
        assertTrue(shows(screen, "JOHN DOE"));
        assertTrue(shows(screen, "NGN5,000.00"));
        // the receipt
        assertTrue(LaunchScreen.clickText(screen, "Print receipt"));
        // the buttons are left out of the captured receipt, then come back when the print dialog closes
        assertEquals(View.GONE, status.binding.primaryButton.getVisibility());
        // Lets the delayed receipt capture run before the screen is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Pausing and resuming stands for the print dialog closing; on resume the hidden buttons
        // return, so Done can be clicked.
        shown.pause().resume();
        // Done returns to a new dashboard instead of the one stored in setUp.
        assertTrue(LaunchScreen.clickText(screen, "Done"));
        // Waits for that new dashboard so its Home tab can be read.
        MainDashboardActivity home = session.next(MainDashboardActivity.class);
        // 254,320.50 less 5,000.00 and the fee of 10.75
        HomeFragment homeTab = find(home, HomeFragment.class);
        // 254,320.50 minus 5,000.00 minus the fee of 10.75 gives 249,309.75.
        assertTrue(waitFor(() -> ((TextView) homeTab.binding.walletBalance).getText().toString().contains("249,309.75")));
        // the transfer is the newest of today's five in the history
        dashboard = home;
        tab("Transactions");
        RecyclerView list = (RecyclerView) find(home, TransactionFragment.class).binding.thirdView;
        // The history held four rows before the transfer; the new one makes five.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5));
        // Row 0 is the newest, so the new transfer sits there.
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "TRANSFER"));
    }

    @Test
    public void unknownAccountIsRefusedByTheLookup() throws Exception {
        TransferScreenActivity transfer = service(TransferScreenActivity.class);
        // The same account number that resolves at the first bank is unknown at this one, so the
        // lookup fails.
        pickBank(transfer, "Zenith Bank");
        ((TextView) transfer.binding.accountNumberInput).setText("0011223344");
        // The lookup failure is reported in a dialog while the name field stays empty.
        assertTrue(waitFor(() -> dialogSays("was not found at the selected bank")));
        // The name must be cleared or left unfilled, so Continue cannot go ahead on an unverified
        // name.
        assertEquals("", ((TextView) transfer.binding.beneficiaryNameInput).getText().toString());
    }

    @Test
    public void wrongPinIsRefusedAndTheRequeryFindsNoTransfer() throws Exception {
        TransferScreenActivity transfer = service(TransferScreenActivity.class);
        pickBank(transfer, "Access Bank");
        ((TextView) transfer.binding.accountNumberInput).setText("0099887766");
        // The name lookup must finish before the amount is entered, as in the successful transfer.
        assertTrue(waitFor(() -> "MARY JANE".contentEquals(((TextView) transfer.binding.beneficiaryNameInput).getText())));
        ((TextView) transfer.binding.amountInput).setText("1000000");
        ((TextView) transfer.binding.narrationInput).setText("Rent");
        LaunchScreen.clickText(transfer.getWindow().getDecorView(), "Continue");
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()
                && shows(dialog().getWindow().getDecorView(), "NGN26.88")));
        LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm");
        idle();
        // A wrong PIN is refused before any money moves.
        enterPin(transfer, "111111");
        assertTrue(waitFor(() -> dialogSays("Incorrect transaction PIN")));
        // the status query by the transfer's reference finds nothing: no money moved
        assertTrue(LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Check status"));
        // The status screen opened from the refusal still names the beneficiary, taken from the
        // transfer form.
        TransferStatusActivity status = session.next(TransferStatusActivity.class);
        assertTrue(shows(status.getWindow().getDecorView(), "MARY JANE"));
        // The query by the transfer's reference reports nothing, with says used because the
        // message sits inside a longer text.
        assertTrue(says(status.getWindow().getDecorView(), "No transaction found with reference IBFT"));
    }

    @Test
    public void agentToAgentMovesMoneyBetweenWallets() throws Exception {
        AgentToAgentTransferActivity a2a = service(AgentToAgentTransferActivity.class);
        ((TextView) a2a.binding.beneficiaryAccountInput).setText("1000000002");
        // The wallet lookup fills the beneficiary's name from the account number.
        assertTrue(waitFor(() -> "BOLA ADEYEMI".contentEquals(((TextView) a2a.binding.beneficiaryNameInput).getText())));
        ((TextView) a2a.binding.amountInput).setText("250000");
        ((TextView) a2a.binding.narrationInput).setText("Float top-up");
        assertTrue(LaunchScreen.clickText(a2a.getWindow().getDecorView(), "Continue"));
        idle();
        // The confirmation names the beneficiary before it is confirmed.
        assertTrue(dialogSays("BOLA ADEYEMI"));
        LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm");
        idle();
        enterPin(a2a, "135246");
        TransferStatusActivity status = session.next(TransferStatusActivity.class);
        assertTrue(shows(status.getWindow().getDecorView(), "Transaction successful"));
        // Agent-to-agent shows the plain amount; the balances below show no fee taken.
        assertTrue(shows(status.getWindow().getDecorView(), "NGN2,500.00"));
        // one wallet debited, the other credited
        assertEquals(new BigDecimal("251820.50"), session.backend.state().balance("1000000001"));
        // The receiving wallet ends at 14,500.00, so it held 12,000.00 before the 2,500.00 credit.
        assertEquals(new BigDecimal("14500.00"), session.backend.state().balance("1000000002"));
    }

    @Test
    public void agentToAgentUnknownWalletIsNotFound() throws Exception {
        AgentToAgentTransferActivity a2a = service(AgentToAgentTransferActivity.class);
        ((TextView) a2a.binding.beneficiaryAccountInput).setText("1000000099");
        // An unknown wallet number is reported by number in a dialog.
        assertTrue(waitFor(() -> dialogSays("No wallet found for 1000000099")));
        // The name field stays empty, so the transfer cannot continue.
        assertEquals("", ((TextView) a2a.binding.beneficiaryNameInput).getText().toString());
    }

    @Test
    public void commissionMovesToTheWallet() throws Exception {
        CommissionToWalletActivity move = service(CommissionToWalletActivity.class);
        // 1,875.25 is the commission balance, separate from the wallet balance.
        assertTrue(waitFor(() -> ((TextView) move.binding.balanceText).getText().toString().contains("1,875.25")));
        ((TextView) move.binding.amountInput).setText("150000");
        ((TextView) move.binding.narrationInput).setText("Commission sweep");
        assertTrue(LaunchScreen.clickText(move.getWindow().getDecorView(), "Continue"));
        idle();
        // The confirmation dialog is titled with the kind of movement.
        assertTrue(dialogSays("Commission to Wallet"));
        LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm");
        idle();
        enterPin(move, "135246");
        TransferStatusActivity status = session.next(TransferStatusActivity.class);
        assertTrue(shows(status.getWindow().getDecorView(), "Transaction successful"));
        // The wallet gains the full 1,500.00 with no fee: 254,320.50 plus 1,500.00 gives
        // 255,820.50.
        assertEquals(new BigDecimal("255820.50"), session.backend.state().balance("1000000001"));
    }

    @Test
    public void commissionAboveTheBalanceIsRefused() throws Exception {
        CommissionToWalletActivity move = service(CommissionToWalletActivity.class);
        assertTrue(waitFor(() -> ((TextView) move.binding.balanceText).getText().toString().contains("1,875.25")));
        ((TextView) move.binding.amountInput).setText("500000");
        ((TextView) move.binding.narrationInput).setText("Commission sweep");
        assertTrue(LaunchScreen.clickText(move.getWindow().getDecorView(), "Continue"));
        idle();
        // 5,000.00 is more than the 1,875.25 of commission, so the screen refuses it with its own
        // string before any confirmation is shown.
        assertTrue(dialogSays(move.getString(com.welvodex.anp3.R.string.msg_insufficient_balance)));
    }

    @Test
    public void commissionWithoutAStoredLoginGoesToLogin() throws Exception {
        // Removing the stored login info makes the commission screen end itself and send the user
        // to log in.
        com.welvodex.anp3.utils.SharedPrefUtil.removeValue("loginInfo");
        CommissionToWalletActivity move = service(CommissionToWalletActivity.class);
        // The screen finishes at once instead of showing its form.
        assertTrue(move.isFinishing());
        // The login screen is started in its place.
        assertNotNull(session.waitForStart(com.welvodex.anp3.ui.login.LoginActivity.class));
    }

    @Test
    public void historyOpensDetailsWithReprint() throws Exception {
        tab("Transactions");
        TransactionFragment history = find(dashboard, TransactionFragment.class);
        RecyclerView list = (RecyclerView) history.binding.thirdView;
        // today's four transactions of the agent's wallet, newest first
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Tapping a row opens an action dialog rather than the details screen.
        row.itemView.performClick();
        idle();
        // The details screen is reached through the dialog's View details action.
        assertTrue(LaunchScreen.clickText(dialog().getWindow().getDecorView(), "View details"));
        TransactionDetailsActivity details = session.next(TransactionDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue(shows(screen, "LOC20260004"));
        assertTrue(shows(screen, "IKEJA ELECTRIC"));
        // The newest row is a failed bill payment, which makes the Re-Query action available.
        assertTrue(shows(screen, "FAILED"));
        // the failed payment is queried again by its reference
        assertTrue(LaunchScreen.clickText(screen, "Re-Query"));
        // Both the title and the reason of the failed query must appear in the latest dialog.
        assertTrue(waitFor(() -> dialogSays("Status Query Failed") && dialogSays("Issuer or switch inoperative")));
        // The result dialog is dismissed so the share step starts with no dialog over the screen.
        dialog().dismiss();
        // reprint: the receipt is captured without the buttons
        Robolectric.setupContentProvider(PictureStore.class, "media");
        assertTrue(LaunchScreen.clickText(screen, "Share"));
        idle();
        // The action button is hidden while the receipt is captured, so it is left out of the
        // image.
        assertEquals(View.GONE, details.binding.mobileActionButton.getVisibility());
        // the receipt image is offered to the apps that take images
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The share goes out as a chooser wrapping the real intent, which is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(session.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared receipt is sent as PNG.
        assertEquals("image/png", share.getType());
    }

    @Test
    public void disputeIsRaisedFromTheHistory() throws Exception {
        tab("Transactions");
        RecyclerView list = (RecyclerView) find(dashboard, TransactionFragment.class).binding.thirdView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The dispute form opens as a dialog over the details action dialog.
        assertTrue(LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Raise a dispute"));
        idle();
        // The form dialog is held separately, because dialog() returns any later message dialog
        // instead.
        Dialog sheet = dialog();
        View form = sheet.getWindow().getDecorView();
        // The form carries the reference of the chosen transaction.
        assertTrue(shows(form, "LOC20260004"));
        // no reason chosen: nothing is sent
        assertTrue(LaunchScreen.clickText(form, "Submit"));
        // The validation message is shown at once, with no wait for the backend.
        assertTrue(dialogSays("Please fill in all required fields"));
        // The message is dismissed so the form stays the latest dialog's parent again.
        dialog().dismiss();
        ((TextView) sheet.findViewById(com.welvodex.anp3.R.id.layouts_selection_dialog_screen_first_view)).setText("Customer debited, no value given");
        ((TextView) sheet.findViewById(com.welvodex.anp3.R.id.layouts_selection_dialog_screen_thirdview)).setText("Token not received");
        assertTrue(LaunchScreen.clickText(form, "Submit"));
        // The ticket number varies, so only the fixed start of the message is matched.
        assertTrue(waitFor(() -> dialogSays("Record saved successfully with ticketID ")));
        // The form closes itself once the dispute is saved.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void limitsShowTodaysUse() throws Exception {
        TransactionLimitInfoActivity limits = service(TransactionLimitInfoActivity.class);
        // the list is read back from the limits the screen fetched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        RecyclerView list = (RecyclerView) limits.binding.recyclerView;
        // Four limit rows are expected, with transfers first.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        View transfers = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(transfers, "Transfer to Bank"));
        // 2,000,000.00 is the daily limit for transfers to bank.
        assertTrue(shows(transfers, "₦2,000,000.00"));
        // today's successful transfer of 15,000.00 is counted against it
        assertTrue(shows(transfers, "₦15,000.00"));
    }

    @Test
    public void virtualAccountsListAndDetails() throws Exception {
        HomeFragment home = find(dashboard, HomeFragment.class);
        ((TextView) home.binding.viewAllButton).performClick();
        // View all on the Home tab opens the virtual account list.
        VirtualAccountActivity accounts = session.next(VirtualAccountActivity.class);
        RecyclerView list = accounts.binding.recyclerView;
        // The agent starts with a single virtual account.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(card, "Wema Bank"));
        // the transfer received into the virtual account is credited to the wallet
        assertTrue(LaunchScreen.clickText(accounts.getWindow().getDecorView(), "Refresh transactions"));
        // Refreshing opens the history screen, and the incoming payment is credited by then.
        assertNotNull(session.waitForStart(com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity.class));
        // 266,820.50 minus 254,320.50 shows 12,500.00 credited to the wallet.
        assertEquals(new BigDecimal("266820.50"), session.backend.state().balance("1000000001"));
        // The card that was bound earlier still opens the details of that account.
        card.performClick();
        VirtualAccountDetailsActivity details = session.next(VirtualAccountDetailsActivity.class);
        // The details show the account number and its account name.
        assertTrue(shows(details.getWindow().getDecorView(), "9900112233"));
        assertTrue(shows(details.getWindow().getDecorView(), "ADA VENTURES / ADA OKAFOR"));
    }

    @Test
    public void virtualAccountIsAddedFromTheList() throws Exception {
        ((TextView) find(dashboard, HomeFragment.class).binding.viewAllButton).performClick();
        VirtualAccountActivity accounts = session.next(VirtualAccountActivity.class);
        // Waits for the first fetch to bind the list, so it is stored before the add screen opens.
        assertTrue(waitFor(() -> accounts.binding.recyclerView.getAdapter() != null));
        assertTrue(LaunchScreen.clickText(accounts.getWindow().getDecorView(), "Add virtual account"));
        AddVirtualAccountActivity add = session.next(AddVirtualAccountActivity.class);
        View screen = add.getWindow().getDecorView();
        ((TextView) add.binding.usernameInput).setText("Ada Stores");
        // no bank chosen
        assertTrue(LaunchScreen.clickText(screen, "Submit"));
        // Choosing a bank is required; the name alone is not enough.
        assertTrue(dialogSays("Please select a bank"));
        // The message is dismissed so the success dialog can be told apart later.
        dialog().dismiss();
        ((TextView) add.binding.bankInput).setText("Providus Bank");
        assertTrue(LaunchScreen.clickText(screen, "Submit"));
        // The new account's number and bank are both in the confirmation.
        assertTrue(waitFor(() -> dialogSays("Virtual account 9900000102 opened at Providus Bank")));
        // the phone keeps the list it fetched first; fetched again, the list holds the new account
        com.welvodex.anp3.utils.SharedPrefUtil.removeValue("PWT_BANK_ACCOUNT");
        // A fresh list screen, started after the stored list is cleared, fetches the accounts
        // again.
        VirtualAccountActivity again = (VirtualAccountActivity) LaunchScreen.start(new Intent(session.app, VirtualAccountActivity.class));
        RecyclerView list = again.binding.recyclerView;
        // The new account makes two.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The second row is scrolled into view so its ViewHolder is bound before it is read.
        list.scrollToPosition(1);
        idle();
        assertTrue(shows(list.findViewHolderForAdapterPosition(1).itemView, "Providus Bank"));
    }

    @Test
    public void savingsSubscriptionAndItsCancelMoveMoney() throws Exception {
        // no present screen starts savings: it is opened with its intent
        SavingsHomeActivity savings = (SavingsHomeActivity) LaunchScreen.start(new Intent(session.app, SavingsHomeActivity.class));
        // Lets the savings screen load its state before Subscribe is pressed.
        idle();
        View screen = savings.getWindow().getDecorView();
        assertTrue(LaunchScreen.clickText(screen, "Subscribe"));
        idle();
        ((TextView) savings.binding.amountInput).setText("2000000");
        assertTrue(LaunchScreen.clickText(screen, "Submit"));
        idle();
        // no redeem date yet
        assertTrue(dialogSays("Invalid Date"));
        // Dismissed so the next dialog check does not match this one.
        dialog().dismiss();
        ((TextView) savings.binding.redeemDateInput).setText("31-12-2026");
        assertTrue(LaunchScreen.clickText(screen, "Submit"));
        // A valid date lets the subscription go through to the success screen.
        SavingsSuccessfulActivity done = session.next(SavingsSuccessfulActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "You have saved NGN 20000.00 until 31-12-2026"));
        // 254,320.50 minus 20,000.00 gives 234,320.50.
        assertEquals(new BigDecimal("234320.50"), session.backend.state().balance("1000000001"));
        // a second plan is refused while one runs, and the screen then offers to cancel the plan
        SavingsHomeActivity again = (SavingsHomeActivity) LaunchScreen.start(new Intent(session.app, SavingsHomeActivity.class));
        View form = again.getWindow().getDecorView();
        assertTrue(LaunchScreen.clickText(form, "Subscribe"));
        ((TextView) again.binding.amountInput).setText("500000");
        ((TextView) again.binding.redeemDateInput).setText("31-01-2027");
        // The backend refuses a second plan while one is running.
        assertTrue(LaunchScreen.clickText(form, "Submit"));
        assertTrue(waitFor(() -> dialogSays("Already have an ongoing savings plan")));
        // Dismissed so the cancel flow starts from the plain form.
        dialog().dismiss();
        assertTrue(LaunchScreen.clickText(form, "Cancel savings"));
        // no reason given
        assertTrue(LaunchScreen.clickText(form, "Submit"));
        // A reason is required before the cancel is sent.
        assertTrue(dialogSays("Please give us a reason"));
        // Dismissed so the reason can be entered on the form.
        dialog().dismiss();
        ((TextView) again.binding.reasonInput).setText("I need the money now");
        assertTrue(LaunchScreen.clickText(form, "Submit"));
        SavingsSuccessfulActivity cancelled = session.next(SavingsSuccessfulActivity.class);
        // The whole 20,000.00 is returned, shown on the success screen.
        assertTrue(shows(cancelled.getWindow().getDecorView(), "Your savings of NGN 20000.00 has been returned to your wallet"));
        // The returned 20,000.00 restores the starting 254,320.50.
        assertEquals(new BigDecimal("254320.50"), session.backend.state().balance("1000000001"));
    }

    @Test
    public void aFractionalSavingsAmountIsRefused() throws Exception {
        // no present screen starts the savings form: it is opened with its intent
        SavingsActivity savings = (SavingsActivity) LaunchScreen.start(new Intent(session.app, SavingsActivity.class));
        idle();
        ((TextView) savings.binding.amount).setText("15075");
        ((TextView) savings.binding.redeemDate).setText("31-12-2026");
        assertTrue(LaunchScreen.clickText(savings.getWindow().getDecorView(), "Subscribe"));
        // The refusal comes from the form itself.
        assertTrue(waitFor(() -> dialogSays("Invalid Amount")));
        // Drains every request the backend received, waiting up to a second for each, and checks
        // none of them reached the subscribe path.
        for (RecordedRequest r; (r = session.backend.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            assertNotEquals("/savings/subscribe", r.getRequestUrl().encodedPath());
        }
        // The balance is unchanged because nothing was subscribed.
        assertEquals(new BigDecimal("254320.50"), session.backend.state().balance("1000000001"));
    }

    @Test
    public void walletToBankPaysTheLinkedAccount() throws Exception {
        WalletToBankActivity move = service(WalletToBankActivity.class);
        // The wallet balance is loaded before the form is filled.
        assertTrue(waitFor(() -> move.binding.balanceText.getText().toString().contains("254,320.50")));
        ((TextView) move.binding.amountInput).setText("1000000");
        move.binding.narrationInput.setText("Cash out");
        // Continue fetches the fee, then shows the confirmation.
        assertTrue(LaunchScreen.clickText(move.getWindow().getDecorView(), "Continue"));
        // the confirmation comes with the fee the stand-in answers
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()
                && LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm")));
        // Lets PIN entry appear after Confirm.
        idle();
        enterPin(move, "135246");
        EntityBankTransferStatusActivity status = session.next(EntityBankTransferStatusActivity.class);
        // This flow uses its own status screen, which reports Approved.
        assertTrue(shows(status.getWindow().getDecorView(), "Approved"));
        // The linked bank account's number is shown as the destination.
        assertTrue(shows(status.getWindow().getDecorView(), "0123456789"));
        // 10,000.00 and the fee of 10.75
        assertEquals(new BigDecimal("244309.75"), session.backend.state().balance("1000000001"));
    }

    @Test
    public void bankToWalletFundsTheWallet() throws Exception {
        BankToWalletActivity move = service(BankToWalletActivity.class);
        // This screen shows the linked bank account's balance of 80,000.00, not the wallet's.
        assertTrue(waitFor(() -> move.binding.balanceText.getText().toString().contains("80,000.00")));
        ((TextView) move.binding.amountInput).setText("2500000");
        move.binding.narrationInput.setText("Float");
        assertTrue(LaunchScreen.clickText(move.getWindow().getDecorView(), "Continue"));
        // the confirmation comes with the fee the stand-in answers
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()
                && LaunchScreen.clickText(dialog().getWindow().getDecorView(), "Confirm")));
        // Lets PIN entry appear after Confirm.
        idle();
        enterPin(move, "135246");
        EntityBankTransferStatusActivity status = session.next(EntityBankTransferStatusActivity.class);
        assertTrue(shows(status.getWindow().getDecorView(), "Approved"));
        // 254,320.50 plus 25,000.00 gives 279,320.50; no fee is taken from the wallet.
        assertEquals(new BigDecimal("279320.50"), session.backend.state().balance("1000000001"));
    }

    /** The phone's picture store, where a shared receipt image is saved before it is offered. */
    public static final class PictureStore extends android.content.ContentProvider {
        /**
         * Counts inserts so each returned URI ends in a new number, starting at 1.
         */
        private int count;

        /**
         * Nothing to set up; returning true marks the provider as ready.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * No rows are kept, so queries return null.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) { return null; }
        /**
         * Reports JPEG for every URI whatever was stored.
         */
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Appends the next count to the given URI, so two receipts never share a location.
            return android.net.Uri.withAppendedPath(uri, String.valueOf(++count));
        }
        /**
         * Nothing is stored, so a delete removes no rows.
         */
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        /**
         * Reports one row updated without storing anything.
         */
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 1; }
        /**
         * Backs each opened URI with a new temporary file that the caller can write the image
         * into.
         */
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                java.io.File file = java.io.File.createTempFile("picture", ".jpg");
                // The file is removed when the test JVM exits.
                file.deleteOnExit();
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_WRITE);
            } catch (java.io.IOException e) {
                // openFile may only throw FileNotFoundException, so the IOException is wrapped
                // with its message.
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }
    }

    /**
     * Opens the bank picker, searches by the first five letters of the bank and taps the full name
     * in the dialog; a bank name shorter than five characters makes substring throw.
     */
    private void pickBank(TransferScreenActivity transfer, String bank) {
        ((TextView) transfer.binding.bankInput).performClick();
        // Lets the picker dialog open before its search field is used.
        idle();
        transfer.bankAdapter.searchInput.setText(bank.substring(0, 5));
        // Lets the filtered list bind before the row is clicked.
        idle();
        // The click succeeds only if a row with the full bank name is shown after filtering.
        assertTrue(LaunchScreen.clickText(transfer.bankAdapter.dialog.getWindow().getDecorView(), bank));
        // Lets the choice close the dialog and fill the bank field.
        idle();
    }
}
