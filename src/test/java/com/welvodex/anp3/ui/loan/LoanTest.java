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

/** Loans: the loan dashboard, the request, records and offers, repayment and the SynoVo mandate. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    private LoanDashboardActivity openLoans() throws Exception {
        MainDashboardActivity dashboard = session.login("agent001", "135246");
        LoanDashboardActivity loans = (LoanDashboardActivity) LaunchScreen.start(
                new Intent(dashboard, LoanDashboardActivity.class));
        idle();
        return loans;
    }

    @Test
    public void dashboardShowsTheLimitAndTheProducts() throws Exception {
        LoanDashboardActivity loans = openLoans();
        // limit 500,000; the disbursed loan of 100,000 at 5% with 20,000 repaid leaves 85,000 owed
        assertTrue("limit shows " + ((TextView) loans.binding.loanLimitText).getText(),
                waitFor(() -> ((TextView) loans.binding.loanLimitText).getText().toString().contains("500,000")));
        assertTrue(((TextView) loans.binding.currentLoanText).getText().toString().contains("85,000"));
        assertTrue(loans.binding.availableLimitText.getText().toString().contains("415,000"));
        RecyclerView list = (RecyclerView) loans.binding.recyclerView;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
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
        loansList.measure(0, 0);
        loansList.layout(0, 0, 1000, 2000);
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
        assertTrue(waitFor(() -> shownDialogMessage().contains("Incorrect PIN")));

        ((TextView) repay.binding.tempReferenceInput).setText("135246");
        ((TextView) repay.binding.submitButton).performClick();
        LoanSuccessFailureActivity done = session.next(LoanSuccessFailureActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "Repayment of 15000.00 received. Outstanding balance: 70000.00"));
        // the loan dashboard now reads 70,000 owed
        LoanDashboardActivity again = (LoanDashboardActivity) LaunchScreen.start(new Intent(done, LoanDashboardActivity.class));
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
        String sent = session.backend.state().lastOtp("agent001");
        assertTrue(sent != null);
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
        assertTrue(com.welvodex.anp3.ui.more.report.ReportsTest.rowShows(after, "Quick Cash", "Mandate"));
    }
}
