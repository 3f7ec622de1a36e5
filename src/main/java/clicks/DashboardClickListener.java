/*
 * Routes each click on the loan dashboard by the action number fixed at construction. 0 finishes
 * the activity. Every other value starts a loan screen on top of it and leaves the dashboard in
 * place underneath.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentActivity;
import com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity;

/**
 * Loan dashboard views: 0 closes the screen, 1 opens the recommended loans, 2 the loan records
 * and 3 the loan repayment.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final LoanDashboardActivity activity;
    /**
     * Read only in onClick. Any value other than 0, 1 or 2, including negatives, falls to the
     * default branch and opens loan repayment.
     */
    public final int action;

    public DashboardClickListener(LoanDashboardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, RecommendedLoanActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, LoanRecordActivity.class));
                return;
            default:
                // A default rather than case 3, so an out-of-range action still starts a screen
                // instead of doing nothing.
                activity.startActivity(new Intent(activity, LoanRepaymentActivity.class));
                return;
        }
    }
}
