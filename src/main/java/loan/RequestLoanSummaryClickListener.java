/*
 * Click handler for RequestLoanSummaryActivity: mode 0 opens EnterPinActivity for a result under
 * request code 32425, which the activity's onActivityResult receives, and any other mode closes
 * the summary.
 */
package loan;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.loan.parallex.RequestLoanSummaryActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;

public final class RequestLoanSummaryClickListener implements View.OnClickListener {
    // 0: ask for the PIN, otherwise: close
    public final int mode;
    public final RequestLoanSummaryActivity activity;

    public RequestLoanSummaryClickListener(RequestLoanSummaryActivity requestLoanSummaryActivity, int i) {
        this.mode = i;
        this.activity = requestLoanSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestLoanSummaryActivity requestLoanSummaryActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The summary stays open under the PIN screen so the result can come back to it.
                requestLoanSummaryActivity.startActivityForResult(new Intent(requestLoanSummaryActivity, EnterPinActivity.class), 32425);
                return;
            default:
                requestLoanSummaryActivity.finish();
                return;
        }
    }
}
