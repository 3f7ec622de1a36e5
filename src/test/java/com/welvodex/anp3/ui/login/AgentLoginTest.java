/*
 * Drives the login screen through an AgentSession that each test starts in setUp and shuts down in
 * tearDown, taking its backend and application from it. The first test follows a good login to the
 * dashboard, checks the wallet figures, how they are laid out and the tab bar, then logs out from
 * More. The others check that a wrong PIN leaves a backend message in an alert on the login
 * screen, and that an empty PIN is stopped before any login request goes out. Screen changes are
 * seen as recorded intents, and a test launches a screen by hand with LaunchScreen.start when it
 * needs it.
 */
package com.welvodex.anp3.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;

import static com.welvodex.anp3.AgentSession.*;
import com.welvodex.anp3.R;
import com.welvodex.anp3.standin.BackendStandIn;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** An agent logs in from the login screen to the dashboard, and the login screen's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AgentLoginTest {

    /**
     * Replaced in every setUp; the backend and app are taken from it so tests can read recorded
     * requests and recorded activity starts.
     */
    private AgentSession session;
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
        backend = session.backend;
        app = session.app;
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after a failed test as well, so each session started in setUp is shut
        // down.
        session.shutdown();
    }

    private LoginActivity openLogin() throws Exception {
        return session.openLogin();
    }

    private Intent waitForStart(Class<?> screen) throws InterruptedException {
        return session.waitForStart(screen);
    }

    @Test
    public void agentLogsInToTheDashboardAndLogsOut() throws Exception {
        LoginActivity login = openLogin();
        submit(login, "agent001", "135246");

        // Robolectric records the start instead of running the next screen, so the intent is
        // awaited here and the dashboard is launched from it below.
        Intent next = waitForStart(MainDashboardActivity.class);
        assertNotNull("the dashboard is not started", next);
        // Login must finish itself once it has started the dashboard.
        assertTrue(login.isFinishing());

        MainDashboardActivity dashboard = (MainDashboardActivity) LaunchScreen.start(next);
        HomeFragment home = find(dashboard, HomeFragment.class);
        assertNotNull("Home is not shown", home);
        TextView balance = (TextView) home.binding.walletBalance;
        // the stand-in's wallet holds 254,320.50; Retrofit answers on the main looper
        assertTrue("balance shows " + balance.getText(),
                waitFor(() -> balance.getText().toString().contains("254,320.50")));
        // each amount stands right under its label: the wallet's, then the commission's
        laidOut(dashboard.getWindow().getDecorView());
        // After layout, each label's bottom must equal the top of the view under it, so any margin
        // or extra view between a label and its amount fails these checks.
        View walletLabel = home.getView().findViewById(R.id.home_text_view);
        View commissionLabel = home.getView().findViewById(R.id.home_text_view_2);
        assertEquals(walletLabel.getBottom(), balance.getTop());
        assertEquals(balance.getBottom(), commissionLabel.getTop());
        assertEquals(commissionLabel.getBottom(), home.binding.commissionBalance.getTop());
        // today's four transactions of the agent's wallet
        assertTrue(waitFor(() -> home.binding.transactionList.getAdapter() != null
                && home.binding.transactionList.getAdapter().getItemCount() == 4));

        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        List<String> titles = new ArrayList<>();
        Menu menu = tabs.getMenu();
        // Tabs are found by title, not by position; indexOf then gives the menu position whose
        // item id is selected.
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertTrue(titles.toString(), titles.contains("Services"));
        assertTrue(titles.toString(), titles.contains("Transactions"));
        assertTrue(titles.toString(), titles.contains("More"));

        tabs.setSelectedItemId(menu.getItem(titles.indexOf("Services")).getItemId());
        // Each tab change is settled with idle before find checks which fragment the dashboard now
        // holds.
        idle();
        assertNotNull("Services is not shown", find(dashboard, ServicesFragment.class));
        tabs.setSelectedItemId(menu.getItem(titles.indexOf("Transactions")).getItemId());
        idle();
        assertNotNull("Transactions is not shown", find(dashboard, TransactionFragment.class));
        tabs.setSelectedItemId(menu.getItem(titles.indexOf("More")).getItemId());
        idle();
        // Selecting More must not end the dashboard; only the logout click below should.
        assertFalse(dashboard.isFinishing());
        MoreFragment more = find(dashboard, MoreFragment.class);
        assertNotNull("More is not shown", more);
        ((TextView) more.binding.logoutButton).performClick();

        // Logout must start login again and finish the dashboard.
        Intent afterLogout = waitForStart(LoginActivity.class);
        assertNotNull("logout does not return to login", afterLogout);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void wrongPinShowsTheBackendMessageAndStaysOnLogin() throws Exception {
        // Precondition for this test: if Retrofit delivered its callbacks off the main thread, the
        // alert could never be built and the wait below would only time out.
        assertTrue("Retrofit was set up for a plain JVM before this class: its callbacks run off the"
                + " main thread, where the app's alert cannot be built", LaunchScreen.retrofitOnMainThread());
        LoginActivity login = openLogin();
        submit(login, "agent001", "999999");

        // the stand-in answers E01 "Invalid username or PIN. 4 attempt(s) left"
        boolean shown = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && messageOf(ShadowDialog.getLatestDialog()).startsWith("Invalid username or PIN"));
        // The failure message shows the dialog text, if any, so a missing dialog can be told apart
        // from a different message.
        assertTrue("shown: " + (ShadowDialog.getLatestDialog() == null ? "no dialog"
                : messageOf(ShadowDialog.getLatestDialog())), shown);
        // No recorded start and an open login screen: a refused PIN keeps the agent on login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPinIsRefusedWithoutAskingTheBackend() throws Exception {
        LoginActivity login = openLogin();
        // A valid username with an empty PIN tests the app's own check, which must show its
        // message string.
        submit(login, "agent001", "");
        idle();
        assertTrue("the app's own message is not shown",
                shows(login.getWindow().getDecorView(), login.getString(R.string.msg_enter_username_and_pin)));

        RecordedRequest request;
        // Drains the backend's recorded requests, waiting up to 200 ms for each; the loop ends at
        // the first empty poll and fails if any request went to the login path.
        while ((request = backend.takeRequest(200, TimeUnit.MILLISECONDS)) != null) {
            assertFalse("login was sent", request.getPath().contains("usermanager/login"));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
