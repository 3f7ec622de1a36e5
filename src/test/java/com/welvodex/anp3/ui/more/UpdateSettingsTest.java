/*
 * Logs in, switches the dashboard's bottom navigation to the More tab and waits until the list has
 * a child view for every adapter item. It then discards the requests the dashboard has made so far
 * and taps the Update Settings row. It gathers the paths of the requests that follow and checks
 * that three lookup endpoints were called. Finally it polls the database for the stored states,
 * biller categories and customer types, and the screen for the confirmation text. The two private
 * helpers find a list row by its text and click the deepest clickable view inside it.
 */
package com.welvodex.anp3.ui.more;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** More → Update Settings reloads the reference data the screens read from the phone's database. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSettingsTest {

    /**
     * Created anew before each test and shut down after it, so no backend or database state
     * carries over between tests.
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

    @Test
    public void updateSettingsReloadsLookupsIntoTheDatabase() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        // Every menu item titled More is selected, not just the first; the loop does not stop on a
        // match.
        for (int i = 0; i < menu.size(); i++) {
            if ("More".contentEquals(menu.getItem(i).getTitle())) tabs.setSelectedItemId(menu.getItem(i).getItemId());
        }
        idle();
        MoreFragment more = AgentSession.find(dashboard, MoreFragment.class);
        RecyclerView rows = (RecyclerView) more.binding.servicesList;
        // Tap only looks at attached children, so every adapter item must be bound to a child view
        // before the row is searched for.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount());
        // Drains the queue until a 100 ms poll comes back empty, so the set built below holds only
        // the requests caused by the tap.
        while (session.backend.takeRequest(100, TimeUnit.MILLISECONDS) != null) {
            // the dashboard's own calls
        }
        assertTrue("no Update Settings row", tap(rows, "Update Settings"));

        Set<String> asked = new HashSet<>();
        RecordedRequest request;
        // Collection ends at the first one-second gap, so a request that starts after a longer
        // pause is not counted.
        while ((request = session.backend.takeRequest(1, TimeUnit.SECONDS)) != null) {
            // The query string is cut off, so a path such as "/generic/listlookupdata?x=1" is
            // compared as "/generic/listlookupdata".
            asked.add(request.getPath().replaceAll("\\?.*", ""));
        }
        assertTrue(asked.toString(), asked.contains("/lookupdata/getdatabycategorycode/STATE"));
        assertTrue(asked.toString(), asked.contains("/generic/listlookupdata"));
        assertTrue(asked.toString(), asked.contains("/billpayment/getBillerCategories"));

        AppDatabase db = AppDatabase.getAppDatabase(dashboard);
        assertTrue("the states were not stored", waitFor(() -> db.genericDataDAO().getState() != null
                && !db.genericDataDAO().getState().isEmpty()));
        // Checked once, without polling, after the wait on the states has returned.
        assertFalse(db.billPaymentDAO().getBillerCategories().isEmpty());
        // the customer types are asked for under their own lookup code
        assertTrue("no customer types", waitFor(() -> db.genericDataDAO().getCustomerType().stream()
                .anyMatch(type -> "AGENT".equals(type.getCode()))));
        // Runs up to 40 idle passes and stops early once the text is on screen; the assertion
        // below gives the failure message.
        for (int i = 0; i < 40 && !AgentSession.shows(dashboard.getWindow().getDecorView(), "Settings updated"); i++) idle();
        assertTrue("no confirmation", AgentSession.shows(dashboard.getWindow().getDecorView(), "Settings updated"));
    }

    /**
     * Searches only the rows attached as children. It returns false when no row shows the text;
     * otherwise it returns whether the clickable view inside the first matching row handled the
     * click.
     */
    private static boolean tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AgentSession.shows(row, text)) return clickable(row, text) != null && clickable(row, text).performClick();
        }
        return false;
    }

    /**
     * Depth-first: the innermost view that shows the text and has a click listener wins. A view
     * returns itself only when none of its children qualify, and null when it does not show the
     * text at all.
     */
    private static View clickable(View view, String text) {
        if (!AgentSession.shows(view, text)) return null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }
}
