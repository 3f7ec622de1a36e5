/*
 * Covers the jobs of an agent's own profile, each starting from a logged-in agent in a session
 * made fresh for every test. openMore logs in and selects the More tab; tapMoreItem lays out the
 * More list, clicks the row showing a label and returns the screen that click starts. Screens with
 * no reachable More row are launched with their intent after login. Picked images go through
 * PickImage, which chooses the source in the picker dialog and hands a written file back to the
 * activity as its result. Each job is checked on its success path and on its refusals, which show
 * as toasts, dialogs or inline error text.
 */
package com.welvodex.anp3.ui.more;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.ui.createAccount.PickImage;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.deleteaccount.DeleteAccountActivity;
import com.welvodex.anp3.ui.kyc.KYCSuccessfulActivity;
import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.ui.kyc.VerifyIdentityUploadIDActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount2Activity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountOTPActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agent's own profile jobs from the More tab: profile, referral, delete account, link account, upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Created in setUp and shut down in tearDown after every test.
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

    /** Logs agent001 in, opens the More tab and taps the item with the given label. */
    private MoreFragment openMore() throws Exception {
        // agent001 with PIN 135246 is the login that the More, delete, profile and upgrade tests
        // start from.
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        BottomNavigationView tabs = (BottomNavigationView) dashboard.binding.secondary;
        Menu menu = tabs.getMenu();
        // Finds the More tab by title; if no title matched, nothing would be selected and the null
        // check below would fail.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("More")) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        // Settles the tab change before find looks for the More fragment.
        idle();
        MoreFragment more = find(dashboard, MoreFragment.class);
        assertNotNull("More is not shown", more);
        return more;
    }

    /**
     * Returns the screen the tapped row starts, as handed back by session.next.
     */
    private <T extends Activity> T tapMoreItem(String label, Class<T> screen) throws Exception {
        RecyclerView list = (RecyclerView) openMore().binding.servicesList;
        // A RecyclerView makes its row views only after measure and layout; 1080 wide and up to
        // 20000 tall gives room for a long list, so rows further down also get views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Drops the activity starts recorded so far, so the screen awaited next is the one this
        // click starts.
        shadowOf(session.app).clearNextStartedActivities();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks the first row whose text includes the label and returns; if none matches, the
            // error below names the label.
            if (shows(list.getChildAt(i), label)) {
                list.getChildAt(i).performClick();
                return session.next(screen);
            }
        }
        throw new AssertionError("More has no item " + label);
    }

    @Test
    public void referralShowsTheAgentsCodeToCopyAndShare() throws Exception {
        ReferralActivity referral = tapMoreItem("Referral", ReferralActivity.class);
        TextView code = (TextView) referral.binding.inputField;
        assertEquals("ADA001", code.getText().toString());

        // Tapping the code must copy it to the clipboard and confirm with a toast.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ADA001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        ((TextView) referral.binding.labelText).performClick();
        // Share sends a chooser, and the intent it wraps in EXTRA_INTENT must carry the code in
        // its text.
        Intent chooser = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ADA001"));
    }

    @Test
    public void deleteAccountWithThePinEndsTheAccount() throws Exception {
        DeleteAccountActivity delete = tapMoreItem("Delete Account", DeleteAccountActivity.class);
        // The PIN and its confirmation match and are the account's own PIN.
        delete.passwordInput.setText("135246");
        delete.confirmInput.setText("135246");
        delete.deleteButton.performClick();

        // Deleting must start login and finish the delete screen.
        Intent login = session.waitForStart(LoginActivity.class);
        assertNotNull("deleting does not return to login", login);
        assertTrue(delete.isFinishing());
        // the account is gone: logging in again is refused
        LoginActivity again = session.openLogin();
        submit(again, "agent001", "135246");
        assertTrue(waitFor(() -> shownDialogMessage().startsWith("Invalid username or PIN")));
    }

    @Test
    public void deleteAccountRefusesAWrongPinAndAMismatch() throws Exception {
        DeleteAccountActivity delete = tapMoreItem("Delete Account", DeleteAccountActivity.class);
        delete.passwordInput.setText("135246");
        // The confirmation differs by one digit; the toast is checked at once, with no wait.
        delete.confirmInput.setText("135247");
        delete.deleteButton.performClick();
        assertEquals("Enter your password and confirm it", ShadowToast.getTextOfLatestToast());

        // A matching but wrong PIN is refused in a toast that arrives later, hence the wait.
        delete.passwordInput.setText("999999");
        delete.confirmInput.setText("999999");
        delete.deleteButton.performClick();
        assertTrue(waitFor(() -> "Delete failed: Incorrect PIN".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the button is enabled again and the screen stays, so the agent can
        // retry.
        assertTrue(delete.deleteButton.isEnabled());
        assertFalse(delete.isFinishing());
    }

    @Test
    public void profileShowsTheAgentAndUploadsTheCacDocument() throws Exception {
        session.login("agent001", "135246");
        // no present screen starts the profile: it is opened with its intent
        ProfileActivity profile = (ProfileActivity) LaunchScreen.start(new Intent(session.app, ProfileActivity.class));
        idle();
        assertEquals("Ada", profile.binding.firstNameField.getText().toString());
        assertEquals("Okafor", profile.binding.lastNameField.getText().toString());
        assertEquals("ada.okafor@example.com", profile.binding.emailField.getText().toString());
        assertEquals("08031234567", profile.binding.mobileField.getText().toString());
        // The BVN field must not be editable.
        assertFalse(profile.binding.bvnField.isEnabled());

        // Upload opens a source picker: choose picks the gallery and answer returns a written png
        // as the picked result.
        profile.binding.uploadCacButton.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(profile, PickImage.write(profile, "cac.png", false));
        // The field must show the file id once the upload returns; the success dialog is checked
        // only after that.
        assertTrue(waitFor(() -> profile.binding.cacDocumentField.getText().toString().equals("CAC_DOC-1-cac.png")));
        assertEquals("File uploaded successfully", shownDialogMessage());

        // an empty file is refused by the backend, and the field keeps the document it had
        profile.binding.uploadCacButton.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(profile, PickImage.write(profile, "blank.png", true));
        assertTrue(waitFor(() -> shownDialogMessage().contains("empty")));
        // A refused upload leaves the earlier file id in the field.
        assertEquals("CAC_DOC-1-cac.png", profile.binding.cacDocumentField.getText().toString());
    }

    /** The link screen as this build offers it: its More item is for non-ANL entities only, so it opens with its intent. */
    private LinkAccountActivity openLink(String username, String pin) throws Exception {
        session.login(username, pin);
        // the dashboard stores the banks it fetches after login
        assertTrue(waitFor(() -> !AppDatabase.getAppDatabase(session.app).genericDataDAO().getBanks().isEmpty()));
        LinkAccountActivity link = (LinkAccountActivity) LaunchScreen.start(new Intent(session.app, LinkAccountActivity.class));
        idle();
        // The bank name is already set, so the tests only type the account number.
        assertEquals("Lotus Bank", link.binding.bankNameInput.getText().toString());
        return link;
    }

    @Test
    public void linkAccountAtThePartnerBankWithItsOtp() throws Exception {
        LinkAccountActivity link = openLink("agent010", "246810");
        // Typing the account number starts the name enquiry; the wait covers its trip to the
        // backend.
        link.binding.externalAccountInput.setText("2040000011");
        // the name enquiry fills the account name
        assertTrue(waitFor(() -> link.binding.accountNameInput.getText().toString().equals("EMEKA NWOSU")));
        link.binding.submitView.performClick();

        LinkAccountOTPActivity otp = session.next(LinkAccountOTPActivity.class);
        // The link screen finishes as soon as the OTP screen opens.
        assertTrue(link.isFinishing());
        // An all-zero OTP must be refused; labelText submits the code and valueText asks for a new
        // one.
        otp.binding.otpInput.setText("000000");
        otp.binding.labelText.performClick();
        assertTrue(waitFor(() -> shownDialogMessage().equals("Invalid OTP")));

        otp.binding.valueText.performClick();
        assertTrue(waitFor(() -> shownDialogMessage().equals("OTP has been resent.")));
        // After the resend, the backend's latest code for agent010 is typed in, so the test does
        // not rely on a fixed value.
        otp.binding.otpInput.setText(session.backend.state().lastOtp("agent010"));
        otp.binding.labelText.performClick();
        LinkAccountSuccessActivity done = session.next(LinkAccountSuccessActivity.class);
        assertTrue(shows(done.binding.rootView, "Account linked"));

        // linked now: a second link of the same wallet is refused
        LinkAccountActivity again = (LinkAccountActivity) LaunchScreen.start(new Intent(session.app, LinkAccountActivity.class));
        again.binding.externalAccountInput.setText("2040000011");
        // Waits for any account name to come back before submitting.
        assertTrue(waitFor(() -> again.binding.accountNameInput.getText().length() > 0));
        again.binding.submitView.performClick();
        assertTrue(waitFor(() -> shownDialogMessage().equals("An external account is already linked to this wallet")));
    }

    @Test
    public void linkAccountRefusesAnEmptyOrUnknownAccount() throws Exception {
        LinkAccountActivity link = openLink("agent010", "246810");
        // With no account number, submit is refused with a dialog that is checked at once.
        link.binding.submitView.performClick();
        assertEquals("Please enter your account no", shownDialogMessage());

        // An unknown number fails the name enquiry: the dialog says not found, the name stays
        // empty and no screen is started.
        link.binding.externalAccountInput.setText("2049999999");
        assertTrue(waitFor(() -> shownDialogMessage().contains("not found")));
        assertEquals("", link.binding.accountNameInput.getText().toString());
        assertNull(shadowOf(session.app).getNextStartedActivity());
    }

    /** Steps one and two of the upgrade, filled in; the screen of step three. */
    private UpgradeAccount3Activity upgradeToStepThree() throws Exception {
        session.login("agent001", "135246");
        // no present screen starts the upgrade: it is opened with its intent
        UpgradeAccountActivity one = (UpgradeAccountActivity) LaunchScreen.start(new Intent(session.app, UpgradeAccountActivity.class));
        // the income bands come from the backend's lookup
        assertTrue(waitFor(() -> ((AutoCompleteTextView) one.binding.incomeDropdown).getAdapter() != null
                && ((AutoCompleteTextView) one.binding.incomeDropdown).getAdapter().getCount() == 2));
        ((TextView) one.binding.nextButton).performClick();
        // Next with no choices made must show the inline business type error.
        assertTrue(waitFor(() -> shows(one.getWindow().getDecorView(), "Business type is required")));
        ((AutoCompleteTextView) one.binding.thirdDropdown).setText("Retail");
        AutoCompleteTextView income = (AutoCompleteTextView) one.binding.incomeDropdown;
        // setText with false sets the first income band without filtering, so no suggestion list
        // pops up.
        income.setText(String.valueOf(income.getAdapter().getItem(0)), false);
        ((TextView) one.binding.nextButton).performClick();

        // Step two takes a contact's name, phone, address and relation; the relation is also set
        // without filtering.
        UpgradeAccount2Activity two = session.next(UpgradeAccount2Activity.class);
        ((TextView) two.binding.firstEditText).setText("Ngozi Okafor");
        ((TextView) two.binding.secondEditText).setText("08035550101");
        ((TextView) two.binding.thirdEditText).setText("12 Allen Avenue, Ikeja");
        ((AutoCompleteTextView) two.binding.autoCompleteView).setText("Sibling", false);
        ((TextView) two.binding.textView).performClick();
        // Returns step three, still without a signature or NIN.
        return session.next(UpgradeAccount3Activity.class);
    }

    @Test
    public void upgradeAccountInThreeStepsWithASignature() throws Exception {
        UpgradeAccount3Activity three = upgradeToStepThree();
        ((TextView) three.binding.textInput4).performClick();
        // The signature is taken through the camera entry of the picker.
        PickImage.choose("Take a picture");
        PickImage.answer(three, PickImage.write(three, "signature.png", false));
        // the camera shot is uploaded and its file id fills the field
        assertTrue(waitFor(() -> ((TextView) three.binding.textInput4).getText().toString().startsWith("AGENT_SIGNATURE-1-")));
        ((TextView) three.binding.textInput1).setText("Adaeze");
        ((TextView) three.binding.textInput2).setText("AB12CD34EF56GH78");
        ((TextView) three.binding.titleView).performClick();

        // Submitting must raise the account to Tier 2; a second submit must then be refused as
        // already done.
        assertTrue(waitFor(() -> shownDialogMessage().equals("Your account has been upgraded to Tier 2")));
        // a second upgrade is refused
        ((TextView) three.binding.titleView).performClick();
        assertTrue(waitFor(() -> shownDialogMessage().contains("already upgraded")));
    }

    @Test
    public void upgradeAccountRefusesAMissingSignatureOrNin() throws Exception {
        // The NIN is filled but the signature is not, so the first refusal is about the signature.
        UpgradeAccount3Activity three = upgradeToStepThree();
        ((TextView) three.binding.textInput1).setText("Adaeze");
        ((TextView) three.binding.textInput2).setText("AB12CD34EF56GH78");
        ((TextView) three.binding.titleView).performClick();
        assertTrue(waitFor(() -> shownDialogMessage().contains("Upload your signature")));

        ((TextView) three.binding.textInput4).performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(three, PickImage.write(three, "signature.png", false));
        // Any text in the field means the signature upload has come back.
        assertTrue(waitFor(() -> ((TextView) three.binding.textInput4).getText().length() > 0));
        ((TextView) three.binding.textInput2).setText("12345");
        ((TextView) three.binding.titleView).performClick();
        // A five-character NIN is refused; the passing test uses sixteen characters.
        assertTrue(waitFor(() -> shownDialogMessage().contains("16-character virtual NIN")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the upload screen previews the picked file through ImageDecoder
    public void kycUpdateUploadsAPassportAndSubmitsIt() throws Exception {
        RecyclerView list = (RecyclerView) openMore().binding.servicesList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        shadowOf(session.app).clearNextStartedActivities();
        LaunchScreen.clickText(list, "KYC Update");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "KYC Update")) list.getChildAt(i).performClick();
        }
        // Only the start of KYC Update is awaited here; the screen is built from this intent
        // below.
        Intent kycIntent = session.waitForStart(KycUpdateActivity.class);
        assertNotNull("KYC Update was not started", kycIntent);
        // kept as a controller: the screen is paused while the upload screen is on top
        ActivityController<KycUpdateActivity> controller = Robolectric.buildActivity(KycUpdateActivity.class, kycIntent).setup();
        KycUpdateActivity kyc = controller.get();
        // walletDetail arrives from the backend after setup, and the steps below need it.
        assertTrue(waitFor(() -> kyc.walletDetail != null));

        // nothing uploaded yet: the backend refuses an empty update
        kyc.binding.updateKycNow.performClick();
        // An update with nothing uploaded is refused by the backend; the dialog is closed so later
        // dialog checks read the next one.
        assertTrue(waitFor(() -> shownDialogMessage().equals("Upload at least one KYC document")));
        ShadowDialog.getLatestDialog().dismiss();

        // alertNoL opens the upload screen; the KYC screen is paused while that screen is on top.
        kyc.binding.alertNoL.performClick();
        controller.pause();
        VerifyIdentityUploadIDActivity upload = session.next(VerifyIdentityUploadIDActivity.class);
        // The upload screen must receive PASSPORT as the document type.
        assertEquals("PASSPORT", upload.fileType);
        ((TextView) upload.binding.changePhoto).performClick();
        // Submitting before any photo is picked shows an inline refusal.
        assertTrue(waitFor(() -> shows(upload.getWindow().getDecorView(), "You have not selected an Image")));

        upload.binding.photoView.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(upload, PickImage.write(upload, "passport.png", false));
        ((TextView) upload.binding.changePhoto).performClick();
        // With a photo picked, submit asks for confirmation; its positive button sends the file
        // and the upload screen must then finish.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Submit this document for verification?", messageOf(confirm));
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(upload::isFinishing));

        // back on the KYC screen the passport shows as pending review
        controller.resume();
        // Back on the resumed KYC screen, the passport must read Pending.
        assertTrue(waitFor(() -> kyc.binding.passportStatus.getText().toString().equals("Pending")));
        kyc.binding.updateKycNow.performClick();
        // With a document pending, the update goes through: the success screen opens and the KYC
        // screen finishes.
        KYCSuccessfulActivity done = session.next(KYCSuccessfulActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "KYC update submitted"));
        assertTrue(kyc.isFinishing());
    }
}
