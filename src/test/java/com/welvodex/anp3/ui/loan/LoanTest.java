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
}
