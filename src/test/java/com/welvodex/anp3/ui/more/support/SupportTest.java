/*
 * Tests the Support section under Robolectric: the agent moves from the Services tab to Support,
 * then to My tickets, raises a ticket, and the backend's recorded requests are checked.
 * openTickets performs that navigation and builds the tickets screen through its own
 * ActivityController, so a test can later run it through stop and restart to make it reload.
 * tapRow and clickable find and click the view that shows a label, and count reads the ticket
 * list's size. Each test gets a new AgentSession from setUp, and tearDown shuts it down.
 */
package com.welvodex.anp3.ui.more.support;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.shownDialogMessage;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Support from the Services tab: the agent's tickets, a raised ticket joining them, and the form's refusal. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * The session for the current test; its backend records every request the app sends.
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

    /** Services → Support → My tickets, as the agent taps through them; the controller of the tickets screen. */
    private ActivityController<MyTicketsActivity> openTickets() throws Exception {
        // Logs in, then picks the Services tab by its title; contentEquals is used because
        // getTitle returns a CharSequence, not a String.
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("Services".contentEquals(menu.getItem(i).getTitle())) tabs.setSelectedItemId(menu.getItem(i).getItemId());
        }
        idle();
        ServicesFragment services = AgentSession.find(dashboard, ServicesFragment.class);
        RecyclerView tiles = (RecyclerView) services.binding.target;
        // tapRow only searches the child views the list has created, so this waits until every
        // tile has a view.
        waitFor(() -> tiles.getChildCount() == tiles.getAdapter().getItemCount());
        assertTrue("no Support tile on Services", tapRow((RecyclerView) services.binding.target, "Support"));
        // Support is expected to be the next activity started by tapping the tile.
        SupportActivity support = session.next(SupportActivity.class);
        // the contacts of the agent's branch back the e-mail, phone and WhatsApp rows
        assertTrue(waitFor(() -> "support@agency.example".equals(support.titleText)));
        // The phone row comes from the same branch contacts as the e-mail row checked just above.
        assertEquals("07001234567", support.subtitleText);
        ((View) support.binding.loggedInItem).performClick();
        // Only the Intent of the start is recorded, so the tickets screen is built from it by
        // hand; the controller this returns later lets the test drive its lifecycle.
        Intent tickets = session.waitForStart(MyTicketsActivity.class);
        assertNotNull("My tickets was not started", tickets);
        ActivityController<MyTicketsActivity> controller = Robolectric.buildActivity(MyTicketsActivity.class, tickets).setup();
        idle();
        return controller;
    }

    @Test
    public void raisedTicketIsSavedAndShowsInMyTickets() throws Exception {
        ActivityController<MyTicketsActivity> controller = openTickets();
        MyTicketsActivity myTickets = controller.get();
        // The two seeded tickets must be listed before a new one is raised, so that 3 later means
        // exactly one was added.
        assertTrue("the seeded tickets are not listed", waitFor(() -> count(myTickets) == 2));

        ((Button) myTickets.binding.raiseButton).performClick();
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(kinds).clickOnItem(1); // "Others"
        RaiseTicketActivity raise = session.next(RaiseTicketActivity.class);
        // The ticket types load asynchronously, and the field gets its adapter only once they have
        // arrived.
        assertTrue("ticket types did not load",
                waitFor(() -> ((android.widget.AutoCompleteTextView) raise.binding.ticketTypeInput).getAdapter() != null));
        ((TextView) raise.binding.ticketTypeInput).setText("Failed transaction");
        ((TextView) raise.binding.titleInput).setText("Transfer reversed twice");
        ((TextView) raise.binding.ticketDetailInput).setText("The reversal of LOC20260001 shows two times");
        ((View) raise.binding.submitButton).performClick();
        assertTrue("shown: " + shownDialogMessage(),
                waitFor(() -> shownDialogMessage().startsWith("Record saved successfully with ticketID ")));
        // The ticket id is whatever follows the fixed success prefix; it is compared with the
        // first listed ticket below.
        String ticketId = shownDialogMessage().substring("Record saved successfully with ticketID ".length());

        // back on My tickets, which reloads as it comes into view
        controller.pause().stop().restart().start().resume();
        // Two seeded tickets plus the one raised gives 3.
        assertTrue("the new ticket is not listed", waitFor(() -> count(myTickets) == 3));
        // The new ticket is expected at position 0, ahead of the seeded ones.
        AgentTicketResponse first = (AgentTicketResponse) myTickets.tickets.get(0);
        assertEquals(ticketId, first.getTicketId());
        assertEquals("Transfer reversed twice", first.getTitle());
        assertEquals("OPEN", first.getStatus());
    }

    @Test
    public void ticketWithoutTitleIsRefusedWithoutAskingTheBackend() throws Exception {
        ActivityController<MyTicketsActivity> controller = openTickets();
        ((Button) controller.get().binding.raiseButton).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        RaiseTicketActivity raise = session.next(RaiseTicketActivity.class);
        // Takes every request already recorded, so the check after submit sees only the requests
        // that the submit could have caused.
        while (session.backend.takeRequest(100, TimeUnit.MILLISECONDS) != null) {
            // the requests so far
        }
        ((TextView) raise.binding.ticketTypeInput).setText("Terminal issue");
        ((TextView) raise.binding.ticketDetailInput).setText("Screen flickers");
        ((View) raise.binding.submitButton).performClick();
        idle();
        // The refusal must be the app's own title message, read from resources so it matches the
        // current locale.
        assertEquals(raise.getString(R.string.msg_enter_title), shownDialogMessage());
        RecordedRequest request;
        // Keeps taking requests until none arrives within 200 ms, and fails if any of them is a
        // ticket save.
        while ((request = session.backend.takeRequest(200, TimeUnit.MILLISECONDS)) != null) {
            assertTrue("sent " + request.getPath(), !request.getPath().contains("supportTicket/save"));
        }
    }

    /**
     * Returns -1 while the list has no adapter, so "not loaded yet" is never mistaken for a loaded
     * count.
     */
    private static int count(MyTicketsActivity activity) {
        RecyclerView list = (RecyclerView) activity.binding.ticketList;
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the row of a list that shows text, as a finger on it would. */
    private static boolean tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AgentSession.shows(row, text)) {
                View target = clickable(row, text);
                return target != null && target.performClick();
            }
        }
        return false;
    }

    /**
     * Searches depth-first for the deepest view that shows the text and has a click listener, and
     * checks a parent only when none of its children qualify. For example, a row with a listener
     * holding a label without one returns the row itself.
     */
    private static View clickable(View view, String text) {
        if (!AgentSession.shows(view, text)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = clickable(group.getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }
}
