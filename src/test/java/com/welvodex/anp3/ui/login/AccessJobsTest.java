package com.welvodex.anp3.ui.login;

import static com.welvodex.anp3.AgentSession.idle;
import static com.welvodex.anp3.AgentSession.shownDialogMessage;
import static com.welvodex.anp3.AgentSession.submit;
import static com.welvodex.anp3.AgentSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.welvodex.anp3.ui.createAccount.SetupSuccessfulActivity;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.ui.more.security.SecurityActivity;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.otpandpin.GenericOtpActivity;
import android.app.Activity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import android.provider.Settings;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import com.welvodex.anp3.ui.more.security.SecurityQuestionsActivity;
import com.welvodex.anp3.LaunchScreen;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import okhttp3.mockwebserver.RecordedRequest;
import java.util.concurrent.TimeUnit;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import static org.junit.Assert.assertFalse;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The access jobs beyond plain login: the login OTP, the forced PIN change, forgot PIN, change
 * PIN, security questions, supervisor PIN, session expiry and the merchant login, each from the
 * screen that offers it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    private static void click(Object view) {
        ((TextView) view).performClick();
    }

    /** agent003 logs in with two-factor login on: the OTP screen, a wrong OTP, then the right one. */
    @Test
    public void loginOtpVerifiesTheDeviceThenLoginReachesTheDashboard() throws Exception {
        submit(session.openLogin(), "agent003", "975310");
        OTPVerification otp = session.next(OTPVerification.class);
        // the screen asks for a code as it opens; the stand-in names the masked phone
        assertTrue(shownDialogMessage(), waitFor(() -> shownDialogMessage().contains("0812****111")));
        assertTrue(waitFor(() -> dialogReads("OTP sent")));

        ((PinView) otp.binding.pinView).setText("000000");
        click(otp.binding.primary);
        assertTrue(shownDialogMessage(), waitFor(() -> shownDialogMessage().equals("Invalid OTP")));
        // resend: a new code goes to the same phone
        click(otp.binding.secondary);
        assertTrue(shownDialogMessage(), waitFor(() -> shownDialogMessage().contains("0812****111")));

        ((PinView) otp.binding.pinView).setText(session.backend.state().lastOtp("agent003"));
        click(otp.binding.primary);
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        click(done.binding.actionText);
        submit(session.next(LoginActivity.class), "agent003", "975310");
        assertNotNull(session.next(MainDashboardActivity.class));
    }

    /** Whether the dialog shown last reads text, as its title or its message. */
    private static boolean dialogReads(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && AgentSession.shows(d.getWindow().getDecorView(), text);
    }

    private static void type(Object field, String text) {
        ((TextView) field).setText(text);
    }

    /** agent001 logs in on a second phone: the OTP links the new phone, then login goes on to the dashboard. */
    @Test
    public void loginOnAnotherPhoneLinksItWithTheOtp() throws Exception {
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1a1a1a1a1a1a1a1");
        session.login("agent001", "135246");
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, "b2b2b2b2b2b2b2b2");
        submit(session.openLogin(), "agent001", "135246");
        OTPVerification otp = session.next(OTPVerification.class);
        assertTrue(waitFor(() -> dialogReads("An OTP has been sent to 0803****567 and email.")));

        ((PinView) otp.binding.pinView).setText(session.backend.state().lastOtp("agent001"));
        click(otp.binding.primary);
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        assertEquals("Device linked", done.binding.heading.getText().toString());
        click(done.binding.actionText);
        submit(session.next(LoginActivity.class), "agent001", "135246");
        assertNotNull(session.next(MainDashboardActivity.class));
    }

    /** agent002 must change the PIN: terms, then the PIN change with the old PIN, then login with the new one. */
    @Test
    public void forcedPinChangeLeadsThroughTermsToTheNewPin() throws Exception {
        submit(session.openLogin(), "agent002", "864213");
        TermsAndConditionsActivity terms = session.next(TermsAndConditionsActivity.class);
        ((CheckBox) terms.binding.acceptCheckBox).setChecked(true);
        click(terms.binding.actionText);
        ResetPinActivity change = session.next(ResetPinActivity.class);

        type(change.binding.codeInput, "111111");
        type(change.binding.pinInput, "246810");
        type(change.binding.repeatPinInput, "246810");
        click(change.binding.actionButton);
        assertTrue(shownDialogMessage(), waitFor(() -> dialogReads("Old PIN is incorrect")));

        type(change.binding.codeInput, "864213");
        click(change.binding.actionButton);
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        assertEquals("PIN changed", "Successful", done.binding.heading.getText().toString());
        click(done.binding.actionText);
        submit(session.next(LoginActivity.class), "agent002", "246810");
        assertNotNull(session.next(MainDashboardActivity.class));
    }

    /** Forgot PIN from the login screen: the OTP, a new PIN; the old PIN no longer logs in. */
    @Test
    public void forgotPinResetsThePinWithTheOtp() throws Exception {
        LoginActivity login = session.openLogin();
        click(login.binding.forgotPinButton);
        ForgotPinActivity forgot = session.next(ForgotPinActivity.class);
        click(forgot.binding.submitButton);
        assertTrue(waitFor(() -> dialogReads(forgot.getString(com.welvodex.anp3.R.string.msg_enter_username_or_phone))));
        // the agent gives the phone number
        type(forgot.binding.pinInput, "08059876543");
        click(forgot.binding.submitButton);
        ResetPinActivity reset = session.next(ResetPinActivity.class);

        type(reset.binding.codeInput, "000000");
        type(reset.binding.pinInput, "112233");
        type(reset.binding.repeatPinInput, "112233");
        click(reset.binding.actionButton);
        assertTrue(waitFor(() -> dialogReads("Invalid OTP")));
        // a new code to the same phone
        click(reset.binding.tertiaryView);
        assertTrue(waitFor(() -> dialogReads("0805****543")));

        type(reset.binding.codeInput, session.backend.state().lastOtp("agent002"));
        click(reset.binding.actionButton);
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        click(done.binding.actionText);
        LoginActivity again = session.next(LoginActivity.class);
        submit(again, "agent002", "864213");
        assertTrue(waitFor(() -> dialogReads("Invalid username or PIN. 4 attempt(s) left")));
        // the reset also ends the forced change: the new PIN reaches the dashboard
        submit(again, "agent002", "112233");
        assertNotNull(session.next(MainDashboardActivity.class));
    }

    /** Opens the More tab of the dashboard and taps the row that reads label. */
    private static void openFromMore(MainDashboardActivity dashboard, String label) throws Exception {
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("More".contentEquals(menu.getItem(i).getTitle())) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        idle();
        MoreFragment more = AgentSession.find(dashboard, MoreFragment.class);
        tapRow((RecyclerView) more.binding.servicesList, label);
    }

    /** Taps the row or tile of a list that reads label. */
    private static void tapRow(RecyclerView list, String label) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (AgentSession.shows(row, label) && clickable(row)) {
                    return;
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickable(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** More, Security, Change PIN: a new PIN that does not match its confirmation, then the change. */
    @Test
    public void changePinFromMoreSecurity() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        openFromMore(dashboard, "Security");
        SecurityActivity security = session.next(SecurityActivity.class);
        ((View) security.binding.resetPinLayout).performClick();
        ResetPinActivity change = session.next(ResetPinActivity.class);

        type(change.binding.codeInput, "135246");
        type(change.binding.pinInput, "975531");
        type(change.binding.repeatPinInput, "975530");
        click(change.binding.actionButton);
        assertTrue(waitFor(() -> dialogReads("The PINs do not match")));

        type(change.binding.repeatPinInput, "975531");
        click(change.binding.actionButton);
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        assertEquals("Your PIN has been changed. Log in with your new PIN.", done.binding.message.getText().toString());
    }

    /**
     * Security questions. The Security screen's row only says the feature is coming, so the
     * screen is opened with its intent: an unanswered question is refused, then three are saved.
     */
    @Test
    public void securityQuestionsAreSaved() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        openFromMore(dashboard, "Security");
        SecurityActivity security = session.next(SecurityActivity.class);
        ((View) security.binding.securityQuestionsLayout).performClick();
        idle();
        assertTrue(AgentSession.shows(security.getWindow().getDecorView(), "Feature coming soon"));

        SecurityQuestionsActivity sqa = (SecurityQuestionsActivity) LaunchScreen.start(
                new Intent(session.app, SecurityQuestionsActivity.class));
        idle();
        AutoCompleteTextView[] asked = {(AutoCompleteTextView) sqa.binding.question1Input,
                (AutoCompleteTextView) sqa.binding.question2Input, (AutoCompleteTextView) sqa.binding.question3Input};
        Object[] answers = {sqa.binding.answer1Input, sqa.binding.answer2Input, sqa.binding.answer3Input};
        click(sqa.binding.saveButton);
        assertTrue(waitFor(() -> dialogReads("Please select the first security question")));

        for (int i = 0; i < 3; i++) {
            asked[i].setText(asked[i].getAdapter().getItem(0).toString());
            type(answers[i], "answer " + (i + 1));
        }
        while (session.backend.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // the calls so far
        }
        click(sqa.binding.saveButton);
        assertEquals(View.VISIBLE, ((ProgressBar) sqa.binding.progressBar).getVisibility());
        assertTrue(waitFor(() -> ((ProgressBar) sqa.binding.progressBar).getVisibility() == View.GONE));
        RecordedRequest save = session.backend.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(save.getPath(), save.getPath().endsWith("userProfileSqa/save"));
        assertTrue(save.getBody().readUtf8().contains("\"question1\":\"What is the name of the street you grew up on?\""));
    }

    /** More, Supervisor PIN: a confirmation that differs is refused, then the stand-in takes the new PIN. */
    @Test
    public void supervisorPinIsSetFromMore() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        openFromMore(dashboard, "Supervisor PIN");
        SupervisorPinActivity supervisor = session.next(SupervisorPinActivity.class);
        type(supervisor.binding.newPinInput, "404040");
        type(supervisor.binding.confirmPinInput, "404041");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogReads("Confirm PIN does not match supervisor PIN")));

        type(supervisor.binding.confirmPinInput, "404040");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogReads("Supervisor PIN updated")));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(LaunchScreen.clickText(done.getWindow().getDecorView(), "OK"));
        assertTrue(supervisor.isFinishing());
    }

    /** The backend ends the session while the agent is on the dashboard: the next call returns to login. */
    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        session.backend.state().expireSessions();
        openFromMore(dashboard, "Security");
        ((View) session.next(SecurityActivity.class).binding.resetPinLayout).performClick();
        ResetPinActivity change = session.next(ResetPinActivity.class);
        type(change.binding.codeInput, "135246");
        type(change.binding.pinInput, "975531");
        type(change.binding.repeatPinInput, "975531");
        click(change.binding.actionButton);
        // answered 401 with E18: the login screen, the task cleared
        assertNotNull(session.waitForStart(LoginActivity.class));
        assertTrue(change.isFinishing());
    }

    /** A merchant's phone: Merchant login on the login screen fetches the terminal profile and opens the merchant home. */
    @Test
    public void merchantLoginOnThePhoneReachesTheMerchantHome() throws Exception {
        // the phone the seed's merchant terminal 2LOC0002 is linked to
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7b51d04e68");
        LoginActivity login = session.openLogin();
        ConnectivityManager network = (ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(login.binding.merchantButton);
        assertTrue(waitFor(() -> dialogReads("No internet connection. Check your connection and try again.")));
        assertNull(session.waitForStart(EvsaZoActivity.class));

        shadowOf(network).setActiveNetworkInfo(online);
        click(login.binding.merchantButton);
        EvsaZoActivity home = session.next(EvsaZoActivity.class);
        assertEquals("MERCHANT", SharedPrefUtil.getStringPref("userule"));
        assertEquals("2LOC0002", SharedPrefUtil.getStringPref("x-terminal-id"));
        assertEquals("Kemi Supermarket", SharedPrefUtil.getStringPref("BUSINESS_NAME"));
        // the merchant's tiles
        assertTrue(waitFor(() -> AgentSession.shows(home.getWindow().getDecorView(), "Bills")
                && AgentSession.shows(home.getWindow().getDecorView(), "History")));
    }

    /** The shared OTP screen as the loan request starts it: the code typed goes back as the OTP result. */
    @Test
    public void genericOtpScreenReturnsTheCode() throws Exception {
        GenericOtpActivity otp = (GenericOtpActivity) LaunchScreen.start(new Intent(session.app, GenericOtpActivity.class)
                .putExtra("SUB_TITLE", "Enter the OTP sent to the guarantor"));
        idle();
        assertTrue(AgentSession.shows(otp.getWindow().getDecorView(), "Enter the OTP sent to the guarantor"));
        ((PinView) otp.binding.otpPinView).setText("482913");
        click(otp.binding.actionButton);
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertEquals("482913", shadowOf(otp).getResultIntent().getStringExtra("OTP"));
    }

    /** The merchant home's Support, Supervisor PIN: a wrong current PIN is refused, the terminal's PIN is set, then the same PIN again is refused. */
    @Test
    public void merchantSetsTheTerminalSupervisorPin() throws Exception {
        Settings.Secure.putString(session.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7b51d04e68");
        click(session.openLogin().binding.merchantButton);
        EvsaZoActivity home = session.next(EvsaZoActivity.class);
        tapRow((RecyclerView) home.binding.servicesRecycler, "Support");
        SupportActivity support = session.next(SupportActivity.class);
        ((View) support.binding.supervisorPinItem).performClick();
        SupervisorPinActivity supervisor = session.next(SupervisorPinActivity.class);

        // before any supervisor PIN is set, the current one is the wallet number from its fifth digit
        type(supervisor.binding.currentPinInput, "123456");
        type(supervisor.binding.newPinInput, "707070");
        type(supervisor.binding.confirmPinInput, "707070");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogReads("Current PIN entered does not match")));

        type(supervisor.binding.currentPinInput, "000004");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogReads("Supervisor PIN updated")));
        assertEquals("707070", SharedPrefUtil.getStringPref("SUPERVISOR_PIN_KEY"));

        // the same PIN again is refused by the backend, and its reason is shown
        type(supervisor.binding.currentPinInput, "707070");
        click(supervisor.binding.confirmButton);
        assertTrue(waitFor(() -> dialogReads("New supervisor PIN must be different from the current one")));
    }
}
