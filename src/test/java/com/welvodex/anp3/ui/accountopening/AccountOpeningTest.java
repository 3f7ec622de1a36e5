/*
 * Drives account opening end to end under Robolectric through an AgentSession, which logs the
 * agent in, waits for background work and hands over each screen as it starts. Every test begins
 * with openStepOne: it logs in, waits until the partner banks are in the local database, selects
 * the Services tab, scrolls the tile grid until the account-opening tile is laid out, and clicks
 * it. Static helpers lay views out at a fixed width, find them by their exact text, click the
 * nearest clickable ancestor, pick dropdown entries and read the latest alert. Pictures are
 * supplied by answering the picker's gallery request with a JPEG the test writes into the app's
 * cache.
 */
package com.welvodex.anp3.ui.accountopening;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;
import com.welvodex.anp3.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** A customer's account opened from the dashboard's Services tab, and the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens show the picked pictures
public class AccountOpeningTest {

    /**
     * A fresh session per test, created in setUp and ended in tearDown, so no login or stored data
     * carries between tests.
     */
    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        // @After runs whether the test passed or failed, so the session is always shut down.
        session.shutdown();
    }

    /**
     * Logs in, reaches the Services grid and opens step one; the caller gets the step-one screen
     * that the tile click started.
     */
    private AccountOpening1Activity openStepOne() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        AppDatabase db = AppDatabase.getAppDatabase(session.app);
        // Polls instead of checking once, so the banks may be stored after login returns; the
        // later bank picks throw "is not offered" if the list is empty.
        assertTrue("the partner banks were not stored", waitFor(() -> !db.genericDataDAO().getSanefBanks().isEmpty()));
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Menu titles are CharSequences, so they are compared with contentEquals rather than
            // equals.
            if ("Services".contentEquals(menu.getItem(i).getTitle())) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        // Lets the tab switch run, so the Services fragment exists before it is looked up.
        idle();
        ServicesFragment services = AgentSession.find(dashboard, ServicesFragment.class);
        assertNotNull(services);
        // the tile is further down the grid: the agent scrolls to it
        RecyclerView tiles = findList(services.getView());
        String title = dashboard.getString(R.string.service_account_opening);
        // RecyclerView only builds views for visible positions, so each pass scrolls to position i
        // and lays out again. The loop stops once the tile's text is in the tree or no positions
        // remain. For example, if the tile is at position 9, passes 0 to 8 scroll further until
        // its row is bound.
        for (int i = 0; i < tiles.getAdapter().getItemCount() && find(tiles, title) == null; i++) {
            tiles.scrollToPosition(i);
            layout(services.getView());
        }
        // click returns false when no view shows the title, which fails here.
        assertTrue(click(services.getView(), title));
        return session.next(AccountOpening1Activity.class);
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then places the root at its
     * measured height. Without this pass a freshly inflated tree has no size and lists bind no
     * rows, so find would see nothing.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /**
     * Lays out, finds the first view showing text, and climbs to the nearest ancestor with a click
     * listener, since a label is often inside the clickable row. It returns false if no such view
     * exists, and otherwise clicks and idles so the click's effects have run.
     */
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
     * Depth-first search that returns the first RecyclerView found, the root itself included, or
     * null if there is none.
     */
    static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search for a TextView whose text equals text exactly. "Next" does not
     * match "Next step", and the first match in child order wins.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an entry of a dropdown's list: its text is set and the dropdown's item listener told. */
    static void pick(View dropdown, String entry) {
        AutoCompleteTextView list = (AutoCompleteTextView) dropdown;
        // A null adapter skips the loop and ends in the AssertionError below.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Entries are matched by String.valueOf, so adapter items count by their toString.
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Passing false sets the text without filtering, so no suggestion popup opens.
                list.setText(entry, false);
                if (list.getOnItemClickListener() != null) {
                    // The listener gets a null AdapterView, with position and id both set to i.
                    list.getOnItemClickListener().onItemClick(null, list, i, i);
                }
                idle();
                return;
            }
        }
        throw new AssertionError(entry + " is not offered");
    }

    /** The message of the alert shown last, or "". */
    static String alertMessage() {
        // Returns "" when no dialog was shown or the last one is dismissed. It reads the platform
        // alert's message view first, then the app's own tv_body layout.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        TextView message = d.findViewById(android.R.id.message);
        if (message == null) {
            message = d.findViewById(R.id.tv_body);
        }
        return message == null ? "" : message.getText().toString();
    }

    /** Answers the picker: the gallery hands back a picture the test writes, as a phone's gallery would. */
    private void choosePicture(Activity screen, View pickButton, String name) throws Exception {
        pickButton.performClick();
        idle();
        Dialog source = ShadowDialog.getLatestDialog();
        // Only an AppCompat AlertDialog with a list is accepted as the source chooser, because its
        // ListView is needed next.
        assertTrue("no picture source offered", source instanceof androidx.appcompat.app.AlertDialog && source.isShowing());
        ListView items = ((androidx.appcompat.app.AlertDialog) source).getListView();
        layout(items);
        shadowOf(items).performItemClick(0); // Choose from gallery
        idle();
        // Robolectric records started activities instead of running them, so the picker is built
        // from its recorded intent.
        Intent pickerIntent = session.waitForStart(ImagePickerActivity.class);
        assertNotNull("the picker was not started", pickerIntent);
        ImagePickerActivity picker = (ImagePickerActivity) LaunchScreen.start(pickerIntent);
        // The picker's own request for a picture, recorded by its shadow, is answered below as the
        // gallery would.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(session.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a blank 60×40 bitmap as JPEG at quality 90, whatever extension the name has.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file's Uri to the picker, as a gallery would.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        assertTrue(picker.isFinishing());
        // Results are not routed between activities here, so the picker's code and intent are
        // passed to the screen by hand.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Presses the positive button of the dialog now showing. The AppCompat and platform
     * AlertDialog are unrelated classes, so each gets its own cast.
     */
    private static void confirm() {
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation", confirm != null && confirm.isShowing());
        if (confirm instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /**
     * Fills every step-one field the first test needs and returns the step-two screen that Next
     * started.
     */
    private AccountOpening2Activity fillStepOne(AccountOpening1Activity one) throws Exception {
        pick(one.binding.accountTypeInput, "Savings Account");
        pick(one.binding.bankInput, "Guaranty Trust Bank");
        ((TextView) one.binding.firstNameInput).setText("Grace");
        ((TextView) one.binding.lastNameInput).setText("Nwosu");
        ((TextView) one.binding.addressInput).setText("4 Awolowo Road");
        ((TextView) one.binding.cityInput).setText("Ikoyi");
        ((TextView) one.binding.emailInput).setText("grace.nwosu@example.com");
        ((View) one.binding.nextButton).performClick();
        return session.next(AccountOpening2Activity.class);
    }

    @Test
    public void anAccountIsOpenedWithPhotoAndSignatureAndConfirmedByOtp() throws Exception {
        // The happy path: both steps, photo, signature, then the OTP screen with a wrong code and
        // then the right one.
        AccountOpening2Activity two = fillStepOne(openStepOne());
        ((TextView) two.binding.dateOfBirthInput).setText("12-03-1994");
        pick(two.binding.genderInput, "Female");
        ((TextView) two.binding.phoneNumberInput).setText("08091234567");
        // Takes whichever state the adapter lists first, so the test does not depend on the state
        // list. The LGA is picked only after the state.
        pick(two.binding.stateInput, String.valueOf(((AutoCompleteTextView) two.binding.stateInput).getAdapter().getItem(0)));
        pick(two.binding.lgaInput, String.valueOf(((AutoCompleteTextView) two.binding.lgaInput).getAdapter().getItem(0)));
        ((TextView) two.binding.bvnInput).setText("22233344455");
        ((TextView) two.binding.openingBalanceInput).setText("5000");
        assertTrue(click(two.getWindow().getDecorView(), "Next"));

        UploadCustomerPhotoActivity photo = session.next(UploadCustomerPhotoActivity.class);
        choosePicture(photo, photo.binding.rightIcon, "face.jpg");
        // photoSelected is set once the forwarded picker result is handled.
        assertTrue(photo.photoSelected);
        // subtitleText submits the photo, and confirm answers the confirmation dialog that
        // follows.
        photo.binding.subtitleText.performClick();
        confirm();

        UploadCustomerSignatureActivity signature = session.next(UploadCustomerSignatureActivity.class);
        choosePicture(signature, signature.binding.rightIcon, "signature.png");
        signature.binding.subtitleText.performClick();
        confirm();

        AccountOpeningSuccessful done = session.next(AccountOpeningSuccessful.class);
        // the first account number Guaranty Trust Bank hands out in the stand-in's seed
        assertEquals("0240000101", done.accountNumber);
        // The account name is first and last name joined with one space.
        assertEquals("Grace Nwosu", done.accountName);
        assertTrue(done.binding.messageText.getText().toString().contains("0240000101"));

        // No screen starts the OTP step (the save goes straight to success): it is started with its
        // intent for the new account. A wrong OTP shows the backend's message and stays.
        AccountOpeningOtpActivity otp = (AccountOpeningOtpActivity) LaunchScreen.start(
                new Intent(session.app, AccountOpeningOtpActivity.class).putExtra("referenceNo", done.accountNumber));
        ((TextView) otp.binding.pinView).setText("000000");
        assertTrue(click(otp.getWindow().getDecorView(), "Verify"));
        // The failure message includes whatever alert is shown, to make a mismatch readable.
        assertTrue("shown: " + alertMessage(), waitFor(() ->
                alertMessage().contains("Invalid OTP. Check the code sent to the customer and try again")));
        // A wrong OTP keeps the screen open for another try.
        assertFalse(otp.isFinishing());
        ((TextView) otp.binding.pinView).setText("482913"); // the stand-in's OTP
        assertTrue(click(otp.getWindow().getDecorView(), "Verify"));
        // A null intent means the success screen was never started.
        assertNotNull("the right OTP does not confirm", session.waitForStart(AccountOpeningSuccessful.class));
    }

    @Test
    public void aMissingLastNameIsRefusedByStepOne() throws Exception {
        AccountOpening1Activity one = openStepOne();
        pick(one.binding.accountTypeInput, "Wallet Account");
        pick(one.binding.bankInput, "Zenith Bank");
        ((TextView) one.binding.firstNameInput).setText("Grace");
        ((View) one.binding.nextButton).performClick();
        idle();
        assertTrue("shown: " + alertMessage(), alertMessage().startsWith("Last name"));
        // Step two never starts while a required field is empty.
        assertNull(session.waitForStart(AccountOpening2Activity.class));
    }

    @Test
    public void aRestoredSavingsAccountAsksForTheBvnThoughTheSettingSaysWallet() throws Exception {
        // an earlier Wallet Account pick left the setting at "wallet"; step one restores this customer's
        // Savings Account from the request it saved before, so no account type is picked now
        SharedPrefUtil.putStringPref("bvn_setting", "wallet");
        SharedPrefUtil.putStringPref("ACCOUNT_OPENING_REQUEST",
                "{\"accountType\":\"Savings Account\",\"firstName\":\"Grace\",\"lastName\":\"Nwosu\"}");
        AccountOpening1Activity one = openStepOne();
        // The account type comes from the saved request, not from a pick.
        assertEquals("Savings Account", ((TextView) one.binding.accountTypeInput).getText().toString());
        pick(one.binding.bankInput, "Guaranty Trust Bank");
        ((View) one.binding.nextButton).performClick();
        AccountOpening2Activity two = session.next(AccountOpening2Activity.class);
        // The BVN field must show for a Savings Account even though the stored setting is
        // "wallet".
        assertEquals("the BVN field is hidden", View.VISIBLE, two.binding.bvnLayout.getVisibility());
        ((TextView) two.binding.dateOfBirthInput).setText("12-03-1994");
        pick(two.binding.genderInput, "Female");
        ((TextView) two.binding.phoneNumberInput).setText("08091234567");
        pick(two.binding.stateInput, String.valueOf(((AutoCompleteTextView) two.binding.stateInput).getAdapter().getItem(0)));
        pick(two.binding.lgaInput, String.valueOf(((AutoCompleteTextView) two.binding.lgaInput).getAdapter().getItem(0)));
        ((TextView) two.binding.bvnInput).setText("22233344455");
        assertTrue(click(two.getWindow().getDecorView(), "Next"));
        // Reaching the photo step proves the BVN and the other step-two fields were accepted.
        assertNotNull("shown: " + alertMessage(), session.waitForStart(UploadCustomerPhotoActivity.class));
    }
}
