/*
 * Tests the loan screens under Robolectric with a fresh AgentSession for each test. Most tests log
 * in as anl001 and open the loan dashboard through openLoans(). They then walk a screen chain,
 * such as records, offer and OTP, or request form, guarantor, summary and PIN, and reopen a list
 * afterwards to check what the backend now stores. Amounts are typed in kobo and shown in naira,
 * and each flow checks a refusal (wrong PIN, wrong OTP, missing field, unknown guarantor) before
 * the accepted step.
 */
package com.welvodex.anp3.ui.loan;

import static com.welvodex.anp3.AgentSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Loans: the loan dashboard, the request, records and offers, repayment and the SynoVo mandate. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /**
     * Created before each test and shut down after it, so the repayment and the requests of one
     * test do not show in another.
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

    /** Home's loan tile, which the dashboard shows an ANL login whose menu holds LNRP. */
    private LoanDashboardActivity openLoans() throws Exception {
        // Logs in with the agent PIN and taps the home tile labelled Loans; the dashboard is the
        // next screen.
        tap(session.login("anl001", "531642"), "Loans");
        return session.next(LoanDashboardActivity.class);
    }

    @Test
    public void dashboardShowsTheLimitAndTheProducts() throws Exception {
        LoanDashboardActivity loans = openLoans();
        // limit 500,000; the disbursed loan of 100,000 at 5% with 20,000 repaid leaves 85,000 owed
        assertTrue("limit shows " + ((TextView) loans.binding.loanLimitText).getText(),
                waitFor(() -> ((TextView) loans.binding.loanLimitText).getText().toString().contains("500,000")));
        assertTrue(((TextView) loans.binding.currentLoanText).getText().toString().contains("85,000"));
        // The available limit, 415,000, is the 500,000 limit less the 85,000 owed.
        assertTrue(loans.binding.availableLimitText.getText().toString().contains("415,000"));
        RecyclerView list = (RecyclerView) loans.binding.recyclerView;
        // The products list is filled after the screen opens, so the test waits for the adapter
        // and its two rows.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // one under another: the limit, the available limit, the balance, the records and the repayments rows
        laidOut(loans.getWindow().getDecorView());
        android.view.View[] shown = {loans.binding.loanLimitText, loans.binding.availableLimitText,
                loans.binding.currentLoanText, loans.binding.firstCard, loans.binding.secondCard};
        // Each view's bottom must be at or above the next one's top. Positions are only meaningful
        // once the decor view has been laid out, which is why laidOut runs first.
        for (int i = 1; i < shown.length; i++) assertTrue(shown[i - 1].getBottom() <= shown[i].getTop());
    }

    @Test
    public void repaymentLowersWhatIsOwedAndTheWallet() throws Exception {
        LoanDashboardActivity loans = openLoans();
        ((android.view.View) loans.binding.secondCard).performClick();
        com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentActivity list =
                session.next(com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentActivity.class);
        RecyclerView loansList = list.binding.recyclerView;
        // only the booked loan is listed, owing 85,000
        assertTrue(waitFor(() -> loansList.getAdapter() != null && loansList.getAdapter().getItemCount() == 1));
        // A RecyclerView creates no child rows until it is measured and laid out, so without this
        // getChildAt(0) would find nothing to click and the text check would find no row.
        loansList.measure(0, 0);
        loansList.layout(0, 0, 1000, 2000);
        // 85,000 is the 105,000 due on the booked loan less the 20,000 already repaid.
        assertTrue(shows(loansList, "₦85,000"));
        loansList.getChildAt(0).performClick();
        com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentDetailActivity detail =
                session.next(com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentDetailActivity.class);
        detail.binding.actionButton.performClick();
        com.welvodex.anp3.ui.loan.loanrepayment.RepayLoanActivity repay =
                session.next(com.welvodex.anp3.ui.loan.loanrepayment.RepayLoanActivity.class);
        ((TextView) repay.binding.amountInput).setText("1500000"); // typed in kobo: 15,000.00
        ((TextView) repay.binding.tempReferenceInput).setText("999999");
        ((TextView) repay.binding.submitButton).performClick();
        // 999999 is not the agent PIN, so the submit is refused with the form kept, and the PIN
        // field is retyped below.
        assertTrue(waitFor(() -> shownDialogMessage().contains("Incorrect PIN")));

        ((TextView) repay.binding.tempReferenceInput).setText("531642");
        ((TextView) repay.binding.submitButton).performClick();
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        // 1500000 kobo is 15,000.00, and 85,000 − 15,000 leaves 70,000.00.
        assertTrue(shows(done.getWindow().getDecorView(), "Repayment of 15000.00 received. Outstanding balance: 70000.00"));
        // the loan dashboard now reads 70,000 owed
        LoanDashboardActivity again = (LoanDashboardActivity) LaunchScreen.start(new Intent(done, LoanDashboardActivity.class));
        // A fresh dashboard is started so that it reloads the balance from the backend.
        assertTrue(waitFor(() -> ((TextView) again.binding.currentLoanText).getText().toString().contains("70,000")));
    }

    @Test
    public void acceptingAnOfferNeedsTheOtp() throws Exception {
        LoanDashboardActivity loans = openLoans();
        ((android.view.View) loans.binding.firstCard).performClick();
        com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity records =
                session.next(com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity.class);
        RecyclerView list = records.binding.recyclerView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.clickItem(list, "Quick Cash"));
        com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity offer =
                session.next(com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity.class);
        // 30,000 offered at 2.5%: 30,750 to repay
        assertTrue(shows(offer.getWindow().getDecorView(), "\u20a630,750.00"));
        ((TextView) offer.binding.firstLink).performClick();
        com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity otp =
                session.next(com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity.class);
        // The OTP is read from the backend's state for the logged-in agent; the null check comes
        // first because the wrong value below is derived from it.
        String sent = session.backend.state().lastOtp("anl001");
        assertTrue(sent != null);
        // Choosing 1111 when the real OTP is 0000, and 0000 otherwise, makes sure the typed OTP
        // differs from the one sent.
        String wrong = sent.equals("0000") ? "1111" : "0000";
        ((TextView) otp.binding.pinView).setText(wrong);
        ((TextView) otp.binding.resendButton).performClick();
        assertTrue(waitFor(() -> shownDialogMessage().contains("Invalid OTP")));

        ((TextView) otp.binding.pinView).setText(sent);
        ((TextView) otp.binding.resendButton).performClick();
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "Loan offer accepted"));
        // the record now waits for the repayment mandate
        com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity again = (com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity)
                LaunchScreen.start(new Intent(done, com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity.class));
        RecyclerView after = again.binding.recyclerView;
        assertTrue(waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 2));
        // The Quick Cash row now shows the Mandate status that the mandate tests start from.
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.rowShows(after, "Quick Cash", "Mandate"));
    }
    @Test
    public void aLoanAboveTheCapNeedsAGuarantorAndThePinThenIsListed() throws Exception {
        LoanDashboardActivity loans = openLoans();
        ((TextView) loans.binding.actionText).performClick();
        com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity products =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity.class);
        RecyclerView list = (RecyclerView) products.binding.secondary;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.clickItem(list, "Agent Float Loan"));
        com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity form =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity.class);
        ((TextView) form.binding.amountInput).setText("12000000"); // typed in kobo: 120,000.00
        ((TextView) form.binding.submitButton).performClick();
        // Submitting with only the amount filled is refused, first with the frequency message.
        assertEquals("Select a repayment frequency", shownDialogMessage());

        ((TextView) form.binding.repaymentFrequencyInput).setText("Monthly");
        ((TextView) form.binding.repaymentDayInput).setText("5th");
        ((TextView) form.binding.loanPurposeInput).setText(form.getResources().getStringArray(com.welvodex.anp3.R.array.loan_purposes)[0]);
        ((TextView) form.binding.signatureInput).performClick();
        // The signature field opens the gallery or camera list; the gallery path returns a small
        // PNG written to the form's files folder.
        com.welvodex.anp3.ui.createAccount.PickImage.choose("Choose from gallery");
        com.welvodex.anp3.ui.createAccount.PickImage.answer(form, com.welvodex.anp3.ui.createAccount.PickImage.write(form, "signature.png", false));
        // The field shows a value starting with AGENT_SIGNATURE once the picked image has been
        // taken, and the submit waits for that.
        assertTrue(waitFor(() -> ((TextView) form.binding.signatureInput).getText().toString().startsWith("AGENT_SIGNATURE")));
        // 120,000 is above the 50,000 the lender grants without a guarantor
        ((TextView) form.binding.submitButton).performClick();
        // The dialog appears after the request is checked, so the test waits for a dialog that
        // names the 50,000 cap.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "NGN50,000")));
        LaunchScreen.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add a guarantor");
        com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity guarantor =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity.class);
        ((TextView) guarantor.binding.lookupInput).setText("1000000009");
        // An unknown wallet number gives this exact dialog, and the lookup field is retyped below.
        assertTrue(waitFor(() -> shownDialogMessage().equals("No guarantor with wallet 1000000009")));
        ((TextView) guarantor.binding.lookupInput).setText("1000000003");
        // A known wallet fills the account name by lookup, so the test waits for that field.
        assertTrue(waitFor(() -> "Chinedu Eze".equals(((TextView) guarantor.binding.accountNameInput).getText().toString())));
        ((TextView) guarantor.binding.actionText).performClick();
        com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity otp =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity.class);
        // The OTP goes to the guarantor's account, agent003, not to the logged-in agent, so it is
        // read under that user.
        String sent = session.backend.state().lastOtp("agent003");
        ((TextView) otp.binding.otpPinView).setText(sent.equals("0000") ? "1111" : "0000");
        ((TextView) otp.binding.optionText).performClick();
        assertTrue(waitFor(() -> shownDialogMessage().equals("Invalid OTP")));
        ((TextView) otp.binding.otpPinView).setText(sent);
        ((TextView) otp.binding.optionText).performClick();
        assertTrue(waitFor(otp::isFinishing));
        // Robolectric delivers no activity results on its own, so each finished screen's result is
        // handed back by hand: the OTP screen's to the guarantor screen, then the guarantor
        // screen's to the form. The guarantor screen finishes only after the first hand-back.
        handBack(guarantor, otp);
        assertTrue(guarantor.isFinishing());
        handBack(form, guarantor);

        com.welvodex.anp3.ui.loan.loanrequest.LoanRequestSummaryActivity summary =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestSummaryActivity.class);
        // 120,000 at 5% over three monthly repayments: 126,000 in all, 42,000 each
        assertTrue(shows(summary.getWindow().getDecorView(), "\u20a6126,000.00"));
        assertTrue(shows(summary.getWindow().getDecorView(), "\u20a642,000.00"));
        // Continuing from the summary opens the agent PIN keypad.
        summary.summaryBinding.actionView.performClick();
        com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity pin =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity.class);
        // The PIN is entered by clicking each keypad digit by its text, one character at a time.
        for (char c : "999999".toCharArray()) LaunchScreen.clickText(pin.getWindow().getDecorView(), String.valueOf(c));
        assertTrue(waitFor(() -> shownDialogMessage().equals("Incorrect PIN")));
        // The error dialog is dismissed before the right PIN is entered.
        ShadowDialog.getLatestDialog().dismiss();
        for (char c : "531642".toCharArray()) LaunchScreen.clickText(pin.getWindow().getDecorView(), String.valueOf(c));
        // A loading screen comes between the PIN and the result screen, and both are expected in
        // that order.
        session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity.class);
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "Your loan request has been received"));

        // the request waits among the agent's loan records
        com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity records = (com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity)
                LaunchScreen.start(new Intent(done, com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity.class));
        RecyclerView after = records.binding.recyclerView;
        // The new request adds a third row to the two seeded records, and it shows the 120,000
        // amount as Pending.
        assertTrue(waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 3));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.rowShows(after, "\u20a6120,000", "Pending"));
    }
    @Test
    public void frequencyChangedFromWeeklyToDailySendsNoRepaymentDay() throws Exception {
        LoanDashboardActivity loans = openLoans();
        ((TextView) loans.binding.actionText).performClick();
        com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity products =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity.class);
        RecyclerView list = (RecyclerView) products.binding.secondary;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.clickItem(list, "Quick Cash"));
        com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity form =
                session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity.class);
        ((TextView) form.binding.amountInput).setText("2000000"); // typed in kobo: 20,000.00
        ((TextView) form.binding.repaymentFrequencyInput).setText("Weekly");
        ((TextView) form.binding.repaymentDayInput).setText("Monday");
        ((TextView) form.binding.repaymentFrequencyInput).setText("Daily");
        ((TextView) form.binding.loanPurposeInput).setText(form.getResources().getStringArray(com.welvodex.anp3.R.array.loan_purposes)[0]);
        ((TextView) form.binding.signatureInput).performClick();
        com.welvodex.anp3.ui.createAccount.PickImage.choose("Choose from gallery");
        com.welvodex.anp3.ui.createAccount.PickImage.answer(form, com.welvodex.anp3.ui.createAccount.PickImage.write(form, "signature.png", false));
        assertTrue(waitFor(() -> ((TextView) form.binding.signatureInput).getText().toString().startsWith("AGENT_SIGNATURE")));
        ((TextView) form.binding.submitButton).performClick();
        // Reaching the summary means the form was sent to compute the loan, so that request can be
        // read.
        session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestSummaryActivity.class);
        // Reads the request recorded for the computeLoan path; the day may be missing, JSON null
        // or empty, and anything else fails.
        com.google.gson.JsonElement day = json(session.request("/loans/computeLoan")).get("dayOfWeekToRepay");
        assertTrue("the request carries the day " + day, day == null || day.isJsonNull() || day.getAsString().isEmpty());
    }

    /** The second request flow's dashboard: no screen of the app starts it, so it is opened by intent. */
    @Test
    public void theSecondFlowChecksTheGuarantorByBvnAndOtpThenTakesThePin() throws Exception {
        MainDashboardActivity dashboard = session.login("anl001", "531642");
        // Started by intent from the dashboard after a real login.
        com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity products = (com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity)
                LaunchScreen.start(new Intent(dashboard, com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity.class));
        RecyclerView list = products.binding.recyclerView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.clickItem(list, "Business Booster"));
        com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity form =
                session.next(com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity.class);
        ((TextView) form.binding.amountInput).setText("1000000"); // typed in kobo: 10,000.00, below the 20,000 least
        ((TextView) form.binding.proceedText).performClick();
        // 1000000 kobo is 10,000.00, below the 20,000 least, so the app's min-amount string is
        // shown.
        assertEquals(form.getString(com.welvodex.anp3.R.string.amount_less_than_min_transaction), shownDialogMessage());

        ((TextView) form.binding.amountInput).setText("10000000");
        ((TextView) form.binding.firstNameInput).setText("Chinedu");
        ((TextView) form.binding.lastNameInput).setText("Eze");
        ((TextView) form.binding.bvnInput).setText("22233344455");
        ((TextView) form.binding.addressInput).setText("12 Allen Avenue, Ikeja");
        ((TextView) form.binding.dobInput).setText("12-04-1985");
        ((TextView) form.binding.proceedText).performClick();
        // The guarantor is checked by BVN, and the OTP for the check is read under the guarantor's
        // account, agent003.
        com.welvodex.anp3.ui.otpandpin.GenericOtpActivity otp = session.next(com.welvodex.anp3.ui.otpandpin.GenericOtpActivity.class);
        ((TextView) otp.binding.otpPinView).setText(session.backend.state().lastOtp("agent003"));
        ((TextView) otp.binding.actionButton).performClick();
        // The OTP screen's result is handed to the form, which then goes on to verification.
        handBack(form, otp);
        session.next(com.welvodex.anp3.ui.loan.parallex.LoadingVerificationActivity.class);
        // The amount typed as 10000000 kobo is 100,000.00: interest of 4% a month for three months
        // is 12,000 and fees of 1.5% are 1,500, giving 113,500.
        com.welvodex.anp3.ui.loan.parallex.RequestLoanSummaryActivity summary =
                session.next(com.welvodex.anp3.ui.loan.parallex.RequestLoanSummaryActivity.class);
        // 100,000 at a flat 4% a month over three months, with 1.5% in fees: 113,500 to repay
        assertTrue(shows(summary.getWindow().getDecorView(), "\u20a6113,500.00"));
        summary.binding.actionText.performClick();
        // This flow takes the agent PIN through enterPin with the accepted PIN, not through the
        // keypad clicks used in the first flow.
        enterPin(summary, "531642");
        session.next(com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity.class);
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "Your loan request has been received"));

        com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity records = (com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity)
                LaunchScreen.start(new Intent(done, com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity.class));
        RecyclerView after = records.binding.recyclerView;
        // The new request is the third record and is listed under its product name as Pending.
        assertTrue(waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 3));
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.rowShows(after, "Business Booster", "Pending"));
    }
}
