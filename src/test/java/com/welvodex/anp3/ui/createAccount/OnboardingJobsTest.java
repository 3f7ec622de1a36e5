/*
 * Drives the onboarding screens under Robolectric, with a new AgentSession for each test. Business
 * name registration runs through its four steps to the success screen. Agent self-registration
 * runs from the login screen through the terms, the detail steps, OTP and the upload screens.
 * Because no screen starts business registration or the upload steps, both are opened by intent,
 * and the upload test first saves the register request that the earlier steps would have left.
 * businessToStepFour feeds upload and uploadAll, and registrationStepOne feeds the
 * self-registration tests. PickImage stands in for the picker sheet and the chosen file, and valid
 * OTPs are read from the backend state.
 */
package com.welvodex.anp3.ui.createAccount;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep1Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep2Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep3Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationSuccessActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.chaos.view.PinView;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;

/** Onboarding jobs: business (CAC) name registration and agent self-registration. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Built in setUp and shut down in tearDown, so each test starts logged out, with its own
     * backend.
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

    /**
     * Passing false to AutoCompleteTextView.setText skips filtering, so no drop-down pops up over
     * the screen. Any other view must be a TextView, or the cast throws.
     */
    private static void type(View field, String text) {
        if (field instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) field).setText(text, false);
        } else {
            ((TextView) field).setText(text);
        }
    }

    /** Steps one to three filled in with the proposed name given; the screen of step four. */
    private BusinessRegistrationStep4Activity businessToStepFour(String proposedName) throws Exception {
        // Business registration needs a logged-in agent.
        session.login("agent001", "135246");
        // no present screen starts business registration: it is opened with its intent
        BusinessRegistrationStep1Activity one = (BusinessRegistrationStep1Activity)
                LaunchScreen.start(new Intent(session.app, BusinessRegistrationStep1Activity.class));
        // Lets step one finish setting up before its button is clicked.
        idle();
        ((TextView) one.binding.helpText).performClick();
        // A click on helpText with nothing filled in must be refused, and the first message names
        // the proprietor's first name.
        assertTrue(waitFor(() -> shows(one.getWindow().getDecorView(), "Proprietor First name is required")));
        type(one.binding.firstNameInput, "Ada");
        type(one.binding.surnameInput, "Okafor");
        type(one.binding.otherNameInput, "Chioma");
        type(one.binding.genderInput, "Female");
        // Dates are typed as day-month-year.
        type(one.binding.dobInput, "14-03-1988");
        type(one.binding.nationalityInput, "Nigerian");
        type(one.binding.stateInput, "Lagos");
        type(one.binding.lgaInput, "Ikeja");
        type(one.binding.cityInput, "Ikeja");
        ((TextView) one.binding.helpText).performClick();

        // Step two opens only if every step-one field passes the screen's checks.
        BusinessRegistrationStep2Activity two = session.next(BusinessRegistrationStep2Activity.class);
        type(two.binding.phoneInput, "08031234567");
        // This address has no top-level domain, so it is expected to fail the screen's check.
        type(two.binding.emailInput, "ada.okafor@example");
        type(two.binding.streetNumberInput, "12");
        type(two.binding.addressInput, "Allen Avenue");
        type(two.binding.postcodeInput, "100271");
        ((TextView) two.binding.helpText).performClick();
        // an invalid e-mail is refused on the screen (its snackbar says so): step 3 does not open
        idle();
        // getNextStartedActivity takes the head of the started-activity queue, so null means the
        // click on step two started nothing.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(session.app).getNextStartedActivity());
        type(two.binding.emailInput, "ada.okafor@example.com");
        ((TextView) two.binding.helpText).performClick();

        BusinessRegistrationStep3Activity three = session.next(BusinessRegistrationStep3Activity.class);
        // the lines of business come from the backend's lookup
        assertTrue(waitFor(() -> three.binding.lineOfBusinessInput.getAdapter() != null
                && three.binding.lineOfBusinessInput.getAdapter().getCount() == 3));
        // Picks the second of the three lines of business that the lookup returned.
        type(three.binding.lineOfBusinessInput, String.valueOf(three.binding.lineOfBusinessInput.getAdapter().getItem(1)));
        // The backend checks the first proposed name. "Ada Ventures" is the one it reports as
        // already registered.
        type(three.binding.proposedOption1Input, proposedName);
        type(three.binding.proposedOption2Input, "Ada Fashion House");
        type(three.binding.proposedOption3Input, "Ada Styles Lagos");
        type(three.binding.commencementDateInput, "01-02-2026");
        type(three.binding.companyStateInput, "Lagos");
        type(three.binding.companyCityInput, "Ikeja");
        type(three.binding.companyStreetNumberInput, "12");
        type(three.binding.companyAddressInput, "Allen Avenue");
        type(three.binding.companyEmailInput, "hello@adafashion.example.com");
        ((TextView) three.binding.helpText).performClick();
        // Returns the upload step with no documents on it yet.
        return session.next(BusinessRegistrationStep4Activity.class);
    }

    /** Picks and uploads one document; uploaded tells when the screen holds its file id. */
    private static void upload(BusinessRegistrationStep4Activity four, View item, String name,
                               java.util.function.BooleanSupplier uploaded) throws Exception {
        // Clicking the document's layout opens the picker sheet that PickImage chooses from.
        item.performClick();
        PickImage.choose("Choose from gallery");
        // Writes a file under the given name and returns it to the screen as the picked image.
        PickImage.answer(four, PickImage.write(four, name, false));
        // The screen uploads the file asynchronously, so this waits until the supplier sees the
        // screen's field holding the file id.
        assertTrue(waitFor(uploaded));
        assertTrue(shows(four.getWindow().getDecorView(), "File uploaded successfully"));
    }

    private static void uploadAll(BusinessRegistrationStep4Activity four) throws Exception {
        // The signature goes first. With none uploaded, Continue is refused with "Upload your
        // signature".
        upload(four, four.binding.signatureLayout, "signature.png", () -> !four.idSignatureUrl.isEmpty());
        upload(four, four.binding.agentIdCardLayout, "id-card.png", () -> !four.agentIdCardUrl.isEmpty());
        upload(four, four.binding.passportLayout, "passport.png", () -> !four.passportUrl.isEmpty());
        upload(four, four.binding.otherDocumentLayout, "utility-bill.png", () -> !four.otherDocumentUrl.isEmpty());
    }

    @Test
    public void businessNameRegistrationInFourStepsWithItsDocuments() throws Exception {
        BusinessRegistrationStep4Activity four = businessToStepFour("Ada Fashion Place");
        // continuing with no document is refused on the screen
        four.binding.continueButton.performClick();
        // The refusal shows at once, before any backend call.
        assertEquals("Upload your signature", shownDialogMessage());

        uploadAll(four);
        four.binding.continueButton.performClick();
        BusinessRegistrationSuccessActivity done = session.next(BusinessRegistrationSuccessActivity.class);
        // The success screen must stay open after it is reached.
        assertFalse(done.isFinishing());
    }

    @Test
    public void businessNameAlreadyRegisteredIsRefused() throws Exception {
        BusinessRegistrationStep4Activity four = businessToStepFour("Ada Ventures");
        uploadAll(four);
        four.binding.continueButton.performClick();
        // The backend refuses the name, and its message names it.
        assertTrue(waitFor(() -> shownDialogMessage().equals("The name Ada Ventures is already registered")));
    }

    /** From the login screen's "Create account" through the terms to step one, filled in with the BVN given. */
    private CreateAccountActivity1 registrationStepOne(String bvn) throws Exception {
        // Starts logged out, on the login screen, where Create account begins self-registration.
        LoginActivity login = session.openLogin();
        ((TextView) login.binding.createAccountButton).performClick();
        TermsAndConditionsActivity terms = session.next(TermsAndConditionsActivity.class);
        ((TextView) terms.binding.actionText).performClick();
        // Continuing without ticking the box is refused with a message on the screen.
        assertTrue(waitFor(() -> shows(terms.getWindow().getDecorView(), "Please accept the terms and condition")));
        ((CheckBox) terms.binding.checkBox).setChecked(true);
        ((TextView) terms.binding.actionText).performClick();

        CreateAccountActivity1 one = session.next(CreateAccountActivity1.class);
        // the country list is the screen's own; picking Nigeria shows the BVN field
        AutoCompleteTextView country = (AutoCompleteTextView) one.binding.countryInput;
        // A throwaway ListView carries the country adapter, so the screen's listener gets the same
        // parent that the drop-down would give it.
        ListView dropDown = new ListView(one);
        dropDown.setAdapter(country.getAdapter());
        // Position 0 of the screen's own country list is Nigeria, as the next assertion checks.
        country.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        assertEquals("Nigeria", country.getText().toString());
        // the languages come from the backend
        AutoCompleteTextView language = (AutoCompleteTextView) one.binding.languageInput;
        // The backend's language list has exactly two entries, and the first is picked.
        assertTrue(waitFor(() -> language.getAdapter() != null && language.getAdapter().getCount() == 2));
        language.setText(String.valueOf(language.getAdapter().getItem(0)), false);
        type(one.binding.phoneInput, "08051112233");
        type(one.binding.emailInput, "ngozi.eze@example.com");
        type(one.binding.identityInput, bvn);
        // Calls the screen's button handler directly, with a null view.
        one.next(null);
        // Returns step one as it stands, so callers can read its dialog or correct a field and
        // retry.
        return one;
    }

    @Test
    public void newAgentRegistersWithBvnAndOtpThenLogsIn() throws Exception {
        // An eleven-digit BVN that the backend knows.
        registrationStepOne("22233344455");
        CreateAccountActivity2 two = session.next(CreateAccountActivity2.class);
        // the BVN record fills the name
        assertEquals("NGOZI", two.binding.firstNameInput.getText().toString());
        type(two.binding.usernameInput, "ngozi.eze");
        type(two.binding.addressInput, "5 Market Road, Ikeja");
        // The password chosen here is the one the new agent logs in with at the end.
        type(two.binding.passwordInput, "907135");
        type(two.binding.confirmPasswordInput, "907135");
        type(two.binding.dobInput, "21-07-1992");
        type(two.binding.genderInput, "Female");
        type(two.binding.stateInput, "Lagos");
        type(two.binding.lgaInput, "Ikeja");
        type(two.binding.branchInput, "Lagos Mainland Aggregator");
        type(two.binding.residentialAddressInput, "7 Palm Close, Ikeja");
        type(two.binding.landmarkInput, "Ikeja City Mall");
        type(two.binding.accountTypeInput, "AGENT");
        two.next(null);

        OTPVerification otp = session.next(OTPVerification.class);
        ((PinView) otp.binding.pinView).setText("000000");
        ((TextView) otp.binding.primary).performClick();
        // A wrong OTP is refused by the backend first, before the real one is entered.
        assertTrue(waitFor(() -> shownDialogMessage().equals("Invalid OTP")));
        ((PinView) otp.binding.pinView).setText(session.backend.state().lastOtp("ngozi.eze"));
        ((TextView) otp.binding.primary).performClick();
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        // The message masks the phone number, keeping its first four and last three digits.
        assertTrue(shows(done.getWindow().getDecorView(), "Registration received. Enter the OTP sent to 0805****233. \n"));

        // the new agent logs in with the PIN chosen
        MainDashboardActivity dashboard = session.login("ngozi.eze", "907135");
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void registrationRefusesAnUnknownBvnOrAShortOne() throws Exception {
        // A ten-digit BVN is refused on the screen. An eleven-digit one with no record is refused
        // by the backend instead.
        CreateAccountActivity1 one = registrationStepOne("2223334445");
        assertEquals("Please enter a valid BVN", shownDialogMessage());
        type(one.binding.identityInput, "22299999999");
        one.next(null);
        assertTrue(waitFor(() -> shownDialogMessage().equals("No record found for BVN 22299999999")));
    }

    @Test
    public void tanzanianNumberInFullFormAndHyphenatedEmailDomainReachStepTwo() throws Exception {
        CreateAccountActivity1 one = registrationStepOne(""); // Nigeria asks for a BVN: the agent picks Tanzania instead
        AutoCompleteTextView country = (AutoCompleteTextView) one.binding.countryInput;
        ListView dropDown = new ListView(one);
        dropDown.setAdapter(country.getAdapter());
        // Position 3 of the country list is Tanzania, as the next assertion checks.
        country.getOnItemClickListener().onItemClick(dropDown, null, 3, 3);
        assertEquals("Tanzania", country.getText().toString());
        // The number is typed in full international form, with its 255 country code.
        type(one.binding.phoneInput, "255712345678");
        type(one.binding.emailInput, "amani.juma@my-site.co.tz");
        one.next(null);
        // Step two must be started. If it is not, the failure shows the dialog message that
        // refused it.
        assertTrue("shown: " + shownDialogMessage(), session.waitForStart(CreateAccountActivity2.class) != null);
        // The number is stored in the saved register request exactly as typed.
        assertEquals("255712345678", SharedPrefUtil.getRegisterRequest().getMobileNo());
    }

    /** Taps the positive button of the confirmation dialog shown last. */
    private static void confirm() {
        // The cast expects the latest dialog to be an androidx AlertDialog. Any other kind throws
        // here.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirmation starts, so the next screen has been started before
        // the caller takes it.
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the upload screens preview the picked files through ImageDecoder
    public void registrationWithPhotoIdAndUtilityBillUploads() throws Exception {
        // the details steps one and two keep for the upload screens
        RegisterRequest details = new RegisterRequest();
        // These are the fields that steps one and two would have saved before the upload screens.
        details.setUsername("ngozi.eze");
        details.setFirstname("NGOZI");
        details.setLastname("EZE");
        // The mobile number is kept in international form, with the 234 country code.
        details.setMobileNo("2348051112233");
        details.setEmail("ngozi.eze@example.com");
        details.setPassword("907135");
        details.setConfirmPassword("907135");
        details.setEntityCode("LOCAL");
        details.setBvn("22233344455");
        details.setCountry("Nigeria");
        details.setCountryCode("NG");
        SharedPrefUtil.saveRegisterRequest(details);
        // no present screen starts the upload steps: the first opens with its intent
        UploadPhotoActivity photo = (UploadPhotoActivity) LaunchScreen.start(new Intent(session.app, UploadPhotoActivity.class));
        idle();
        // Continuing before a photo is picked is refused with "You have not selected an Image".
        photo.binding.titleText.performClick();
        assertTrue(waitFor(() -> shows(photo.getWindow().getDecorView(), "You have not selected an Image")));
        photo.binding.rightIcon.performClick();
        // The photo step takes the camera option, while the later steps choose from the gallery.
        PickImage.choose("Take a picture");
        PickImage.answer(photo, PickImage.write(photo, "face.png", false));
        // With a photo picked, the same click now brings up a confirmation instead of the refusal.
        photo.binding.titleText.performClick();
        confirm();

        UploadIDActivity id = session.next(UploadIDActivity.class);
        type(id.binding.typePicker, "National ID card");
        type(id.binding.typeNumber, "A12345678");
        // Opens the picker for the ID image, after the ID type and number are set.
        id.binding.secondary.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(id, PickImage.write(id, "id-card.png", false));
        // Submits the ID. The confirmation that follows must be accepted before the utility bill
        // step opens.
        id.binding.action.performClick();
        confirm();

        UploadUtilityBillActivity bill = session.next(UploadUtilityBillActivity.class);
        type(bill.binding.documentTypeInput, "Utility Bill");
        // Picking the bill's image is followed directly by the confirmation, with no separate
        // submit click.
        bill.binding.uploadImage.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(bill, PickImage.write(bill, "bill.png", false));
        confirm();

        OTPVerification otp = session.next(OTPVerification.class);
        ((PinView) otp.binding.pinView).setText(session.backend.state().lastOtp("ngozi.eze"));
        ((TextView) otp.binding.primary).performClick();
        // The test ends once the success screen is reached after the uploads and the OTP.
        session.next(SetupSuccessfulActivity.class);
    }
}
