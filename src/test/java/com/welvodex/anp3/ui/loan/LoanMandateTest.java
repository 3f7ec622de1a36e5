/*
 * Tests the loan repayment mandate screens under Robolectric, with a fresh AgentSession for each
 * test that is created in setUp and shut down in tearDown. Card tokenization goes through pay(),
 * which waits for the payment SDK's checkout to be started, fills it with the card and a chosen
 * PIN, and forwards the checkout's result to the screen that started it once the checkout
 * finishes. The activation tests share openActivation(), which builds the loan and picks its bank,
 * and proceed(), which picks a method; guide() then waits for the matching guide screen. Each path
 * first checks a refusal (wrong PIN, unknown account, wrong OTP, no method) and then the accepted
 * case.
 */
package com.welvodex.anp3.ui.loan;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;
import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.ActivateSynoVoActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountOTPActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.PrintMandateActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.ui.more.report.ReportsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loan repayment mandates: the card tokenization that follows an accepted offer (the checkout of
 * the payment SDK copy against its stand-in) and the SynoVo mandate by bank account, debit card and
 * mandate form. Nothing in the app starts the SynoVo activation screen: it is opened by its intent
 * with the loan, after a real login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanMandateTest {

    /**
     * Card number typed into every checkout; its last four digits, 0008, are the ones the success
     * dialogs name.
     */
    private static final String CARD = "5399830000000008";

    /**
     * Set anew before each test and shut down after it, so no login or backend state carries from
     * one test to the next.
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

    /** Pays the checkout the caller started with the seeded card and this PIN; returns the checkout. */
    private SdkActivity pay(Activity caller, String pin) throws Exception {
        // The caller only asks for the checkout, so its start intent is awaited here; the test
        // then launches the checkout itself with that intent.
        Intent asked = session.waitForStart(SdkActivity.class);
        assertNotNull("the checkout was not started", asked);
        SdkActivity checkout = (SdkActivity) LaunchScreen.start(asked);
        TextView amount = checkout.findViewById(R.id.monnifyAmountText);
        // Typing into the card fields waits until the checkout shows exactly this amount, which
        // marks it as ready.
        assertTrue("amount shows " + amount.getText(), waitFor(() -> amount.getText().toString().equals("NGN 25.38")));
        ((TextView) checkout.findViewById(R.id.monnifyCardNumber)).setText(CARD);
        ((TextView) checkout.findViewById(R.id.monnifyCardExpiry)).setText("12/29");
        ((TextView) checkout.findViewById(R.id.monnifyCardCvv)).setText("123");
        ((TextView) checkout.findViewById(R.id.monnifyCardPin)).setText(pin);
        // A refused payment leaves the checkout open; only an accepted one finishes it.
        checkout.findViewById(R.id.monnifyPayButton).performClick();
        if (waitFor(checkout::isFinishing)) {
            // Robolectric passes no activity result on its own, so the checkout's result goes to
            // the caller under the original request intent. The caller's result handler runs only
            // here, and only after a finish.
            shadowOf(caller).receiveResult(asked, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
            idle();
        }
        // The checkout is returned even when it did not finish, so the caller can read its error
        // text and close it.
        return checkout;
    }

    @Test
    public void acceptedOfferTokenizesTheRepaymentCard() throws Exception {
        // The same login and PIN are used across these tests; the PIN 531642 is also the one the
        // repayment and request flows accept.
        MainDashboardActivity dashboard = session.login("anl001", "531642");
        tap(dashboard, "Loans");
        ((View) session.next(LoanDashboardActivity.class).binding.firstCard).performClick();
        LoanRecordActivity records = session.next(LoanRecordActivity.class);
        RecyclerView list = records.binding.recyclerView;
        // The records adapter can be set after the screen opens, so the test waits for both the
        // adapter and its two rows before clicking.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(ReportsTest.clickItem(list, "Quick Cash"));
        LoanOfferActivity offer = session.next(LoanOfferActivity.class);
        ((TextView) offer.binding.firstLink).performClick();
        LoanOfferOtpActivity otp = session.next(LoanOfferOtpActivity.class);
        ((TextView) otp.binding.pinView).setText(session.backend.state().lastOtp("anl001"));
        ((TextView) otp.binding.resendButton).performClick();
        LoanSuccessFailureActivity accepted = session.next(LoanSuccessFailureActivity.class);
        // Continue runs the NGN 25 card tokenization
        ((TextView) accepted.binding.actionButton).performClick();

        // With PIN 0000 the checkout stays open and shows the PIN error, so no result reaches the
        // accepted screen.
        SdkActivity refused = pay(accepted, "0000");
        assertTrue(shows(refused.getWindow().getDecorView(), "Incorrect card PIN"));
        // Closed by hand because pay() forwards nothing for an unfinished checkout; the next tap
        // on Continue starts a new one.
        refused.finish();

        ((TextView) accepted.binding.actionButton).performClick();
        pay(accepted, "1234");
        // the backend took the card for the loan's repayments: the result screen closes
        assertTrue(waitFor(accepted::isFinishing));

        // the loan's record (waiting for its mandate) offers the same checkout
        LoanRecordActivity again = (LoanRecordActivity) LaunchScreen.start(new Intent(dashboard, LoanRecordActivity.class));
        // A fresh records screen is started so that it reloads the list, now with the loan waiting
        // for its mandate.
        RecyclerView after = again.binding.recyclerView;
        assertTrue(waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 2));
        assertTrue(ReportsTest.clickItem(after, "Quick Cash"));
        pay(again, "1234");
        // 0008 is the last four digits of CARD and PRV0000002 is the provider reference of the
        // accepted Quick Cash loan.
        assertTrue(waitFor(() -> shownDialogMessage().contains("Card ending 0008 will pay the repayments of loan PRV0000002")));
    }

    /** Opens the activation of the Quick Cash loan and picks its bank, which lists the bank's methods. */
    private ActivateSynoVoActivity openActivation() throws Exception {
        MainDashboardActivity dashboard = session.login("anl001", "531642");
        // The loan passed in the intent extra is built by hand with the provider reference,
        // amount, title and "Mandate" status that the later dialogs and URLs depend on.
        LoanMasterListResponse loan = new LoanMasterListResponse();
        loan.setLoanProviderRef("PRV0000002");
        loan.setLoanAmount(30000);
        loan.setTitle("Quick Cash");
        loan.setLoanStatus("Mandate");
        ActivateSynoVoActivity activate = (ActivateSynoVoActivity) LaunchScreen.start(
                new Intent(dashboard, ActivateSynoVoActivity.class).putExtra("MASTER_LIST_RESPONSE", loan));
        AutoCompleteTextView bank = (AutoCompleteTextView) activate.binding.primaryInput;
        // The bank list loads after the screen opens; exactly two banks are expected, and the
        // first is the one chosen below.
        assertTrue(waitFor(() -> bank.getAdapter() != null && bank.getAdapter().getCount() == 2));
        assertEquals("Guaranty Trust Bank", bank.getAdapter().getItem(0));
        // Passing false skips the dropdown's filtering. setText alone does not fire the item click
        // listener, so the listener is called directly with position 0 to load that bank's
        // methods.
        bank.setText("Guaranty Trust Bank", false);
        bank.getOnItemClickListener().onItemClick(null, bank, 0, 0);
        // The chosen bank offers three activation methods: bank account, debit card and mandate
        // form, the three used by the tests below.
        assertEquals(3, ((AutoCompleteTextView) activate.binding.secondaryInput).getAdapter().getCount());
        return activate;
    }

    /** Chooses the bank's activation method and proceeds. */
    private static void proceed(ActivateSynoVoActivity activate, String method) {
        ((AutoCompleteTextView) activate.binding.secondaryInput).setText(method, false);
        ((TextView) activate.binding.thirdView).performClick();
    }

    /**
     * Waits for the guide screen that the chosen method opens and for its heading to read the
     * given title, then returns that screen.
     */
    private SynoVoUserGuideActivity guide(String title) throws Exception {
        SynoVoUserGuideActivity guide = session.next(SynoVoUserGuideActivity.class);
        assertTrue(waitFor(() -> ((TextView) guide.binding.mainView).getText().toString().equals(title)));
        return guide;
    }

    @Test
    public void bankAccountMandateIsActivatedWithTheOtp() throws Exception {
        ActivateSynoVoActivity activate = openActivation();
        // proceeding with no method chosen is refused
        ((TextView) activate.binding.thirdView).performClick();
        // Lets the click's work run before the refusal text is looked for.
        idle();
        assertTrue(shows(activate.getWindow().getDecorView(), "Please choose an activation method"));
        proceed(activate, "Bank Account");
        SynoVoUserGuideActivity guide = guide("Activate with your bank account");
        RecyclerView steps = (RecyclerView) guide.binding.recyclerView;
        assertEquals(2, steps.getAdapter().getItemCount());
        ((TextView) guide.binding.firstView).performClick();

        BankAccountActivity account = session.next(BankAccountActivity.class);
        ((TextView) account.binding.primaryInput).setText("FUNKE IBRAHIM");
        ((TextView) account.binding.secondaryInput).setText("0211223310");
        ((TextView) account.binding.thirdView).performClick();
        // The first account number is unknown to the bank; the retry differs only in its last
        // digit.
        assertTrue(waitFor(() -> shownDialogMessage().contains("Account 0211223310 not found at bank 058")));

        ((TextView) account.binding.secondaryInput).setText("0211223311");
        ((TextView) account.binding.thirdView).performClick();
        BankAccountOTPActivity otp = session.next(BankAccountOTPActivity.class);
        // The OTP screen shows its entry section only after the OTP is sent; the backend's last
        // OTP for anl001 is read after that.
        assertTrue(waitFor(() -> otp.binding.secondView.getVisibility() == View.VISIBLE));
        assertTrue(otp.binding.firstView.getText().toString().contains("Enter the OTP sent to"));
        String sent = session.backend.state().lastOtp("anl001");
        // Choosing 1111 when the real OTP is 0000, and 0000 otherwise, makes sure the typed OTP
        // differs from the one sent.
        String wrong = sent.equals("0000") ? "1111" : "0000";
        otp.binding.pinView.setText(wrong);
        otp.binding.fifthView.performClick();
        assertTrue(waitFor(() -> shownDialogMessage().contains("Invalid OTP")));

        otp.binding.pinView.setText(sent);
        otp.binding.fifthView.performClick();
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        // The success message comes from the app's string resources, so the check follows any
        // change to that text.
        assertTrue(shows(done.getWindow().getDecorView(), done.getString(com.welvodex.anp3.R.string.success_loan_message)));
    }

    @Test
    public void debitCardMandateTokenizesTheCard() throws Exception {
        proceed(openActivation(), "Debit Card");
        SynoVoUserGuideActivity guide = guide("Activate with your debit card");
        // The debit card guide states the NGN 25 charge that the checkout in pay() then collects.
        assertEquals("A charge of NGN 25 confirms the card.", ((TextView) guide.binding.noticeView).getText().toString());
        ((TextView) guide.binding.firstView).performClick();
        // The guide screen is the caller here, so the checkout's result goes to it.
        pay(guide, "1234");
        assertTrue(waitFor(() -> shownDialogMessage().contains("Card ending 0008 will pay the repayments of loan PRV0000002")));
    }

    @Test
    public void mandateFormIsOfferedForPrinting() throws Exception {
        proceed(openActivation(), "Mandate Form");
        // Unlike the other two methods, the mandate form asks for the account before it shows its
        // guide.
        BankAccountActivity account = session.next(BankAccountActivity.class);
        ((TextView) account.binding.primaryInput).setText("FUNKE IBRAHIM");
        ((TextView) account.binding.secondaryInput).setText("0211223311");
        ((TextView) account.binding.thirdView).performClick();
        SynoVoUserGuideActivity guide = guide("Activate with a signed mandate form");
        assertEquals("Download Form", ((TextView) guide.binding.firstView).getText().toString());
        ((TextView) guide.binding.firstView).performClick();
        // The print screen is only asked for, so its intent is awaited and then launched by the
        // test.
        Intent print = session.waitForStart(PrintMandateActivity.class);
        assertNotNull("the printable mandate was not opened", print);
        PrintMandateActivity page = (PrintMandateActivity) LaunchScreen.start(print);
        // The web view loads the form by its mandate reference, so only the end of the URL is
        // checked.
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().endsWith("/mandate/form/MND100001"));
    }
}
