package com.welvodex.anp3.ui.more.requestPOS;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** An agent requests a POS terminal from More → Request POS, paying from the wallet with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class RequestPosTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(View root, String text) {
        View v = findText(laidOut(root), text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AgentSession.idle();
    }

    /** Scrolls the lists under root, as a user would, until text shows. */
    static void scrollTo(View root, String text) {
        if (findText(laidOut(root), text) != null) return;
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                if (findText(laidOut(root), text) != null) return;
            }
        }
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static String shownText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(laidOut(v), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private RequestPOSListActivity openStock() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("More".contentEquals(menu.getItem(i).getTitle())) tabs.setSelectedItemId(menu.getItem(i).getItemId());
        }
        AgentSession.idle();
        scrollTo(dashboard.getWindow().getDecorView(), "Request POS");
        tap(dashboard, "Request POS");
        RequestPOSActivity start = session.next(RequestPOSActivity.class);
        tap(start, "Request a new POS");
        RequestPOSListActivity stock = session.next(RequestPOSListActivity.class);
        assertTrue(AgentSession.waitFor(() -> shownText(stock.getWindow().getDecorView()).contains("NEXGO N86")));
        return stock;
    }

    @Test
    public void stockListOpensTheModelsDetails() throws Exception {
        RequestPOSListActivity stock = openStock();
        assertTrue(shownText(stock.getWindow().getDecorView()).contains("TOPWISE T1"));
        tap(stock, "NEXGO N86");
        RequestPOSDetailsActivity details = session.next(RequestPOSDetailsActivity.class);
        String shown = shownText(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Unit Price: \u20a685000") && shown.contains("Android POS with printer"));
    }

    /** The model's form filled and confirmed, the PIN typed on the PIN screen's keypad. */
    private Activity requestWithPin(String pin) throws Exception {
        RequestPOSListActivity stock = openStock();
        tap(stock, "NEXGO N86");
        RequestPOSDetailsActivity details = session.next(RequestPOSDetailsActivity.class);
        ((TextView) details.binding.nameInput).setText("Ada Okafor");
        ((TextView) details.binding.addressInput).setText("12 Allen Avenue");
        ((TextView) details.binding.cityInput).setText("Ikeja");
        ((TextView) details.binding.stateInput).setText("Lagos");
        tap(details, "Request");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        RequestPosEnterPinActivity pinScreen = session.next(RequestPosEnterPinActivity.class);
        for (char c : pin.toCharArray()) {
            tap(pinScreen, String.valueOf(c));
        }
        return pinScreen;
    }

    @Test
    public void requestWithPinReachesSuccessAndShowsInMyRequests() throws Exception {
        requestWithPin("135246");
        RequestSuccessfulActivity done = session.next(RequestSuccessfulActivity.class);
        assertTrue(shownText(done.getWindow().getDecorView()).contains("Your NEXGO N86 purchase was successful."));

        RequestPOSActivity start = (RequestPOSActivity) LaunchScreen.start(new Intent(session.app, RequestPOSActivity.class));
        tap(start, "My POS requests");
        RequestedPosActivity mine = session.next(RequestedPosActivity.class);
        assertTrue(AgentSession.waitFor(() -> shownText(mine.getWindow().getDecorView()).contains("NEXGO N86")));
    }

    @Test
    public void requestWithWrongPinIsRefused() throws Exception {
        requestWithPin("111111");
        assertTrue(AgentSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid PIN")));
        assertNull(session.waitForStart(RequestSuccessfulActivity.class));
    }
}
