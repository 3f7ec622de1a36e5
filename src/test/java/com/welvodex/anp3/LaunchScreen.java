package com.welvodex.anp3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodex.anp3.standin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * "Start the program": starts the backend stand-in on 127.0.0.1:8080 (where R.string.bank_base_url
 * points), resolves the LAUNCHER activity from the manifest and runs it under Robolectric, then
 * follows each screen the app starts (past the splash delay), printing what each one shows.
 * Run with  mvn -q test-compile exec:java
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

    @Test
    public void launch() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(8080);
        try {
            Application app = RuntimeEnvironment.getApplication();
            grantDeclaredPermissions(app);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new AssertionError("no LAUNCHER activity in the manifest");
            for (int screen = 0; intent != null && screen < 5; screen++) {
                Activity activity = start(intent);
                print(activity);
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
        Result r = new JUnitCore().run(LaunchScreen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Robolectric leaves non-daemon threads behind: a plain JVM would not end on its own.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
