/*
 * Drives bill payment from the Services tab through each category's form, the confirmation summary
 * and the PIN screen to the status screen, under Robolectric and an AgentSession. Most tests read
 * the wallet balance from the session's backend before paying and compare it afterwards, so each
 * debit and fee is checked to the kobo. confirmWithPin links the form to the PIN screen: it
 * presses proceed, starts the recorded PIN activity, taps the digits, and hands its result back to
 * the form. PictureStore stands in for the system media store under MediaStore's authority, so the
 * status screen can save and share its receipt image. Dialog helpers read only the latest dialog
 * that is still showing.
 */
package com.welvodex.anp3.ui.billpayment;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.shows;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Bill payment from the dashboard's Services tab: each category's screen through PIN to its status. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    /**
     * A new session per test, started in setUp and shut down in tearDown.
     */
    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
        // the phone's picture store, where a shared receipt is saved first
        Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
    }

    /** The phone's picture store: keeps each picture written in a file of its own. */
    public static final class PictureStore extends ContentProvider {
        private final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Created in the JVM's default temp directory with a "picture" prefix and ".png"
                // suffix.
                pictures.add(File.createTempFile("picture", ".png"));
            } catch (IOException e) {
                // insert cannot throw checked exceptions, so the IOException is wrapped.
                throw new IllegalStateException(e);
            }
            return ContentUris.withAppendedId(uri, pictures.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File picture = pictures.get((int) ContentUris.parseId(uri) - 1);
            // parseMode turns mode strings such as "r" or "w" into the descriptor's flags.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/png, matching the type the share intent is checked for.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    // ------------------------------------------------------------------ steps a person takes

    /** Logs in, opens Services once the billers are stored, taps Bill Payment. */
    private BillPaymentActivity openBillMenu() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        assertTrue("billers were not stored", waitFor(() -> !db.billPaymentDAO().getBillerCategories().isEmpty()
                && !db.billPaymentDAO().getBillers().isEmpty()));
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("Services".contentEquals(menu.getItem(i).getTitle())) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        idle();
        ServicesFragment services = AgentSession.find(dashboard, ServicesFragment.class);
        assertNotNull("Services is not shown", services);
        // Clicks without scrolling, so the Bill Payment tile must be among the views laid out on
        // the first pass.
        assertTrue(click(services.getView(), dashboard.getString(R.string.service_bill_payment)));
        return session.next(BillPaymentActivity.class);
    }

    /** Clicks the item (or the view holding the text) that shows text; lists are laid out first. */
    static boolean click(View root, String text) {
        layout(root);
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            return false;
        }
        v.performClick();
        idle();
        return true;
    }

    /**
     * Exact-text, pre-order depth-first search; the first match in child order is returned.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fixes a 1080 px width and at most 4000 px of height, so lists bind rows before searching.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The message of the app's own alert shown last, or "". */
    static String alertText() {
        Dialog d = shownDialog();
        TextView body = d == null ? null : d.findViewById(R.id.tv_body);
        return body == null ? "" : body.getText().toString();
    }

    /**
     * A dismissed latest dialog counts as none.
     */
    static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the confirmation summary's proceed button and enters the PIN on the screen it opens. */
    private void confirmWithPin(Activity form, String pin) throws Exception {
        assertTrue("no confirmation summary", waitFor(() -> shownDialog() != null
                && shownDialog().findViewById(R.id.btn_done) != null));
        shownDialog().findViewById(R.id.btn_done).performClick();
        idle();
        Intent asked = session.waitForStart(EnterPinActivity.class);
        assertNotNull("the PIN screen was not started", asked);
        EnterPinActivity pinScreen = (EnterPinActivity) com.welvodex.anp3.LaunchScreen.start(asked);
        for (char c : pin.toCharArray()) {
            // A digit with no view showing it fails with that key named.
            assertTrue("no key " + c, click(pinScreen.getWindow().getDecorView(), String.valueOf(c)));
        }
        assertTrue("the PIN screen did not finish", waitFor(pinScreen::isFinishing));
        shadowOf(form).receiveResult(asked, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        idle();
    }

    private BigDecimal balance() {
        // BigDecimal equals compares scale, so 500.00 and 500.0 differ; expected values are
        // written with two decimals to match.
        return session.backend.state().balance("1000000001");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void airtimeIsBoughtFromTheBillMenuAndDebitsTheWallet() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Airtime"));
        AirtimeRechargeActivity airtime = session.next(AirtimeRechargeActivity.class);
        assertTrue(click(airtime.getWindow().getDecorView(), "MTN Airtime"));
        ((TextView) airtime.binding.phoneNumberEt).setText("08031112222");
        ((TextView) airtime.binding.amountEt).setText("50000"); // typed as kobo: 500.00
        BigDecimal before = balance();
        airtime.binding.actionText.performClick();
        confirmWithPin(airtime, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        assertTrue(shows(screen, status.getString(R.string.status_transaction_successful)));
        assertTrue(shows(screen, "08031112222"));
        assertEquals(before.subtract(new BigDecimal("500.00")), balance());

        // the receipt: the status screen's picture offered to the apps that take images
        ((View) status.binding.actionButton).performClick();
        Intent[] started = new Intent[1];
        // The lambda can only assign into an array element, so the started intent is kept in
        // started[0]; polling stops once an activity start is recorded.
        assertTrue("the receipt was not shared", waitFor(() -> (started[0] = shadowOf(status).getNextStartedActivity()) != null));
        Intent shared = started[0];
        // The send intent travels inside the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        Intent send = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // back on the dashboard, today's transactions hold the airtime next to the seed's four
        MainDashboardActivity dashboard = (MainDashboardActivity) com.welvodex.anp3.LaunchScreen.start(
                new Intent(session.app, MainDashboardActivity.class));
        com.welvodex.anp3.ui.dashboard.HomeFragment home = AgentSession.find(dashboard, com.welvodex.anp3.ui.dashboard.HomeFragment.class);
        assertTrue(waitFor(() -> home.binding.transactionList.getAdapter() != null
                && home.binding.transactionList.getAdapter().getItemCount() == 5));
    }

    /** Picks an entry of a dropdown as a tap on its list does: the entry's text is set. */
    static void pick(View dropdown, String entry) {
        AutoCompleteTextView list = (AutoCompleteTextView) dropdown;
        boolean offered = false;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Scans the whole list, with |= keeping any match.
            offered |= entry.equals(String.valueOf(list.getAdapter().getItem(i)));
        }
        assertTrue(entry + " is not offered", offered);
        list.setText(entry);
        idle();
    }

    /**
     * Opens the Electricity form with the biller and the Prepaid product already chosen.
     */
    private ElectricityBillActivity openElectricity() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Electricity"));
        ElectricityBillActivity form = session.next(ElectricityBillActivity.class);
        pick(form.binding.billerInput, "Ikeja Electric");
        pick(form.binding.productInput, "Prepaid");
        return form;
    }

    @Test
    public void electricityMeterIsValidatedAndPaidWithAToken() throws Exception {
        ElectricityBillActivity form = openElectricity();
        form.binding.accountNumberInput.setText("45012345678");
        // Clicking cancelButton is what brings in the meter's owner and address in this test.
        form.binding.cancelButton.performClick();
        assertTrue("the meter's owner is not shown", waitFor(() ->
                "TUNDE BAKARE".equals(String.valueOf(form.binding.customerNameInput.getText()))));
        assertEquals("14 Opebi Road, Ikeja", String.valueOf(form.binding.addressInput.getText()));
        ((TextView) form.binding.mobileNoInput).setText("08023334444");
        form.binding.amountInput.setText("250000"); // 2,500.00
        BigDecimal before = balance();
        form.binding.confirmButton.performClick();
        assertTrue("no confirmation summary", waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.btn_done) != null));
        // The summary's text is captured before confirmWithPin dismisses it.
        String quoted = AgentSession.dialogTexts();
        confirmWithPin(form, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        assertTrue(shows(screen, status.getString(R.string.status_transaction_successful)));
        assertTrue(shows(screen, "45012345678"));
        // The token is four digits followed by four groups of "-dddd", for example
        // 1234-5678-9012-3456-7890.
        assertTrue("no token", status.response.getId().matches("\\d{4}(-\\d{4}){4}"));
        assertTrue(shows(screen, status.response.getId()));
        // the amount and the biller's fee of 100.00
        assertEquals(before.subtract(new BigDecimal("2600.00")), balance());
        // the confirmation quoted the fee the payment took: the wallet's debit less the amount
        assertTrue(quoted, quoted.contains("Fee\n\u20a6" + before.subtract(balance()).subtract(new BigDecimal("2500.00"))));
    }

    @Test
    public void anUnknownMeterShowsTheBackendsMessageAndCannotBePaid() throws Exception {
        ElectricityBillActivity form = openElectricity();
        form.binding.accountNumberInput.setText("45000000000");
        form.binding.cancelButton.performClick();
        assertTrue("shown: " + alertText(), waitFor(() -> alertText()
                .equals("Meter number 45000000000 is not known to Ikeja Electric")));
        // A refused lookup leaves the customer name empty.
        assertEquals("", String.valueOf(form.binding.customerNameInput.getText()));
    }

    @Test
    public void cableTvPackageIsPaidForAValidatedSmartCard() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Cable TV"));
        CableTvSubActivity form = session.next(CableTvSubActivity.class);
        pick(form.binding.billerInput, "DStv");
        pick(form.binding.productInput, "DStv Compact");
        // Choosing the package fills in its price, 12,500.00.
        assertEquals(12500.0, form.binding.amountInput.getNumericValue(), 0.001);
        form.binding.customerNumberInput.setText("7023456789");
        // billerSelector starts the card lookup, and productSelector below proceeds to the
        // summary.
        form.binding.billerSelector.performClick();
        assertTrue("the card's owner is not shown", waitFor(() ->
                "AMAKA OBI".equals(String.valueOf(form.binding.customerNameInput.getText()))));
        BigDecimal before = balance();
        form.binding.productSelector.performClick();
        confirmWithPin(form, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        assertTrue(shows(screen, status.getString(R.string.status_transaction_successful)));
        assertTrue(shows(screen, "DStv Compact"));
        // 12,500.00 package plus 100.00 fee.
        assertEquals(before.subtract(new BigDecimal("12600.00")), balance());
    }

    @Test
    public void aPaymentTheProviderConfirmsLaterIsRequeriedToSuccess() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Airtime"));
        AirtimeRechargeActivity airtime = session.next(AirtimeRechargeActivity.class);
        assertTrue(click(airtime.getWindow().getDecorView(), "Glo Airtime"));
        ((TextView) airtime.binding.phoneNumberEt).setText("08051112222");
        ((TextView) airtime.binding.amountEt).setText("20000");
        airtime.binding.actionText.performClick();
        confirmWithPin(airtime, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        // The first status is pending, and the action button then requeries it.
        assertTrue(shows(screen, "Transaction is being processed by Glo Airtime"));
        ((View) status.binding.actionButton).performClick();
        assertTrue("the requery did not settle it", waitFor(() -> shows(screen, status.getString(R.string.status_transaction_successful))));
    }

    @Test
    public void aWrongPinIsRefusedWithTheBackendsMessageAndNothingIsDebited() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Airtime"));
        AirtimeRechargeActivity airtime = session.next(AirtimeRechargeActivity.class);
        assertTrue(click(airtime.getWindow().getDecorView(), "MTN Airtime"));
        ((TextView) airtime.binding.phoneNumberEt).setText("08031112222");
        ((TextView) airtime.binding.amountEt).setText("50000");
        BigDecimal before = balance();
        airtime.binding.actionText.performClick();
        // The wrong PIN 111111 is rejected by the backend after the PIN screen returns.
        confirmWithPin(airtime, "111111");

        assertTrue("shown: " + alertText(), waitFor(() ->
                alertText().equals("Invalid PIN. Enter your correct agent PIN")));
        // A null intent means no status screen was started, and the balance check confirms no
        // debit.
        assertNull(session.waitForStart(BillPaymentStatusActivity.class));
        assertEquals(before, balance());
    }

    @Test
    public void aDataPlanIsBoughtForAPhone() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Internet"));
        InternetSubActivity form = session.next(InternetSubActivity.class);
        assertTrue(click(form.getWindow().getDecorView(), "MTN Data"));
        pick(form.binding.productDropdown, "5GB - 30 days");
        // The plan fills in its price, 3,500.00, which is debited with no fee.
        assertEquals(3500.0, ((com.welvodex.anp3.utils.customUI.AmountEditText) form.binding.amountInput).getNumericValue(), 0.001);
        form.binding.phoneInput.setText("08034445555");
        BigDecimal before = balance();
        form.binding.actionText.performClick();
        confirmWithPin(form, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        assertTrue(shows(screen, status.getString(R.string.status_transaction_successful)));
        assertTrue(shows(screen, "08034445555"));
        assertEquals(before.subtract(new BigDecimal("3500.00")), balance());
    }

    @Test
    public void aBettingWalletIsFundedForAValidatedAccount() throws Exception {
        BillPaymentActivity menu = openBillMenu();
        assertTrue(click(menu.getWindow().getDecorView(), "Betting"));
        BettingActivity form = session.next(BettingActivity.class);
        assertTrue(click(form.getWindow().getDecorView(), "Bet9ja"));
        ((TextView) form.binding.bettingAccountNoEt).setText("B9J100234");
        form.binding.detailText.performClick();
        assertTrue("the account's owner is not shown", waitFor(() ->
                "SEGUN ALADE".equals(String.valueOf(((TextView) form.binding.customerNameEt).getText()))));
        ((TextView) form.binding.amountEt).setText("150000"); // 1,500.00
        BigDecimal before = balance();
        form.binding.titleText.performClick();
        confirmWithPin(form, "135246");

        BillPaymentStatusActivity status = session.next(BillPaymentStatusActivity.class);
        View screen = status.getWindow().getDecorView();
        assertTrue(shows(screen, status.getString(R.string.status_transaction_successful)));
        // 1,500.00 funding plus 100.00 fee.
        assertEquals(before.subtract(new BigDecimal("1600.00")), balance());
    }

    /** No menu entry opens the generic form (the menu answers other categories "coming soon"): started with its intent. */
    @Test
    public void aGenericBillIsValidatedAndConfirmedUpToThePin() throws Exception {
        // Only the login and stored billers are needed; the form is then started directly with its
        // category code and name.
        openBillMenu();
        GenericBillActivity form = (GenericBillActivity) com.welvodex.anp3.LaunchScreen.start(
                new Intent(session.app, GenericBillActivity.class)
                        .putExtra("BILLER_CATEGORY_CODE", "WATER").putExtra("BILLER_CATEGORY_NAME", "Water"));
        idle();
        pick(form.binding.billerDropdown, "Lagos Water Corporation");
        pick(form.binding.productDropdown, "Water rate");
        form.binding.referenceInput.setText("LWC556677");
        // cancelButton starts the reference lookup, which fills in the customer's name and phone.
        form.binding.cancelButton.performClick();
        assertTrue("the customer is not shown", waitFor(() ->
                "HALIMA BELLO".equals(String.valueOf(form.binding.customerNameInput.getText()))));
        assertEquals("08051234000", String.valueOf(form.binding.phoneInput.getText()));
        form.binding.confirmButton.performClick();
        // The summary's button is looked up by the integer id given, and clicking it must start
        // the PIN screen; no PIN is entered in this test.
        assertTrue("no confirmation", waitFor(() -> shownDialog() != null && shownDialog().findViewById(2131362301) != null));
        shownDialog().findViewById(2131362301).performClick();
        assertNotNull("the PIN screen was not started", session.waitForStart(EnterPinActivity.class));
    }
}
