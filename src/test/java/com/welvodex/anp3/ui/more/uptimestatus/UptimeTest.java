package com.welvodex.anp3.ui.more.uptimestatus;

import static com.welvodex.anp3.AgentSession.*;
import static com.welvodex.anp3.ui.more.requestPOS.RequestPosTest.laidOut;
import static com.welvodex.anp3.ui.more.requestPOS.RequestPosTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPosTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank uptime from More: the transfer and card success rates of each bank. */
@RunWith(RobolectricTestRunner.class)
public class UptimeTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    private UptimeStatusActivity openUptime() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("More")) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        idle();
        MoreFragment more = AgentSession.find(dashboard, MoreFragment.class);
        assertNotNull("More is not shown", more);
        shadowOf(session.app).clearNextStartedActivities();
        tap(more.getView(), "Uptime Status");
        return session.next(UptimeStatusActivity.class);
    }

    private View rates(UptimeStatusActivity menu, String option) throws Exception {
        tap(menu, option);
        BankUptimeActivity uptime = session.next(BankUptimeActivity.class);
        RecyclerView list = (RecyclerView) uptime.binding.primary;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5));
        return laidOut(uptime.getWindow().getDecorView());
    }

    @Test
    public void transferUptimeCountsTodaysTransfersAndCardUptimeShowsEachScheme() throws Exception {
        UptimeStatusActivity menu = openUptime();
        assertNotNull(RequestPosTest.find(laidOut(menu.getWindow().getDecorView()), "Check which services are up before you transact"));
        View transfer = rates(menu, "Transfer");
        assertNotNull(RequestPosTest.find(transfer, "Transfer Uptime Status"));
        assertNotNull(RequestPosTest.find(transfer, "Access Bank"));
        assertNotNull(RequestPosTest.find(transfer, "94.0%"));
        // 99 of 100 in the seed, and the agent's own transfer to it today succeeded
        assertNotNull(RequestPosTest.find(transfer, "99.0%"));

        View card = rates(menu, "Card");
        assertNotNull(RequestPosTest.find(card, "Card Uptime Status"));
        assertNotNull(RequestPosTest.find(card, "Visa 96.0%   Mastercard 90.0%   Verve 93.3%"));
    }

    @Test
    public void anExpiredSessionReturnsToLogin() throws Exception {
        UptimeStatusActivity menu = openUptime();
        session.backend.state().expireSessions();
        tap(menu, "Airtime");
        session.next(BankUptimeActivity.class);
        assertNotNull("login is not shown again", session.waitForStart(LoginActivity.class));
    }
}
