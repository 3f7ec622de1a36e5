/*
 * Click handler for RequestLoanDashboardActivity whose mode picks the action: 0 closes the
 * dashboard, 1 opens recommended loans, 2 opens loan records, and any other value opens loan
 * repayment. The three screens open on top without finishing the dashboard, so back returns to it.
 */
package loan;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentActivity;
import com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity;

public final class RequestLoanDashboardClickListener implements View.OnClickListener {
    // 0: close, 1: recommended loans, 2: loan records, otherwise: loan repayment
    public final int mode;
    public final RequestLoanDashboardActivity activity;

    public RequestLoanDashboardClickListener(RequestLoanDashboardActivity requestLoanDashboardActivity, int i) {
        this.mode = i;
        this.activity = requestLoanDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestLoanDashboardActivity requestLoanDashboardActivity = this.activity;
        Intent intent;
        switch (this.mode) {
            case 0:
                requestLoanDashboardActivity.finish();
                return;
            case 1:
                intent = new Intent(requestLoanDashboardActivity, RecommendedLoanActivity.class);
                requestLoanDashboardActivity.startActivity(intent);
                return;
            case 2:
                requestLoanDashboardActivity.startActivity(new Intent(requestLoanDashboardActivity, LoanRecordActivity.class));
                return;
            // The default case catches every mode above 2 and also negative ones, so an unexpected
            // mode opens repayment rather than doing nothing.
            default:
                intent = new Intent(requestLoanDashboardActivity, LoanRepaymentActivity.class);
                requestLoanDashboardActivity.startActivity(intent);
                return;
        }
    }
}
