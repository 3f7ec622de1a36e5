package com.welvodex.anp3;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.squareup.picasso.PicassoProvider;
import com.welvodex.anp3.standin.BackendStandIn;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the screen tests share: the backend stand-in on bank_base_url's port, the phone set up as a
 * person's (permissions granted, location on, the image loader's provider), an agent logged in from
 * the login screen, and waits on the main looper for the app's answers.
 */
public final class AgentSession {

    public final BackendStandIn backend;
    public final Application app;

    private AgentSession(BackendStandIn backend) throws Exception {
        this.backend = backend;
        app = RuntimeEnvironment.getApplication();
        // the image loader's start-up provider the manifest declares (Robolectric creates none)
        Robolectric.setupContentProvider(PicassoProvider.class);
        LaunchScreen.grantDeclaredPermissions(app);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Starts the stand-in, waiting while another run on this machine holds its port. */
    public static AgentSession start() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new AgentSession(new BackendStandIn().start(8080));
            } catch (BindException busy) {
                if (i == 600) throw busy;
                Thread.sleep(500);
            }
        }
    }

    public void shutdown() throws Exception {
        backend.shutdown();
    }

    /** Opens the login screen the way the welcome screen does. */
    public LoginActivity openLogin() throws Exception {
        LoginActivity login = (LoginActivity) LaunchScreen.start(new Intent(app, LoginActivity.class));
        idle();
        shadowOf(app).clearNextStartedActivities();
        return login;
    }

    public static void submit(LoginActivity login, String username, String pin) {
        ((TextView) login.binding.usernameInput).setText(username);
        ((TextView) login.binding.passwordInput).setText(pin);
        ((TextView) login.binding.loginButton).performClick();
    }

    /** Logs the agent in from the login screen and opens the dashboard the login starts. */
    public MainDashboardActivity login(String username, String pin) throws Exception {
        submit(openLogin(), username, pin);
        Intent next = waitForStart(MainDashboardActivity.class);
        if (next == null) throw new AssertionError("login of " + username + " did not reach the dashboard");
        MainDashboardActivity dashboard = (MainDashboardActivity) LaunchScreen.start(next);
        idle();
        return dashboard;
    }

    /** The next screen the app starts, when it is of the given kind; null when none comes. */
    public Intent waitForStart(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Waits for the app to start a screen of the given kind and opens it. */
    public <T extends Activity> T next(Class<T> screen) throws Exception {
        Intent next = waitForStart(screen);
        if (next == null) throw new AssertionError(screen.getSimpleName() + " was not started");
        T activity = screen.cast(LaunchScreen.start(next));
        idle();
        return activity;
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Whether a shown text view under view reads text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String messageOf(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The message of the dialog shown last, or "" when none shows. */
    public static String shownDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : messageOf(d);
    }

    /** The shown fragment of a kind, looked up through nested fragment managers. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> kind) {
        return find(activity.getSupportFragmentManager(), kind);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f) && f.isAdded() && f.getView() != null) {
                return kind.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays the window out as a phone screen would, so lists bind their rows. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The shown text view reading text, or null. */
    public static TextView findText(View v, String text) {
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

    /** Taps the text where a finger would: on it, or on the row holding it when the row takes the tap. */
    public static void tap(View root, String text) {
        View found = findText(laidOut(root), text);
        // a row further down a list: scroll to it as a finger does
        List<View> lists = new ArrayList<>();
        kind(root, RecyclerView.class, lists);
        for (View list : lists) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
            for (int i = 0; found == null && adapter != null && i < adapter.getItemCount(); i++) {
                ((RecyclerView) list).scrollToPosition(i);
                found = findText(laidOut(root), text);
            }
        }
        assertNotNull("no \"" + text + "\" shown", found);
        View v = found;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a text of the dialog shown last: a list item of it, or the view or row that takes the click. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shows", dialog);
        View root = dialog.getWindow().getDecorView();
        List<View> lists = new ArrayList<>();
        kind(root, ListView.class, lists);
        for (View view : lists) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.contentEquals(String.valueOf(list.getItemAtPosition(i)))) {
                    list.performItemClick(list.getChildAt(i), i, i);
                    idle();
                    return;
                }
            }
        }
        tap(root, text);
    }

    /** The shown texts of a screen, one a line. */
    public static String shownText(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(laidOut(activity.getWindow().getDecorView()), out);
        return out.toString();
    }

    /** The texts of the dialog shown last, or "" when none shows. */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void kind(View v, Class<?> kind, List<View> out) {
        if (kind.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kind(((ViewGroup) v).getChildAt(i), kind, out);
        }
    }

    /** The next call the app made to path (the calls before it passed over). */
    public RecordedRequest request(String path) throws InterruptedException {
        for (RecordedRequest r; (r = backend.takeRequest(3, TimeUnit.SECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals(path)) return r;
        }
        throw new AssertionError("the app did not call " + path);
    }

    public static JsonObject json(RecordedRequest r) {
        return JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /**
     * The POS start on a terminal of the seed: the device's id, the splash, the base app's key
     * exchange and parameters, the terminal profile; opens the screen the splash starts.
     */
    public <T extends Activity> T startTerminal(com.welvodex.anp3.standin.BaseAppStandIn baseApp, String deviceId,
            Class<T> home) throws Exception {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, deviceId);
        Activity splash = LaunchScreen.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (baseApp.answerAll(splash) != 2) throw new AssertionError("the base app was not asked for keys and parameters");
        return next(home);
    }

    /** Hands the result a screen set back to the screen that started it for one. */
    public static void handBack(Activity caller, Activity child) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        if (asked == null) throw new AssertionError(caller.getClass().getSimpleName() + " started no screen for a result");
        shadowOf(caller).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Types a PIN on the PIN screen a caller started for a result and hands the PIN back. */
    public static void enterPin(Activity caller, String pin) throws Exception {
        Intent asked = shadowOf(caller).peekNextStartedActivityForResult().intent;
        Activity pinScreen = LaunchScreen.start(asked);
        for (char c : pin.toCharArray()) {
            LaunchScreen.clickText(pinScreen.getWindow().getDecorView(), String.valueOf(c));
        }
        handBack(caller, pinScreen);
    }
}
