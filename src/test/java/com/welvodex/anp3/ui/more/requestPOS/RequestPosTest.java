/*
 * Drives the Request POS flow from the More tab under Robolectric, against the backend that
 * AgentSession starts for each test, and checks both the screens and the backend wallet balance.
 * setUp starts a new session and tearDown shuts it down, so each test logs in from scratch. The
 * helpers run in a fixed order: openRequestPos logs in and reaches the Request POS screen,
 * openDetails goes on to a stocked terminal's form, fill completes the form and taps Continue, and
 * confirmAndTypePin confirms the dialog and enters the PIN. Each test reads the balance of account
 * 1000000001 before and after to check what was charged.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Request a POS terminal from More: buy one from stock with the PIN, and list the requests made. */
@RunWith(RobolectricTestRunner.class)
public class RequestPosTest {

    /**
     * The session for the current test; the backend, the app and the navigation helpers are all
     * reached through it.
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
     * Logs in, then selects the More tab by matching the menu item's title rather than a fixed
     * item id.
     */
    private RequestPOSActivity openRequestPos() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("More")) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        // Lets the tab switch and its fragment transaction finish before the fragment is looked
        // up.
        idle();
        MoreFragment more = AgentSession.find(dashboard, MoreFragment.class);
        assertNotNull("More is not shown", more);
        // Clears the starts Robolectric has already recorded, such as the dashboard's, so that
        // only the start caused by tapping Request POS is left for session.next.
        shadowOf(session.app).clearNextStartedActivities();
        tap(more.getView(), "Request POS");
        return session.next(RequestPOSActivity.class);
    }

    /** From More to the details form of a terminal in stock. */
    private RequestPOSDetailsActivity openDetails(String model) throws Exception {
        RequestPOSActivity start = openRequestPos();
        tap(start, "Buy a POS terminal");
        RequestPOSListActivity list = session.next(RequestPOSListActivity.class);
        // The terminal list loads from the backend, so the text is polled on the laid-out window;
        // a RecyclerView only has row views once layout has run.
        assertTrue(waitFor(() -> findText(laidOut(list.getWindow().getDecorView()), model) != null));
        tap(list, model);
        return session.next(RequestPOSDetailsActivity.class);
    }

    private void fill(RequestPOSDetailsActivity form, String quantity, String address) {
        ((TextView) form.binding.quantityInput).setText(quantity);
        ((TextView) form.binding.nameInput).setText("Ada Ventures");
        ((TextView) form.binding.addressInput).setText(address);
        ((TextView) form.binding.dropdown).setText("Lagos");
        ((TextView) form.binding.choiceInput).setText("Ikeja");
        tap(form, "Continue");
    }

    private RequestPosEnterPinActivity confirmAndTypePin(String pin) throws Exception {
        // Continue is expected to open a confirmation dialog, and the newest dialog shown is taken
        // to be that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", dialog);
        tap(dialog.getWindow().getDecorView(), "Confirm");
        RequestPosEnterPinActivity pinScreen = session.next(RequestPosEnterPinActivity.class);
        // Each PIN digit is tapped as a keypad key whose label is that digit.
        for (char c : pin.toCharArray()) {
            tap(pinScreen, String.valueOf(c));
        }
        return pinScreen;
    }

    @Test
    public void buyingTwoTerminalsTakesTheirPriceFromTheWalletAndListsTheRequest() throws Exception {
        BigDecimal before = session.backend.state().balance("1000000001");
        RequestPOSDetailsActivity form = openDetails("Android POS P1");
        // With a unit price of 45000, the quantity of 2 entered below should give a total of 2 ×
        // 45000 = 90000.
        assertTrue(((TextView) form.binding.unitPriceText).getText().toString().endsWith("45000"));
        fill(form, "2", "12 Broad Street");
        assertTrue(((TextView) form.binding.totalText).getText().toString().contains("90000"));
        confirmAndTypePin("135246");
        RequestSuccessfulActivity done = session.next(RequestSuccessfulActivity.class);
        assertTrue(done.binding.messageText.getText().toString().startsWith("Your Android POS P1 purchase was successful."));
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 90000 and 90000.00 would count as different.
        assertEquals(0, before.subtract(new BigDecimal("90000")).compareTo(session.backend.state().balance("1000000001")));

        // the request shows among the agent's requests, next to the delivered one of the seed
        RequestPOSActivity start = openRequestPos();
        // openRequestPos logs in again and goes back through More to reach the start screen.
        tap(start, "My POS requests");
        RequestedPosActivity requested = session.next(RequestedPosActivity.class);
        RecyclerView list = (RecyclerView) requested.binding.posList;
        // The requests load asynchronously, so the test waits until an adapter is set and it holds
        // both the new request and the seeded one.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        View root = laidOut(requested.getWindow().getDecorView());
        assertNotNull(findText(root, "PENDING"));
        assertNotNull(findText(root, "DELIVERED"));
    }

    @Test
    public void anEmptyAddressIsRefusedBeforeThePin() throws Exception {
        RequestPOSDetailsActivity form = openDetails("Mini POS M2");
        fill(form, "1", "");
        // The confirmation dialog appears even with an empty address, so the refusal is expected
        // only after Confirm is tapped.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        // The shown message is also the failure text, so a failing run reports what the dialog
        // said.
        assertTrue(shownDialogMessage(), waitFor(() -> !shownDialogMessage().isEmpty()));
        // A null from waitForStart means the PIN screen was never started.
        assertTrue(session.waitForStart(RequestPosEnterPinActivity.class) == null);
    }

    @Test
    public void aBlankQuantityIsRefusedBeforeThePin() throws Exception {
        RequestPOSDetailsActivity form = openDetails("Mini POS M2");
        fill(form, "", "12 Broad Street");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        // A blank quantity must be refused with a specific message, not just any message.
        assertTrue(shownDialogMessage(), waitFor(() -> shownDialogMessage().contains("Please enter a valid quantity")));
        assertTrue(session.waitForStart(RequestPosEnterPinActivity.class) == null);
    }

    @Test
    public void aWrongPinIsRefusedAndNothingIsPaid() throws Exception {
        BigDecimal before = session.backend.state().balance("1000000001");
        RequestPOSDetailsActivity form = openDetails("Mini POS M2");
        fill(form, "1", "12 Broad Street");
        RequestPosEnterPinActivity pinScreen = confirmAndTypePin("111111");
        // A wrong PIN must show the refusal, leave the PIN screen open for another try and leave
        // the balance unchanged.
        assertTrue(waitFor(() -> shownDialogMessage().contains("Incorrect PIN")));
        assertTrue(!pinScreen.isFinishing());
        assertEquals(0, before.compareTo(session.backend.state().balance("1000000001")));
    }
}
