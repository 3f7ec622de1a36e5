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

/** Onboarding jobs: business (CAC) name registration and agent self-registration. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    private static void type(View field, String text) {
        if (field instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) field).setText(text, false);
        } else {
            ((TextView) field).setText(text);
        }
    }

    /** Steps one to three filled in with the proposed name given; the screen of step four. */
    private BusinessRegistrationStep4Activity businessToStepFour(String proposedName) throws Exception {
        session.login("agent001", "135246");
        // no present screen starts business registration: it is opened with its intent
        BusinessRegistrationStep1Activity one = (BusinessRegistrationStep1Activity)
                LaunchScreen.start(new Intent(session.app, BusinessRegistrationStep1Activity.class));
        idle();
        ((TextView) one.binding.helpText).performClick();
        assertTrue(waitFor(() -> shows(one.getWindow().getDecorView(), "Proprietor First name is required")));
        type(one.binding.firstNameInput, "Ada");
        type(one.binding.surnameInput, "Okafor");
        type(one.binding.otherNameInput, "Chioma");
        type(one.binding.genderInput, "Female");
        type(one.binding.dobInput, "14-03-1988");
        type(one.binding.nationalityInput, "Nigerian");
        type(one.binding.stateInput, "Lagos");
        type(one.binding.lgaInput, "Ikeja");
        type(one.binding.cityInput, "Ikeja");
        ((TextView) one.binding.helpText).performClick();

        BusinessRegistrationStep2Activity two = session.next(BusinessRegistrationStep2Activity.class);
        type(two.binding.phoneInput, "08031234567");
        type(two.binding.emailInput, "ada.okafor@example");
        type(two.binding.streetNumberInput, "12");
        type(two.binding.addressInput, "Allen Avenue");
        type(two.binding.postcodeInput, "100271");
        ((TextView) two.binding.helpText).performClick();
        assertTrue(waitFor(() -> shows(two.getWindow().getDecorView(), "Invalid email")));
        type(two.binding.emailInput, "ada.okafor@example.com");
        ((TextView) two.binding.helpText).performClick();

        BusinessRegistrationStep3Activity three = session.next(BusinessRegistrationStep3Activity.class);
        // the lines of business come from the backend's lookup
        assertTrue(waitFor(() -> three.binding.lineOfBusinessInput.getAdapter() != null
                && three.binding.lineOfBusinessInput.getAdapter().getCount() == 3));
        type(three.binding.lineOfBusinessInput, String.valueOf(three.binding.lineOfBusinessInput.getAdapter().getItem(1)));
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
        return session.next(BusinessRegistrationStep4Activity.class);
    }

    private static void upload(BusinessRegistrationStep4Activity four, View item, String name) throws Exception {
        item.performClick();
        PickImage.choose("Choose from gallery");
        PickImage.answer(four, PickImage.write(four, name, false));
        assertTrue(waitFor(() -> shows(four.getWindow().getDecorView(), "File uploaded successfully")));
        idle();
    }

    @Test
    public void businessNameRegistrationInFourStepsWithItsDocuments() throws Exception {
        BusinessRegistrationStep4Activity four = businessToStepFour("Ada Fashion Place");
        // continuing with no document is refused on the screen
        four.binding.continueButton.performClick();
        assertEquals("Upload your signature", shownDialogMessage());

        upload(four, four.binding.signatureLayout, "signature.png");
        upload(four, four.binding.agentIdCardLayout, "id-card.png");
        upload(four, four.binding.passportLayout, "passport.png");
        upload(four, four.binding.otherDocumentLayout, "utility-bill.png");
        assertFalse(four.idSignatureUrl.isEmpty());
        four.binding.continueButton.performClick();
        BusinessRegistrationSuccessActivity done = session.next(BusinessRegistrationSuccessActivity.class);
        assertFalse(done.isFinishing());
    }

    @Test
    public void businessNameAlreadyRegisteredIsRefused() throws Exception {
        BusinessRegistrationStep4Activity four = businessToStepFour("Ada Ventures");
        upload(four, four.binding.signatureLayout, "signature.png");
        upload(four, four.binding.agentIdCardLayout, "id-card.png");
        upload(four, four.binding.passportLayout, "passport.png");
        upload(four, four.binding.otherDocumentLayout, "utility-bill.png");
        four.binding.continueButton.performClick();
        assertTrue(waitFor(() -> shownDialogMessage().equals("The name Ada Ventures is already registered")));
    }

    /** From the login screen's "Create account" through the terms to step one, filled in with the BVN given. */
    private CreateAccountActivity1 registrationStepOne(String bvn) throws Exception {
        LoginActivity login = session.openLogin();
        ((TextView) login.binding.createAccountButton).performClick();
        TermsAndConditionsActivity terms = session.next(TermsAndConditionsActivity.class);
        ((TextView) terms.binding.actionText).performClick();
        assertTrue(waitFor(() -> shows(terms.getWindow().getDecorView(), "Please accept the terms and condition")));
        ((CheckBox) terms.binding.checkBox).setChecked(true);
        ((TextView) terms.binding.actionText).performClick();

        CreateAccountActivity1 one = session.next(CreateAccountActivity1.class);
        // the country list is the screen's own; picking Nigeria shows the BVN field
        AutoCompleteTextView country = (AutoCompleteTextView) one.binding.countryInput;
        ListView dropDown = new ListView(one);
        dropDown.setAdapter(country.getAdapter());
        country.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        assertEquals("Nigeria", country.getText().toString());
        // the languages come from the backend
        AutoCompleteTextView language = (AutoCompleteTextView) one.binding.languageInput;
        assertTrue(waitFor(() -> language.getAdapter() != null && language.getAdapter().getCount() == 2));
        language.setText(String.valueOf(language.getAdapter().getItem(0)), false);
        type(one.binding.phoneInput, "08051112233");
        type(one.binding.emailInput, "ngozi.eze@example.com");
        type(one.binding.identityInput, bvn);
        one.next(null);
        return one;
    }

    @Test
    public void newAgentRegistersWithBvnAndOtpThenLogsIn() throws Exception {
        registrationStepOne("22233344455");
        CreateAccountActivity2 two = session.next(CreateAccountActivity2.class);
        // the BVN record fills the name
        assertEquals("NGOZI", two.binding.firstNameInput.getText().toString());
        type(two.binding.usernameInput, "ngozi.eze");
        type(two.binding.addressInput, "5 Market Road, Ikeja");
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
        assertTrue(waitFor(() -> shownDialogMessage().equals("Invalid OTP")));
        ((PinView) otp.binding.pinView).setText(session.backend.state().lastOtp("ngozi.eze"));
        ((TextView) otp.binding.primary).performClick();
        SetupSuccessfulActivity done = session.next(SetupSuccessfulActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "Registration received. Enter the OTP sent to 0805****233. \n"));

        // the new agent logs in with the PIN chosen
        MainDashboardActivity dashboard = session.login("ngozi.eze", "907135");
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void registrationRefusesAnUnknownBvnOrAShortOne() throws Exception {
        CreateAccountActivity1 one = registrationStepOne("2223334445");
        assertEquals("Please enter a valid BVN", shownDialogMessage());
        type(one.binding.identityInput, "22299999999");
        one.next(null);
        assertTrue(waitFor(() -> shownDialogMessage().equals("No record found for BVN 22299999999")));
    }
}
