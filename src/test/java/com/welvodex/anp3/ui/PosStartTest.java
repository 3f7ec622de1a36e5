package com.welvodex.anp3.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.standin.BackendStandIn;
import com.welvodex.anp3.standin.BaseAppStandIn;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Start on a POS device: the base app is installed before the app's own start-up probe runs, so the
 * splash asks it for key exchange and parameter download, then fetches the terminal profile from the
 * backend and routes by the profile's customer type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PosStartTest.PosDeviceApp.class)
public class PosStartTest {

    /** The app on a device where the NEXGO base app is installed. */
    public static class PosDeviceApp extends AppController {
        @Override
        protected void attachBaseContext(Context base) {
            // attachBaseContext runs before the application's onCreate, so the package is already
            // present when start-up code there looks for a base app.
            super.attachBaseContext(base);
            BaseAppStandIn.install(this, BaseAppStandIn.NEXGO_PACKAGE);
        }
    }

    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn().start(8080);
        app = RuntimeEnvironment.getApplication();
        // Besides granting the manifest's permissions, this settles Retrofit's platform choice
        // inside the sandbox, so callbacks arrive on the main looper.
        LaunchScreen.grantDeclaredPermissions(app);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Only the terminal ID differs between tests; the other values are fixed sample device,
     * merchant and card data.
     */
    private static BaseAppStandIn baseApp(String terminalId) {
        return new BaseAppStandIn(terminalId, "N86000123456", "Ada Ventures", "MC0001",
                "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
    }

    private Activity startSplash() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the manifest's launcher changes to another activity, the test fails here instead of
        // driving the wrong screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return LaunchScreen.start(launch);
    }

    @Test
    public void posSplashRunsKeyExchangeParametersAndProfileThenLogin() throws Exception {
        // The installed package is already recorded before any activity starts, which shows the
        // start-up probe has run.
        assertEquals(BaseAppStandIn.NEXGO_PACKAGE, SharedPrefUtil.getStringPref("BASE_APP"));
        Activity splash = startSplash();

        // answerAll returns how many base-app requests it answered; two means both key exchange
        // and parameter download were asked for.
        assertEquals(2, baseApp("2LOC0001").answerAll(splash));
        assertEquals("2LOC0001", SharedPrefUtil.getStringPref("BASE_APP_TID"));
        assertEquals("N86000123456", SharedPrefUtil.getStringPref("TERMINAL_SN"));

        // waitForNextScreen advances the main looper by 500 ms steps, up to 50 of them, until some
        // activity is started.
        Intent next = LaunchScreen.waitForNextScreen(app);
        assertNotNull("the splash started no screen after the terminal profile", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The profile fetch is the first call that reaches the backend.
        RecordedRequest profile = backend.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/cardPurchase/getTerminalProfile", profile.getRequestUrl().encodedPath());
    }

    @Test
    public void merchantTerminalGoesToMerchantHome() throws Exception {
        // The device the seed's merchant terminal is linked to.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7b51d04e68");
        Activity splash = startSplash();

        assertEquals(2, baseApp("2LOC0002").answerAll(splash));

        Intent next = LaunchScreen.waitForNextScreen(app);
        assertNotNull("the splash started no screen after the terminal profile", next);
        assertEquals(EvsaZoActivity.class.getName(), next.getComponent().getClassName());
        // The profile is stored by a background task the callback starts.
        for (int i = 0; i < 40 && SharedPrefUtil.getCustomerType() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("MERCHANT", SharedPrefUtil.getCustomerType());
        Activity home = LaunchScreen.start(next);
        // Two seconds of looper time let the home's own start-up work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.isFinishing());
        // The profile's terminal matches the base app's, so the home asks nothing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedKeyExchangeShowsErrorAndStaysOnSplash() throws Exception {
        Activity splash = startSplash();

        // A base app without a configured terminal cannot exchange keys.
        assertEquals(1, baseApp("").answerAll(splash));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no error dialog", dialog);
        assertTrue(dialog.isShowing());
        // android.R.id.message is the view an AlertDialog puts its message text in.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("KeyExchange failed, try again.", message.getText().toString());
        assertTrue(dialog instanceof AlertDialog);
        assertFalse(splash.isFinishing());
        // Every started intent is drained. Intents that name no component are requests to other
        // apps and are allowed, but any that names a screen fails.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull("the splash left for " + started, started.getComponent());
        }
        // No backend call at all: the profile fetch comes only after a key exchange that succeeds.
        assertEquals(0, backend.requestCount());
    }
}
