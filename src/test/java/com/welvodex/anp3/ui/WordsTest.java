/*
 * Walks a new user's screens on an AgentSession: login, the wrong-PIN dialog, the dashboard with
 * each bottom tab, and the terms screen shown at a PIN-change login. On each screen it collects
 * the shown text views of the app whose text reads like their own resource id, or is made only of
 * generic view words, and fails if any are found. It also waits until the home and Transactions
 * lists lay out four rows each, so the lists are checked once filled.
 */
package com.welvodex.anp3.ui;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.messageOf;
import static com.welvodex.anp3.AgentSession.submit;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;
import com.welvodex.anp3.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A new user's screens from the login through the dashboard read as words, not as view ids. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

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
    public void loginDashboardTabsAndTermsShowWordsAndAllOfTodaysTransactions() throws Exception {
        LoginActivity login = session.openLogin();
        assertWords(login.getWindow().getDecorView());

        // the wrong-PIN dialog: the app's title, the backend's message
        submit(login, "agent001", "999999");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog wrongPin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alert", shadowOf(wrongPin).getTitle().toString());
        // The title is checked exactly, but the backend's message only by its start.
        assertTrue(messageOf(wrongPin), messageOf(wrongPin).startsWith("Invalid username or PIN"));
        wrongPin.dismiss();

        MainDashboardActivity dashboard = session.login("agent001", "135246");
        HomeFragment home = AgentSession.find(dashboard, HomeFragment.class);
        // rows counts laid-out children, so waiting for 4 means four rows are actually on screen,
        // not just in the adapter.
        assertTrue("Home lays out " + rows(home.binding.transactionList) + " of today's transactions",
                waitFor(() -> rows(home.binding.transactionList) == 4));
        assertWords(dashboard.getWindow().getDecorView());

        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        // Item 0 is the tab already selected at start, which was checked above, so the loop starts
        // at 1.
        for (int i = 1; i < menu.size(); i++) {
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            idle();
            // The Transactions tab is found by its title; its list must also fill to four rows
            // before the screen is checked.
            if ("Transactions".contentEquals(menu.getItem(i).getTitle())) {
                TransactionFragment transactions = AgentSession.find(dashboard, TransactionFragment.class);
                RecyclerView list = (RecyclerView) transactions.binding.thirdView;
                assertTrue("Transactions lays out " + rows(list) + " of today's transactions",
                        waitFor(() -> rows(list) == 4));
            }
            assertWords(dashboard.getWindow().getDecorView());
        }

        // the first login of an agent who must change the PIN opens the terms screen
        submit(session.openLogin(), "agent002", "864213");
        TermsAndConditionsActivity terms = session.next(TermsAndConditionsActivity.class);
        assertWords(terms.getWindow().getDecorView());
        assertTrue(AgentSession.shows(terms.getWindow().getDecorView(), "I accept the terms and conditions"));
    }

    private static int rows(RecyclerView list) {
        // -1 tells a list with no adapter yet apart from one that has an adapter but no rows laid
        // out.
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    /** No shown text reads as its own view's id ("Logout button", "Home text view 2"). */
    private static void assertWords(View root) {
        List<String> names = new ArrayList<>();
        collect(root, names);
        assertTrue("texts that are view ids: " + names, names.isEmpty());
    }

    private static void collect(View view, List<String> names) {
        // isShown is false when the view or any ancestor is hidden, and the whole subtree is
        // skipped.
        if (!view.isShown()) return;
        // Ids above 0x7f000000 belong to the app's own package, so framework views such as a
        // dialog's message are not checked.
        if (view instanceof TextView && view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            TextView text = (TextView) view;
            // Both the id and the text are reduced to lowercase words. For example, logout_button
            // and "Logout button" both become "logout button" and are flagged.
            String id = words(view.getResources().getResourceEntryName(view.getId()));
            String said = words(text.getText().toString());
            // Text is also flagged when it is made only of generic words or numbers, such as "Text
            // View 2", even if it differs from the id.
            if (!said.isEmpty() && (id.equals(said)
                    || said.matches("((text|view|button|input|label|title|tv|edit|check|box|\\d+) ?)+"))) {
                names.add(text.getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), names);
        }
    }

    private static String words(String s) {
        // Splits camelCase at a lowercase letter or digit followed by a capital, turns runs of
        // underscores and spaces into one space, and drops a " null" word. So "Account name null"
        // compares as "account name".
        return s.replaceAll("([a-z0-9])([A-Z])", "$1 $2").replaceAll("[_\\s]+", " ").trim().toLowerCase(Locale.ROOT)
                .replace(" null", "");
    }
}
