package com.welvodex.anp3.ui.collections;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.collections.summary.CollectionSummaryActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceDetailsActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceListingActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceRequestActivity;
import com.welvodex.anp3.ui.collections.remittance.RemittanceActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPayment2Activity;
import com.welvodex.anp3.ui.collections.payment.LuthInvoiceListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentDetailsActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentEnterPinActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentStatusActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPwtAccountDetailsActivity;
import org.robolectric.shadows.ShadowDialog;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.ui.PosStartTest;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.JsonObject;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import app.collection.report.FailedCollectionReportFragment;

/** Collections on the agent's POS terminal: the home menu and each collection job it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PosStartTest.PosDeviceApp.class)
public class CollectionsTest {

    /**
     * Built in setUp and shut down in tearDown, so each test gets its own screens and backend. The
     * app database is the exception, since it outlives one test.
     */
    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test depends on another's order or leftovers.
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after a failed test too, so a failure does not leave the session running
        // into the next test.
        session.shutdown();
    }

    private static BaseAppStandIn baseApp() {
        return new BaseAppStandIn("2LOC0001", "N86000123456", "Ada Ventures", "MC0001", "539983******1234", "2912",
                "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
    }

    /** The POS start of the agent's terminal (which stores its menu), the agent's login, then the collections home. */
    private CollectionsHomeActivity openHome() throws Exception {
        // This is the intent the launcher would send for the app's own package, so the splash
        // screen starts the way it does on the device.
        Intent launch = session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName());
        Activity splash = LaunchScreen.start(launch);
        // Every request the splash screen sends to the base app is answered here. Without this,
        // login would never open.
        baseApp().answerAll(splash);
        LoginActivity login = session.next(LoginActivity.class);
        // The same secret, "135246", is also the PIN that the payment tests expect to be accepted.
        // "111111" is the one refused.
        AgentSession.submit(login, "agent001", "135246");
        // No dashboard tile is tapped: home() opens the collections screen with an explicit
        // intent.
        return home(session.next(MainDashboardActivity.class));
    }

    private static CollectionsHomeActivity home(MainDashboardActivity dashboard) throws Exception {
        // Robolectric only records the intent a screen starts, so the collections home is started
        // here by hand, with the dashboard as its context.
        CollectionsHomeActivity home = (CollectionsHomeActivity) LaunchScreen.start(new Intent(dashboard, CollectionsHomeActivity.class));
        // Lets the new screen's queued work finish, so the caller's first tap lands on a ready
        // menu.
        AgentSession.idle();
        return home;
    }

    /** Types the PIN on the PIN screen's keypad and hands its answer back to the screen that asked. */
    void enterPin(Activity asking, Class<? extends Activity> pinScreen, String pin) throws Exception {
        // Takes the intent with which the asking screen started the PIN screen. Null means the PIN
        // screen was never started, and the assertion below reports that by the screen's name.
        Intent request = session.waitForStart(pinScreen);
        assertNotNull(pinScreen.getSimpleName() + " was not started", request);
        // The PIN screen is started from that same intent, so its result can later be matched to
        // the request.
        Activity pinActivity = LaunchScreen.start(request);
        // Each character is tapped by its label on the keypad. A six-digit PIN such as "135246"
        // means six taps.
        for (char c : pin.toCharArray()) {
            tap(pinActivity, String.valueOf(c));
        }
        AgentSession.idle();
        // The PIN screen must have finished itself after the last digit. Until it does, it has no
        // result to hand back.
        assertTrue(pinActivity.isFinishing());
        // This delivers the PIN screen's result code and data to the asking screen's
        // onActivityResult, as the system would when a started-for-result screen closes.
        shadowOf(asking).receiveResult(request, shadowOf(pinActivity).getResultCode(), shadowOf(pinActivity).getResultIntent());
        // Runs the work the result triggers on the asking screen, such as posting the payment,
        // before the caller looks for the next screen.
        AgentSession.idle();
    }

    /** From the home menu to the biller's form, the reference typed and sent for validation. */
    private CollectionPaymentActivity submitReference(String reference) throws Exception {
        // The default biller used by the wallet, cash, transfer and card tests.
        return submitReference("Greenfield Estate", reference);
    }

    /**
     * Returns the form itself. The outcome of validation is the next screen or a dialog, and each
     * caller checks for that.
     */
    private CollectionPaymentActivity submitReference(String biller, String reference) throws Exception {
        CollectionsHomeActivity home = openHome();
        tap(home, "Collect Payment");
        CollectionBillerListingActivity billers = session.next(CollectionBillerListingActivity.class);
        // Billers arrive asynchronously, so this waits until the wanted biller's name shows in the
        // laid-out list before tapping it.
        assertTrue(AgentSession.waitFor(() -> AgentSession.shows(laidOut(billers.getWindow().getDecorView()), biller)));
        tap(billers, biller);
        CollectionPaymentActivity form = session.next(CollectionPaymentActivity.class);
        ((TextView) form.inputViews.values().iterator().next()).setText(reference);
        // Continue sends the typed reference for validation.
        tap(form, "Continue");
        return form;
    }

    /** The validated bill's details, the method picked from the Pay sheet. */
    private CollectionPaymentDetailsActivity pay(String reference, String method) throws Exception {
        // The form is not needed here. A successful validation opens the bill's details screen,
        // which is taken next.
        submitReference(reference);
        CollectionPaymentDetailsActivity details = session.next(CollectionPaymentDetailsActivity.class);
        tap(details, "Pay");
        // The method is the label of an option on the Pay sheet: WALLET, CASH, TRANSFER or CARD in
        // these tests.
        tapInDialog(method);
        return details;
    }

    /**
     * Reference GF1001 validates to a bill of NGN15,000.00, and the receipt must show the payer's
     * name and that amount.
     */
    @Test
    public void walletPaymentFromHomeMenuReachesApprovedReceipt() throws Exception {
        CollectionPaymentDetailsActivity details = pay("GF1001", "WALLET");
        String shown = shownText(details);
        assertTrue(shown, shown.contains("GF1001") && shown.contains("NGN15,000.00"));
        enterPin(details, CollectionPaymentEnterPinActivity.class, "135246");
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Approved"));
        assertTrue(shown, shown.contains("TUNDE BAKARE"));
        assertTrue(shown, shown.contains("NGN15,000.00"));
        // The payment method recorded in the backend's response must match the one picked on the
        // sheet.
        assertEquals("WALLET", status.response.getData().getCollectionPaymentDto().getPaymentMethod().name());
    }

    /**
     * A wrong PIN must bring up the "Invalid PIN" dialog while the details screen stays open.
     */
    @Test
    public void walletPaymentWithWrongPinIsRefused() throws Exception {
        CollectionPaymentDetailsActivity details = pay("GF1002", "WALLET");
        enterPin(details, CollectionPaymentEnterPinActivity.class, "111111");
        assertTrue(AgentSession.waitFor(() -> AgentSession.shows(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Invalid PIN")));
        assertFalse(details.isFinishing());
    }

    /**
     * The backend's not-found message names the reference, here GF9999.
     */
    @Test
    public void unknownReferenceIsRefused() throws Exception {
        submitReference("GF9999");
        assertTrue(AgentSession.waitFor(() -> AgentSession.shownDialogMessage().contains("GF9999 not found")));
    }

    @Test
    public void emptyReferenceIsRefused() throws Exception {
        submitReference("");
        // This is checked without waiting, so the refusal comes straight from the tap and needs no
        // backend call.
        assertEquals("field(s) cannot be empty", AgentSession.shownDialogMessage());
    }

    /**
     * GF1002 is the NGN7,500.00 bill. A cash payment still asks for the agent's PIN before the
     * receipt.
     */
    @Test
    public void cashPaymentTakesPinAndShowsReceipt() throws Exception {
        CollectionPaymentDetailsActivity details = pay("GF1002", "CASH");
        enterPin(details, CollectionPaymentEnterPinActivity.class, "135246");
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        String shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Approved") && shown.contains("NGOZI OBI") && shown.contains("NGN7,500.00"));
        assertEquals("CASH", status.response.getData().getCollectionPaymentDto().getPaymentMethod().name());
    }

    @Test
    public void transferPaymentShowsVirtualAccount() throws Exception {
        // A transfer has no PIN step. Picking it leads straight to the virtual account screen.
        pay("GF1001", "TRANSFER");
        CollectionPwtAccountDetailsActivity account = session.next(CollectionPwtAccountDetailsActivity.class);
        String shown = shownText(account);
        assertTrue(shown, shown.contains("Wema Bank") && shown.contains("Amount: NGN 15,000.00"));
        // The number shown must be the screen's own virtualAccountNumber field, which starts with
        // "97".
        assertTrue(shown, shown.contains(account.virtualAccountNumber) && account.virtualAccountNumber.startsWith("97"));
    }

    @Test
    public void cardPaymentGoesThroughBaseAppToReceipt() throws Exception {
        CollectionPaymentDetailsActivity details = pay("GF1001", "CARD");
        assertEquals(1, baseApp().answerAll(details));
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        String shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Approved") && shown.contains("NGN15,000.00"));
        assertEquals("CARD", status.response.getData().getCollectionPaymentDto().getPaymentMethod().name());
    }

    private CustomerEnrollmentActivity openEnrollment() throws Exception {
        tap(openHome(), "Enroll Customer");
        CustomerEnrollmentActivity enroll = session.next(CustomerEnrollmentActivity.class);
        // the biller input listens for a choice only once the billers have arrived
        assertTrue(AgentSession.waitFor(() -> ((android.widget.AutoCompleteTextView) enroll.binding.billerInput).getAdapter() != null));
        ((TextView) enroll.binding.billerInput).setText("Greenfield Estate");
        // The default biller's enrollment form has exactly three fields: FIRST_NAME, LAST_NAME and
        // MOBILE_NO, which the tests fill in by id.
        assertTrue(AgentSession.waitFor(() -> enroll.fieldInputs.size() == 3));
        return enroll;
    }

    /**
     * Matches inputs by field id. An id that is not on the form sets nothing and raises no error.
     */
    private static void fill(CustomerEnrollmentActivity enroll, String fieldId, String value) {
        enroll.fieldInputs.forEach((field, input) -> {
            if (field.getFieldID().equals(fieldId)) input.setText(value);
        });
    }

    @Test
    public void enrollmentRegistersCustomer() throws Exception {
        CustomerEnrollmentActivity enroll = openEnrollment();
        fill(enroll, "FIRST_NAME", "Bisi");
        fill(enroll, "LAST_NAME", "Adams");
        fill(enroll, "MOBILE_NO", "08035550999");
        tap(enroll, "Proceed");
        // The success message is compared in full with the app's own string resource, not with a
        // literal.
        assertTrue(AgentSession.waitFor(() -> AgentSession.shownDialogMessage().equals(enroll.getString(R.string.msg_customer_saved))));
    }

    @Test
    public void enrollmentWithEmptyFieldIsRefused() throws Exception {
        CustomerEnrollmentActivity enroll = openEnrollment();
        fill(enroll, "FIRST_NAME", "Bisi");
        tap(enroll, "Proceed");
        // Only one of the three fields is filled. The refusal shows at once, with no wait.
        assertEquals("field(s) cannot be empty", AgentSession.shownDialogMessage());
    }

    /**
     * Both remittance tests start from the unremitted cash total of NGN6,500.00 and go through
     * Proceed to the request form.
     */
    private CashRemittanceRequestActivity openRemittanceRequest() throws Exception {
        tap(openHome(), "Cash Remittance");
        RemittanceActivity menu = session.next(RemittanceActivity.class);
        tap(menu, "Remit cash");
        CashRemittanceDetailsActivity unremitted = session.next(CashRemittanceDetailsActivity.class);
        assertTrue(AgentSession.waitFor(() -> shownText(unremitted).contains("NGN6,500.00")));
        tap(unremitted, "Proceed");
        // The request form comes back with its narration still empty. The refusal test depends on
        // that.
        return session.next(CashRemittanceRequestActivity.class);
    }

    @Test
    public void cashRemittanceOfTodaysCashShowsInHistory() throws Exception {
        CashRemittanceRequestActivity request = openRemittanceRequest();
        ((TextView) request.binding.narrationInput).setText("Evening lodgement");
        tap(request, "Submit");
        // The confirmation formats the amount as "NGN 6500.00", unlike the "NGN6,500.00" on the
        // unremitted screen.
        assertTrue(AgentSession.waitFor(() -> AgentSession.shownDialogMessage().contains("Cash remittance of NGN 6500.00 submitted")));

        // The remittance menu is reopened by intent rather than by going back through the screens.
        RemittanceActivity menu = (RemittanceActivity) LaunchScreen.start(new Intent(session.app, RemittanceActivity.class));
        tap(menu, "Remittance history");
        CashRemittanceListingActivity history = session.next(CashRemittanceListingActivity.class);
        // A remittance that was just submitted is listed as PENDING.
        assertTrue(AgentSession.waitFor(() -> shownText(history).contains("Status:  PENDING")));
        assertTrue(shownText(history), shownText(history).contains("6500.0"));
    }

    @Test
    public void remittanceHistoryOfAPastDayWithNoneClearsTodaysRows() throws Exception {
        CashRemittanceRequestActivity request = openRemittanceRequest();
        ((TextView) request.binding.narrationInput).setText("Evening lodgement");
        tap(request, "Submit");
        assertTrue(AgentSession.waitFor(() -> AgentSession.shownDialogMessage().contains("Cash remittance of NGN 6500.00 submitted")));
        RemittanceActivity menu = (RemittanceActivity) LaunchScreen.start(new Intent(session.app, RemittanceActivity.class));
        tap(menu, "Remittance history");
        CashRemittanceListingActivity history = session.next(CashRemittanceListingActivity.class);
        // Today's row must show first, so that its disappearance below proves the new range was
        // applied.
        assertTrue(AgentSession.waitFor(() -> shownText(history).contains("6500.0")));

        // the agent picks 15 January 2024, when nothing was remitted, for both dates of the range
        for (TextView date : new TextView[] {history.binding.startDate, history.binding.endDate}) {
            // Clicking a date field opens a DatePickerDialog, which is taken as the latest dialog
            // shown.
            date.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months count from zero, so 0 with day 15 is 15 January 2024.
            picker.updateDate(2024, 0, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AgentSession.idle();
            // The field shows the pick as day-month-year: 15-01-2024.
            assertEquals("the tapped date field shows the pick", "15-01-2024", date.getText().toString());
        }
        // With no remittances in the chosen range, the empty view must become visible.
        assertTrue("the empty view is not shown", AgentSession.waitFor(() -> history.binding.emptyView.getVisibility() == View.VISIBLE));
        assertFalse(shownText(history), shownText(history).contains("6500.0"));
    }

    @Test
    public void cashRemittanceWithoutNarrationIsRefused() throws Exception {
        CashRemittanceRequestActivity request = openRemittanceRequest();
        tap(request, "Submit");
        // Submitting with no narration is refused on the screen at once, with "Enter narration".
        assertTrue(AgentSession.shows(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Enter narration"));
    }

    @Test
    public void summaryShowsTodaysCollectionsByMethod() throws Exception {
        tap(openHome(), "Collection Summary");
        CollectionSummaryActivity summary = session.next(CollectionSummaryActivity.class);
        // The summary is ready once today's collection total, 6500.00, appears in it.
        assertTrue(AgentSession.waitFor(() -> shownText(summary).contains("6500.00")));
    }

    /** The stored (not yet settled) collection requests of the terminal, as the repush list reads them. */
    private List<PostBillerCollectionRequest> stored() {
        return AppDatabase.getAppDatabase(session.app).collectionBillerDao().getAllPostCollectionRequest("2LOC0001");
    }

    @Test
    public void cardPaymentCutOffBySessionExpiryIsRepushedAfterLogin() throws Exception {
        BaseAppStandIn baseApp = baseApp();
        CollectionPaymentDetailsActivity details = pay("GF1001", "CARD");
        // The external reference is taken before the session expires. It is the key for the store,
        // the repush post and the removal check.
        String ref = details.request.getExternalRefNo();
        // the agent's session runs out while the customer is at the card reader
        session.backend.state().expireSessions();
        // The card answer reaches an expired session, so login opens and the request stays stored
        // for a later repush.
        assertEquals(1, baseApp.answerAll(details));
        LoginActivity login = session.next(LoginActivity.class);
        assertTrue(AgentSession.waitFor(() -> stored().stream().anyMatch(r -> ref.equals(r.getExternalRefNo()))));

        AgentSession.submit(login, "agent001", "135246");
        tap(home(session.next(MainDashboardActivity.class)), "Requery Payment");
        RepushCollectionPaymentActivity repush = session.next(RepushCollectionPaymentActivity.class);
        String shown = shownText(repush);
        assertTrue(shown, shown.contains("Amount :  \u20a615000.0\nDate/Time") && shown.contains("Response Message:  Approved"));
        tap(repush, "Repush");
        // Reads the body that the app posted to the bill payment path as JSON. It must carry the
        // same external reference.
        JsonObject posted = json(session.request("/mbillcollection/postbillpayment"));
        assertEquals(ref, posted.get("externalRefNo").getAsString());
        assertTrue(AgentSession.waitFor(() -> dialogTexts().contains("Repush successful")));
        // A successful repush removes the request from the store.
        assertTrue(AgentSession.waitFor(() -> stored().stream().noneMatch(r -> ref.equals(r.getExternalRefNo()))));
        // the customer's copy of the repushed payment
        int printed = baseApp.getPrintedReceipts().size();
        // Closing the success dialog with OK makes the app ask the base app once more, and exactly
        // one receipt is added.
        tapInDialog("OK");
        assertTrue(baseApp.answerNext(repush));
        assertEquals(printed + 1, baseApp.getPrintedReceipts().size());
    }

    @Test
    public void declinedCardPaymentShowsInFailedReportAndItsRequery() throws Exception {
        BaseAppStandIn lowBalance = new BaseAppStandIn("2LOC0001", "N86000123456", "Ada Ventures", "MC0001",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("10000"));
        CollectionPaymentDetailsActivity details = pay("GF1001", "CARD");
        assertEquals(1, lowBalance.answerAll(details));
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        String shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Declined") && shown.contains("Insufficient Funds"));

        // A new dashboard is started by intent, and the collections home is opened from it.
        CollectionsHomeActivity home = home((MainDashboardActivity) LaunchScreen.start(new Intent(session.app, MainDashboardActivity.class)));
        tap(home, "Collection Summary");
        CollectionSummaryActivity summary = session.next(CollectionSummaryActivity.class);
        // the tab's own view takes the tap
        ((View) findText(laidOut(summary.getWindow().getDecorView()), "Failed").getParent()).performClick();
        // The Failed tab is ready once its fragment is attached and shows one CARD payment of
        // 15000.
        assertTrue(AgentSession.waitFor(() -> AgentSession.find(summary, FailedCollectionReportFragment.class) != null
                && shownText(summary).contains("CARD\n1 payment(s)") && shownText(summary).contains("15000")));

        // the backend has the declined payment: the requery asks for its status and shows the decline
        tap(home, "Requery Payment");
        RepushCollectionPaymentActivity repush = session.next(RepushCollectionPaymentActivity.class);
        tap(repush, "Repush");
        // The status query must name the declined payment's external reference in its URL.
        assertTrue(session.request("/mbillcollection/paymentStatusQuery").getRequestUrl().toString().contains(details.request.getExternalRefNo()));
        assertTrue(AgentSession.waitFor(() -> dialogTexts().contains("Insufficient Funds")));

        // the agent drops the declined payment from the list
        tap(home, "Requery Payment");
        RepushCollectionPaymentActivity again = session.next(RepushCollectionPaymentActivity.class);
        // Remove asks for confirmation, and the OK tap confirms it. Only then is the request
        // deleted from the store.
        tap(again, "Remove");
        tapInDialog("OK");
        assertTrue(AgentSession.waitFor(() -> dialogTexts().contains("Transaction removed")));
        assertTrue(AgentSession.waitFor(() -> stored().stream().noneMatch(r -> details.request.getExternalRefNo().equals(r.getExternalRefNo()))));
    }

    @Test
    public void billerListLoadedAfterTheSessionExpiredReturnsToLogin() throws Exception {
        CollectionsHomeActivity home = openHome();
        // a new install's store (the database instance outlives one test): the list asks the backend
        AppDatabase.getAppDatabase(session.app).collectionBillerDao().deleteAllCollectionBillers();
        // Expiring the session after the store is cleared means the backend call that fills the
        // list is the one refused.
        session.backend.state().expireSessions();
        tap(home, "Collect Payment");
        session.next(CollectionBillerListingActivity.class);
        // Login being started is the only sign of the refusal that this test checks.
        assertNotNull("login was not opened", session.waitForStart(LoginActivity.class));
    }

    /** The trader's levy: validation asks for the stall number on a second form. */
    private CollectionPayment2Activity levyForm() throws Exception {
        // The levy biller's reference IK2001 passes validation but asks for more input on a second
        // form.
        submitReference("Ikeja Market Levy", "IK2001");
        CollectionPayment2Activity form = session.next(CollectionPayment2Activity.class);
        // Validation asks for exactly one extra input, hinted "Stall number", as the first child
        // of the content layout.
        assertEquals(1, form.textInputs.size());
        assertEquals("Stall number", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                form.binding.contentLayout.getChildAt(0)).getHint()));
        return form;
    }

    @Test
    public void levyPaymentTakesStallNumberAskedByValidation() throws Exception {
        CollectionPayment2Activity form = levyForm();
        // The stall number typed here must come back in the payment data.
        form.textInputs.values().iterator().next().setText("B12");
        tap(form, "Continue");
        CollectionPaymentDetailsActivity details = session.next(CollectionPaymentDetailsActivity.class);
        tap(details, "Pay");
        tapInDialog("CASH");
        enterPin(details, CollectionPaymentEnterPinActivity.class, "135246");
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        String shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Approved") && shown.contains("MUSA BELLO") && shown.contains("NGN500.00"));
        // The stall number travels in the payment data under the field id STALL_NO.
        assertTrue(status.response.getData().getCollectionPaymentDto().getPaymentDataList().stream()
                .anyMatch(f -> "STALL_NO".equals(f.getFieldId()) && "B12".equals(f.getFieldValue())));
    }

    @Test
    public void levyWithoutStallNumberIsRefused() throws Exception {
        // Continuing with the stall number empty is refused at once.
        tap(levyForm(), "Continue");
        assertEquals("field(s) cannot be empty", AgentSession.shownDialogMessage());
    }

    @Test
    public void hospitalInvoiceFetchedByPatientNumberIsPaid() throws Exception {
        submitReference("Teaching Hospital Bills", "LU3001");
        LuthInvoiceListingActivity invoices = session.next(LuthInvoiceListingActivity.class);
        String shown = shownText(invoices);
        assertTrue(shown, shown.contains("Laboratory tests") && shown.contains("Pharmacy") && shown.contains("AMAKA EZE"));
        tap(invoices, "Pay");
        CollectionPaymentDetailsActivity details = session.next(CollectionPaymentDetailsActivity.class);
        shown = shownText(details);
        // The Pay tap used the Laboratory tests invoice, INV7001, at NGN12,000.00.
        assertTrue(shown, shown.contains("NGN12,000.00") && shown.contains("Laboratory tests INV7001"));
        tap(details, "Pay");
        tapInDialog("CASH");
        enterPin(details, CollectionPaymentEnterPinActivity.class, "135246");
        CollectionPaymentStatusActivity status = session.next(CollectionPaymentStatusActivity.class);
        shown = shownText(status);
        assertTrue(shown, shown.contains("Transaction Approved") && shown.contains("AMAKA EZE") && shown.contains("NGN12,000.00"));
    }

    @Test
    public void unknownPatientNumberIsRefused() throws Exception {
        // The backend's not-found message names the patient number, here LU9999.
        submitReference("Teaching Hospital Bills", "LU9999");
        assertTrue(AgentSession.waitFor(() -> AgentSession.shownDialogMessage().contains("LU9999 not found")));
    }
}
