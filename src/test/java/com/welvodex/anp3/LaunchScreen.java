package com.welvodex.anp3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvodex.anp3.standin.BackendStandIn;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.utils.AppController;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * "Start the program": starts the backend stand-in on 127.0.0.1:8080 (where R.string.bank_base_url
 * points), resolves the LAUNCHER activity from the manifest and runs it under Robolectric, then
 * follows each screen the app starts (past the splash delay), printing what each one shows.
 * Run with  mvn -q test-compile exec:java
 * On a POS terminal: mvn -q test-compile exec:java -Dexec.args="pos [deviceId or terminalId]" (see OnPos).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {

    /**
     * Whether Retrofit runs the app's callbacks on the main thread, as on the phone. Retrofit picks
     * its platform once, by the VM's name, which the JVM under Robolectric does not carry; every
     * test that reaches the backend asks here first (through grantDeclaredPermissions), inside the
     * Robolectric sandbox, so the pick is the phone's.
     */
    public static boolean retrofitOnMainThread() {
        return RetrofitPlatform.ON_MAIN_THREAD;
    }

    private static final class RetrofitPlatform {
        static final boolean ON_MAIN_THREAD;

        static {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Method get = Class.forName("retrofit2.Platform", true,
                        LaunchScreen.class.getClassLoader()).getDeclaredMethod("get");
                get.setAccessible(true);
                ON_MAIN_THREAD = get.invoke(null).getClass().getSimpleName().equals("Android");
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
    }

    /** The app on a POS terminal: the base app is installed before AppController's start-up probe. */
    public static class PosDevice extends AppController {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            BaseAppStandIn.install(this, BaseAppStandIn.NEXGO_PACKAGE);
        }
    }

    /**
     * The same start on a POS terminal. The terminal is the seed's (standin-seed.json "terminals")
     * whose deviceId or terminalId is the system property launch.pos.device; without one, the seed's
     * terminal that serves any device (the agent terminal). The device gets that terminal's deviceId
     * as its ANDROID_ID, and the base-app stand-in is configured with its terminal ID.
     */
    @Config(application = PosDevice.class)
    public static class OnPos extends LaunchScreen {
    }

    private static JsonObject seedTerminal(String wanted) throws Exception {
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(
                LaunchScreen.class.getResourceAsStream("/standin-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("terminals")) {
            JsonObject t = e.getAsJsonObject();
            String deviceId = t.get("deviceId").getAsString();
            if (wanted.isEmpty() ? deviceId.isEmpty()
                    : wanted.equals(deviceId) || wanted.equals(t.get("terminalId").getAsString())) {
                return t;
            }
        }
        throw new AssertionError("no terminal in standin-seed.json for device " + wanted);
    }

    /** Answers the base-app requests the screen has started, printing each. */
    private static void answerBaseApp(BaseAppStandIn baseApp, Activity activity) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
            if (request == null || !BaseAppStandIn.isBaseAppRequest(request.intent)) break;
            shadowOf(activity).getNextStartedActivityForResult();
            Intent answer = baseApp.answer(request.intent);
            System.out.println("  (base app asked " + request.intent.getAction() + ": "
                    + answer.getStringExtra("status") + " " + answer.getStringExtra("statusMessage") + ")");
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        }
        // answered: they are no screen of this app to wait for
        while (BaseAppStandIn.isBaseAppRequest(shadowOf(activity.getApplication()).peekNextStartedActivity())) {
            shadowOf(activity.getApplication()).getNextStartedActivity();
        }
    }

    @Test
    public void launch() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(8080);
        try {
            Application app = RuntimeEnvironment.getApplication();
            grantDeclaredPermissions(app);
            BaseAppStandIn baseApp = null;
            if (app instanceof PosDevice) {
                JsonObject terminal = seedTerminal(System.getProperty("launch.pos.device", ""));
                System.out.println("POS terminal " + terminal.get("terminalId").getAsString() + " ("
                        + terminal.get("customerType").getAsString() + ", device "
                        + terminal.get("deviceId").getAsString() + ")");
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                        terminal.get("deviceId").getAsString());
                baseApp = new BaseAppStandIn(terminal.get("terminalId").getAsString(), "N86000123456",
                        terminal.get("businessName").getAsString(), terminal.get("merchantCode").getAsString(),
                        "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
            }
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new AssertionError("no LAUNCHER activity in the manifest");
            for (int screen = 0; intent != null && screen < 5; screen++) {
                Activity activity = start(intent);
                print(activity);
                if (baseApp != null) answerBaseApp(baseApp, activity);
                intent = waitForNextScreen(app);
                // The welcome pager waits for the person: they tap Login.
                if (intent == null && activity.getClass().getSimpleName().startsWith("Welcome")
                        && clickText(activity.getWindow().getDecorView(), "Login")) {
                    System.out.println("  (taps Login)");
                    intent = waitForNextScreen(app);
                }
            }
        } finally {
            backend.shutdown();
        }
    }

    /** The person using the phone has allowed what the app asks for (location, phone state ...). */
    public static void grantDeclaredPermissions(Application app) throws Exception {
        retrofitOnMainThread();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets time and network answers pass on the main looper until the app starts another screen. */
    public static Intent waitForNextScreen(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (next != null) System.out.println("  (asks another app: " + next.getAction() + ")");
            Thread.sleep(50);
        }
        return null;
    }

    /** Taps the first shown view whose text is the given one; false when there is none. */
    public static boolean clickText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getName());
        dump(root);
    }

    private static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence hint = t.getHint();
            if (t.getText().length() > 0) System.out.println("  " + t.getText());
            else if (hint != null) System.out.println("  [" + hint + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    /** Plain main: runs the launch above through JUnit (Robolectric needs its runner). */
    public static void main(String[] args) {
        boolean pos = args.length > 0 && args[0].equals("pos");
        if (pos) System.setProperty("launch.pos.device", args.length > 1 ? args[1] : "");
        Result r = new JUnitCore().run(pos ? OnPos.class : LaunchScreen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Robolectric leaves non-daemon threads behind: a plain JVM would not end on its own.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
