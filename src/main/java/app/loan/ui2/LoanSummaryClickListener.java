/*
 * Handles two kinds of clicks on the loan request summary screen, chosen by the action code given
 * at construction. Code 0 passes the activity's loanRequest to the agent PIN entry screen under
 * the LOAN_REQUEST key, then closes the summary. Any other code only closes it.
 */
package app.loan.ui2;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestSummaryActivity;

public final class LoanSummaryClickListener implements View.OnClickListener {
    public final int action;
    public final LoanRequestSummaryActivity activity;

    public LoanSummaryClickListener(LoanRequestSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent;
        int none;
        LoanRequestSummaryActivity loanRequestSummaryActivity;
        switch (this.action) {
            case 0:
                loanRequestSummaryActivity = this.activity;
                none = LoanRequestSummaryActivity.NONE;
                intent = new Intent(loanRequestSummaryActivity, LoanEnterAgentPinActivity.class);
                intent.putExtra("LOAN_REQUEST", loanRequestSummaryActivity.loanRequest);
                loanRequestSummaryActivity.startActivity(intent);
                // Finishing after startActivity takes the summary off the back stack, so Back from
                // the PIN screen skips it.
                loanRequestSummaryActivity.finish();
                break;
            default:
                loanRequestSummaryActivity = this.activity;
                none = LoanRequestSummaryActivity.NONE;
                loanRequestSummaryActivity.finish();
                break;
        }

    }
}
