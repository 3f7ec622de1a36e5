/*
 * Robolectric tests for the report screens, bank uptime, the error log, the network check,
 * statement requests, the map and the aggregator and merchant-manager screens. Each test starts a
 * fresh session, logs in with a seeded user and moves through tabs and list rows with the static
 * helpers tab, layout, clickItem and rowShows. It takes each newly started screen from
 * session.next, then asserts on bound views, recorded backend requests, dialog messages or started
 * intents. Lists are measured and laid out by hand before they are searched, so that their rows
 * exist as child views. Expected totals come from the seeded transactions and change when today is
 * a Monday or the first day of the month.
 */
package com.welvodex.anp3.ui.more.report;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reports and the agent network: the report menu and its reports, bank uptime, network check, error log. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Created before each test and shut down after it, so each test logs in from a clean start.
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

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at that size. A
     * RecyclerView inside therefore binds only the rows that fit in that height, and shows can
     * find only those rows.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
    }

    /** Taps the row of the first list under root that shows text, scrolling the list row by row. */
    public static boolean clickItem(View root, String text) {
        // A RecyclerView is searched only through its own rows. If none of them matches it returns
        // false, and the caller goes on to the list's siblings; lists nested inside its rows are
        // not searched.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // With no adapter the count is zero and the list yields false without scrolling.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int pos = 0; pos < count; pos++) {
                // Scrolls to each position and lays out again at 1080x1920, so the row at pos is
                // attached. Every attached child is checked on each pass, so a match can be found
                // before pos reaches it.
                list.scrollToPosition(pos);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (shows(list.getChildAt(i), text)) {
                        View row = list.getChildAt(i);
                        // A row with its own listener is clicked directly; otherwise clickText
                        // looks for the text inside the row and clicks there.
                        return row.hasOnClickListeners() ? row.performClick() : LaunchScreen.clickText(row, text);
                    }
                }
            }
            return false;
        }
        // Depth-first over the children; the first subtree that reports a click stops the search.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickItem(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the row of the list that shows name also shows text. */
    public static boolean rowShows(RecyclerView list, String name, String text) {
        // The row that first shows name decides the result; if no laid-out row shows name, the
        // answer is false.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return shows(list.getChildAt(i), text);
        }
        return false;
    }

    /** Opens a dashboard tab by its title. */
    public static void tab(MainDashboardActivity dashboard, String title) {
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        // Every item with a matching title is selected, and idle afterwards lets the fragment
        // switch run before the caller looks for the fragment.
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        idle();
    }

    private ReportActivity openReports() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        tab(dashboard, "Services");
        ServicesFragment services = find(dashboard, ServicesFragment.class);
        assertNotNull(services);
        View root = services.getView();
        // Without this layout the tile list under the fragment would have no rows for clickItem to
        // find.
        layout(root);
        assertTrue("no Reports tile", clickItem(root, "Reports"));
        // The screen started by the Reports tile is taken from session.next and returned to the
        // caller.
        return session.next(ReportActivity.class);
    }

    @Test
    public void endOfDayReportShowsTodaysTransactions() throws Exception {
        ReportActivity reports = openReports();
        RecyclerView list = (RecyclerView) reports.binding.reportList;
        assertTrue(clickItem(list, "End of Day Report"));
        EndOfDayReportActivity eod = session.next(EndOfDayReportActivity.class);
        // today's four transactions of the wallet: 41,500 in all, three approved for 36,000
        assertTrue(waitFor(() -> "4".contentEquals(eod.binding.totalCountText.getText())));
        assertTrue(eod.binding.totalAmountText.getText().toString().contains("41,500.00"));
        assertTrue("3".contentEquals(eod.binding.approvedCountText.getText()));
        assertTrue(eod.binding.approvedAmountText.getText().toString().contains("36,000.00"));
        assertTrue(eod.binding.transactionList.getAdapter().getItemCount() == 4);
    }

    @Test
    @org.robolectric.annotation.Config(application = com.welvodex.anp3.ui.PosStartTest.PosDeviceApp.class)
    public void endOfDayReportIsPrintedAndSentByEmailOnATerminal() throws Exception {
        com.welvodex.anp3.standin.BaseAppStandIn baseApp = new com.welvodex.anp3.standin.BaseAppStandIn("2LOC0002",
                "N86000123456", "Kemi Supermarket", "MC0002", "539983******1234", "2912", "ADA OKAFOR",
                new java.math.BigDecimal("50000"), new java.math.BigDecimal("120000"));
        android.app.Activity home = session.startTerminal(baseApp, "9f3c2a7b51d04e68",
                com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity.class);
        assertTrue(clickItem(home.getWindow().getDecorView(), "Reports"));
        EndOfDayReportActivity eod = session.next(EndOfDayReportActivity.class);
        // on a terminal the report's print / e-mail button shows once the day's card transactions load
        assertTrue(waitFor(() -> eod.binding.printButton.getVisibility() == View.VISIBLE));
        // Read once the button shows; the expected e-mail message below quotes this count.
        int card = eod.transactions.size();

        // The first click opens the e-mail dialog with the address field already filled.
        eod.binding.printButton.performClick();
        View mail = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView address = mail.findViewById(com.welvodex.anp3.R.id.email_field);
        assertTrue("kemi.supermarket@example.com".contentEquals(address.getText()));
        // An address with no domain part must be refused with the validation message before
        // anything is sent.
        address.setText("kemi.supermarket@");
        assertTrue(LaunchScreen.clickText(mail, "Send by e-mail"));
        assertTrue(waitFor(() -> shownDialogMessage().equals("Please enter a valid e-mail address")));
        // The error dialog is closed before the address is corrected and sent again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        address.setText("kemi.adeola@example.com");
        assertTrue(LaunchScreen.clickText(mail, "Send by e-mail"));
        // Formatted as dd-MM-yyyy and used for both ends of the range, because the report covers a
        // single day.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue(waitFor(() -> shownDialogMessage().equals("The end-of-day report of " + card + " transaction(s) from "
                + today + " to " + today + " was sent to kemi.adeola@example.com as PDF")));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // the summary is printed by the base app
        eod.binding.printButton.performClick();
        // The second click offers a choice of report; the summary is picked, and answerNext lets
        // the base app respond to the print request.
        View choice = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LaunchScreen.clickText(choice, "Summary report"));
        idle();
        assertTrue(baseApp.answerNext(eod));
        // the day's card purchase of the merchant seed, approved
        assertTrue(baseApp.getPrintedReceipts().get(0).contains("{\"isBold\":true,\"text\":\"Summary\"}"));
        assertTrue(baseApp.getPrintedReceipts().get(0).contains("\"APPROVED AMOUNT\",\"align\":\"left\",\"size\":\"normal\"},\"body\":{\"isBold\":false,\"text\":\"NGN 12,500.00\"}"));
    }

    @Test
    public void agentReportListsTheWeeksTransactions() throws Exception {
        ReportActivity reports = openReports();
        assertTrue(clickItem((View) reports.binding.reportList, "Transaction Report"));
        AgentReportActivity report = session.next(AgentReportActivity.class);
        // "This Week": from Monday; yesterday's 7,000 transfer counts unless today is Monday
        java.time.LocalDate today = java.time.LocalDate.now();
        // getValue runs from 1 for Monday to 7 for Sunday; on a Thursday (4) it steps back 3 days
        // to Monday.
        String monday = today.minusDays(today.getDayOfWeek().getValue() - 1)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue(waitFor(() -> monday.contentEquals(report.binding.startDateText.getText())));
        // 41,500 is today's total; a week that also holds yesterday adds the 7,000 transfer,
        // giving 48,500.
        String total = today.getDayOfWeek() == java.time.DayOfWeek.MONDAY ? "41,500.00" : "48,500.00";
        assertTrue(((TextView) report.binding.totalAmountText).getText().toString().endsWith(total));
        RecyclerView rows = (RecyclerView) report.binding.recyclerView;
        // The row count follows the total: 4 rows for 41,500, and 5 with yesterday's transfer.
        assertTrue(rows.getAdapter().getItemCount() == (total.startsWith("41") ? 4 : 5));
        // the period picked from the filter is the one the report is asked for
        String path = "/dashboard/generateMobileReport";
        // The report request first carries period W; after Previous Day is picked in the filter,
        // the next request carries PD.
        assertTrue("W".equals(session.request(path).getRequestUrl().queryParameter("datePeriod")));
        ((View) report.binding.filter).performClick();
        tapInDialog("Previous Day");
        tapInDialog("OK");
        assertTrue("PD".equals(session.request(path).getRequestUrl().queryParameter("datePeriod")));
    }

    @Test
    public void commissionReportShowsTheWeeksCommission() throws Exception {
        ReportActivity reports = openReports();
        assertTrue(clickItem((View) reports.binding.reportList, "Commission Report"));
        AgentReportActivity report = session.next(AgentReportActivity.class);
        // the commission of the week's successful transactions: 75.00 today, 10.00 yesterday unless today is Monday
        boolean monday = java.time.LocalDate.now().getDayOfWeek() == java.time.DayOfWeek.MONDAY;
        // 75.00 for today, plus yesterday's 10.00 makes 85.00; the row count goes from 3 to 4 the
        // same way.
        String total = monday ? "75.00" : "85.00";
        assertTrue(waitFor(() -> ((TextView) report.binding.totalAmountText).getText().toString().endsWith(total)));
        assertTrue("Commission".contentEquals(report.binding.columnHeader4.getText()));
        RecyclerView rows = (RecyclerView) report.binding.recyclerView;
        assertTrue(rows.getAdapter().getItemCount() == (monday ? 3 : 4));
    }

    /** The commission summary screen: nothing in the app starts it, so it is opened with its intent. */
    @Test
    public void commissionSummaryShowsTheMonthsCommission() throws Exception {
        // Logs in first so the screen started by its intent has a session to load from.
        session.login("agent001", "135246");
        CommissionReportActivity summary = (CommissionReportActivity) LaunchScreen.start(
                new android.content.Intent(session.app, CommissionReportActivity.class));
        // "This Month": today's 75.00 of commission and yesterday's 10.00 unless the month began today
        boolean first = java.time.LocalDate.now().getDayOfMonth() == 1;
        assertTrue(waitFor(() -> ((TextView) summary.binding.totalIncomeText).getText().toString().endsWith(first ? "75.00" : "85.00")));
        // Volume and success rate follow the same rule: 3 successes of 4 is 75 %, and 4 of 5 is 80
        // %.
        assertTrue((first ? "4" : "5").contentEquals(((TextView) summary.binding.totalVolumeText).getText()));
        assertTrue((first ? "75 %" : "80 %").contentEquals(((TextView) summary.binding.successRateText).getText()));
        // a row a kind of transaction and its outcome: transfers, withdrawal, airtime, the failed bill
        assertTrue(((RecyclerView) summary.binding.summaryList).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aggregatorContactIsMailedAndCalledFromSupport() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        tab(dashboard, "Services");
        View root = find(dashboard, ServicesFragment.class).getView();
        layout(root);
        assertTrue(clickItem(root, "Support"));
        com.welvodex.anp3.ui.more.support.SupportActivity support =
                session.next(com.welvodex.anp3.ui.more.support.SupportActivity.class);
        // the contacts of the agent's branch (001) come from aggregator/getContactDetail
        assertTrue(waitFor(() -> !support.titleText.isEmpty()));
        View screen = support.getWindow().getDecorView();
        tap(screen, "Send us an e-mail");
        // The e-mail action starts a chooser; the intent it wraps is read from EXTRA_INTENT.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(support).getNextStartedActivity();
        android.content.Intent mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(java.util.Arrays.equals(new String[] {"support@agency.example"},
                mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)));
        tap(screen, "Call us");
        // The call action starts a dial intent directly, with no chooser around it.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(support).getNextStartedActivity();
        assertTrue(android.content.Intent.ACTION_DIAL.equals(dial.getAction()));
        assertTrue("tel:07001234567".equals(dial.getDataString()));
    }

    /** Opens an item of the dashboard's More list. */
    private void openMore(String item) throws Exception {
        // Uses the seeded agent login, for items every agent sees.
        openMore("agent001", "135246", item);
    }

    /**
     * Logs in as the given user and taps the item in the More list, failing if that user's list
     * does not offer it.
     */
    private void openMore(String user, String pin, String item) throws Exception {
        MainDashboardActivity dashboard = session.login(user, pin);
        tab(dashboard, "More");
        com.welvodex.anp3.ui.dashboard.MoreFragment more = find(dashboard, com.welvodex.anp3.ui.dashboard.MoreFragment.class);
        assertNotNull(more);
        assertTrue("no " + item + " in More", clickItem(more.getView(), item));
    }

    @Test
    public void bankUptimeListsEachBanksTransferAndCardRates() throws Exception {
        openMore("Uptime Status");
        com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity menu =
                session.next(com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity.class);
        ((View) menu.binding.transferOption).performClick();
        com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity transfers =
                session.next(com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity.class);
        RecyclerView banks = (RecyclerView) transfers.binding.primary;
        // Waits until all five banks are listed before checking a row.
        assertTrue(waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 5));
        // GTB: 99 of 100 recorded plus the stand-in's successful transfer to it
        assertTrue(rowShows(banks, "Guaranty Trust Bank", "99%"));
        // Finished before the card option is tapped, so the next session.next returns the card
        // screen.
        transfers.finish();

        ((View) menu.binding.cardOption).performClick();
        com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity cards =
                session.next(com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity.class);
        RecyclerView cardBanks = (RecyclerView) cards.binding.primary;
        assertTrue(waitFor(() -> cardBanks.getAdapter() != null && cardBanks.getAdapter().getItemCount() == 5));
        // The rates must match exactly, including the three spaces between card schemes.
        assertTrue(rowShows(cardBanks, "Access Bank", "Visa 98%   Mastercard 96%   Verve 91%"));
    }

    @Test
    public void failedCallsShowInTheErrorLogFromTheLoginScreen() throws Exception {
        openMore("Uptime Status");
        com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity menu =
                session.next(com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity.class);
        // the session ends on the server: the next call is refused with 401 and the app returns to login
        session.backend.state().expireSessions();
        ((View) menu.binding.transferOption).performClick();
        // The uptime screen opens first and the login screen after the refused call; both are
        // taken in that order.
        session.next(com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity.class);
        com.welvodex.anp3.ui.login.LoginActivity login = session.next(com.welvodex.anp3.ui.login.LoginActivity.class);
        // Six taps on the logo open the error log list.
        for (int i = 0; i < 6; i++) {
            ((View) login.binding.logoText).performClick();
        }
        com.welvodex.anp3.ui.logs.ApiErrorLogListActivity log = session.next(com.welvodex.anp3.ui.logs.ApiErrorLogListActivity.class);
        assertTrue(waitFor(() -> log.logList.getAdapter().getItemCount() > 0));
        layout(log.logList);
        // The failed call is logged with its full URL and its 401 status.
        assertTrue(shows(log.logList, "http://127.0.0.1:8080/bankUptime/transfer"));
        assertTrue(shows(log.logList, "401"));
        log.clearButton.performClick();
        // Clearing must empty the list, which is checked through the adapter count.
        assertTrue(waitFor(() -> log.logList.getAdapter().getItemCount() == 0));
    }

    @Test
    public void networkCheckReachesTheBackendAndTheInternet() throws Exception {
        session.login("agent001", "135246");
        com.welvodex.anp3.ui.network.NetworkCheckActivity check = (com.welvodex.anp3.ui.network.NetworkCheckActivity)
                LaunchScreen.start(new android.content.Intent(session.app, com.welvodex.anp3.ui.network.NetworkCheckActivity.class));
        // Lets the checks the screen starts run before the results are awaited.
        idle();
        // the terminal profile call to the backend and the ping both answer
        assertTrue(waitFor(() -> "Network is healthy!".contentEquals(((TextView) check.binding.healthResultText).getText())));
        assertTrue(waitFor(() -> "Network is healthy!".contentEquals(((TextView) check.binding.statusResultText).getText())));
        // Only the prefix is checked, because the timing itself varies from run to run.
        assertTrue(((TextView) check.binding.statusResponseTimeText).getText().toString().startsWith("Response time: "));
    }

    @Test
    public void statementRequestIsSentWithThePin() throws Exception {
        ReportActivity reports = openReports();
        assertTrue(clickItem((View) reports.binding.reportList, "Request Statement"));
        RequestStatementActivity request = session.next(RequestStatementActivity.class);
        // Formatted as dd-MM-yyyy and used as both start and end, so the request covers a single
        // day.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        ((TextView) request.binding.startDateInput).setText(today);
        ((TextView) request.binding.endDateInput).setText(today);
        ((TextView) request.binding.emailInput).setText("ada.okafor@example.com");
        ((TextView) request.binding.passwordInput).setText("");
        ((View) request.binding.titleView).performClick();
        // An empty PIN is rejected on the device with the app's string resource, with no wait, so
        // no request is needed.
        assertTrue(shownDialogMessage().equals(request.getString(com.welvodex.anp3.R.string.invalid_pass_request_statement)));

        ((TextView) request.binding.passwordInput).setText("999999");
        ((View) request.binding.titleView).performClick();
        // A wrong PIN reaches the backend, and the refusal arrives later as a dialog.
        assertTrue(waitFor(() -> shownDialogMessage().equals("Incorrect PIN")));

        ((TextView) request.binding.passwordInput).setText("135246");
        ((View) request.binding.titleView).performClick();
        // With the right PIN the message reports today's four transactions and the entered
        // address.
        assertTrue(waitFor(() -> shownDialogMessage().equals("Your statement of 4 transaction(s) from " + today
                + " to " + today + " will be sent to ada.okafor@example.com")));
    }

    @Test
    public void agentsNearMeLoadForTheMap() throws Exception {
        session.login("agent001", "135246");
        com.welvodex.anp3.ui.map.TheMapActivity map = (com.welvodex.anp3.ui.map.TheMapActivity)
                LaunchScreen.start(new android.content.Intent(session.app, com.welvodex.anp3.ui.map.TheMapActivity.class));
        idle();
        okhttp3.mockwebserver.RecordedRequest asked;
        String answered = null;
        // Drains requests until a 2-second gap and keeps the last path that asks for nearby
        // agents.
        while ((asked = session.backend.takeRequest(2, java.util.concurrent.TimeUnit.SECONDS)) != null) {
            if (asked.getPath().contains("usermanager/getagentnearme")) answered = asked.getPath();
        }
        // the agents of Lagos are asked for; the map itself needs Play services, which say so here
        assertNotNull(answered);
        // Only the location parameter's prefix is checked.
        assertTrue(answered.contains("location=Lag"));
    }

    @Test
    public void aggregatorSeesItsAgentsAndTheirTransactions() throws Exception {
        // Aggregator credentials; More offers My Agents to this login.
        openMore("agg001", "246810", "My Agents");
        com.welvodex.anp3.ui.more.agentList.AgentListActivity agents =
                session.next(com.welvodex.anp3.ui.more.agentList.AgentListActivity.class);
        assertTrue(waitFor(() -> shows(agents.getWindow().getDecorView(), "CHIDI EZE")));
        // the search filters the whole list: a deleted letter brings back what it hid
        TextView search = (TextView) agents.binding.edtSearch;
        // The list holds two agents: "AD" keeps one and "D" keeps both. Clearing the text also
        // shows both, so the filter works on the full list rather than on the last result.
        search.setText("AD");
        assertEquals(1, agents.listAdapter.getItemCount());
        search.setText("D");
        assertEquals(2, agents.listAdapter.getItemCount());
        search.setText("");
        assertEquals(2, agents.listAdapter.getItemCount());
        assertTrue(clickItem(agents.getWindow().getDecorView(), "ADA OKAFOR"));
        com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity trans =
                session.next(com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity.class);
        // today's four transactions of Ada's wallet
        RecyclerView rows = (RecyclerView) trans.binding.recyclerView;
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        // The bill payment row opens the detail screen, which must show the transaction's
        // reference.
        assertTrue(clickItem(rows, "BILL_PAYMENT"));
        com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity detail =
                session.next(com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "LOC20260004"));
    }

    @Test
    public void aggregatorSeesTodaysCommission() throws Exception {
        openMore("agg001", "246810", "Agent Commission");
        com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity commission =
                session.next(com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity.class);
        // 20% of the 75.00 its agents earned on today's three successful transactions (36,000)
        View screen = commission.getWindow().getDecorView();
        // 20% of 75.00 is 15.0, shown after the naira sign.
        assertTrue(waitFor(() -> shows(screen, "\u20a615.0")));
        assertTrue(shows(screen, "Amount: 36000.0 NGN"));
        assertTrue(shows(screen, "Volume: 3"));
    }

    @Test
    public void merchantManagerSeesTheAgentsLinkedToItsWallet() throws Exception {
        // More offers Merchant Manager to an ANL login with MERCHANT_MANAGER in its metaData
        openMore("mgr001", "864200", "Merchant Manager");
        com.welvodex.anp3.ui.more.merchantManager.MerchantManagerHomeActivity home =
                session.next(com.welvodex.anp3.ui.more.merchantManager.MerchantManagerHomeActivity.class);
        ((View) home.binding.leftLayout).performClick();
        com.welvodex.anp3.ui.more.merchantManager.merchantData.LinkedAgentsActivity linked =
                session.next(com.welvodex.anp3.ui.more.merchantManager.merchantData.LinkedAgentsActivity.class);
        View screen = linked.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(screen, "agent002")));
        // Both amounts are matched as exact text, including the space after the naira sign.
        assertTrue(shows(screen, "\u20a6 254320.50"));
        assertTrue(shows(screen, "\u20a6 12000.00"));
        linked.finish();

        ((View) home.binding.rightLayout).performClick();
        com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity sweeps =
                session.next(com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity.class);
        // today's four transactions of agent001's till, the one of agent002's and the two of the
        // manager's own wallet (the merchant terminal's, standin-merchant.json)
        RecyclerView rows = sweeps.binding.recyclerView;
        // 4 from agent001, 1 from agent002 and 2 from the manager's own wallet make 7.
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7));
        assertTrue(clickItem(rows, "BILL_PAYMENT"));
        com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesActivity entries =
                session.next(com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesActivity.class);
        // the wallet leg, the biller's leg and the fee
        RecyclerView legs = entries.binding.recyclerView;
        // Three entries are expected for the one bill payment.
        assertTrue(waitFor(() -> legs.getAdapter() != null && legs.getAdapter().getItemCount() == 3));
    }
}
