/*
 * Handles clicks on the loan repayment detail screen, with one listener class serving two buttons
 * chosen by an action code. Action 0 closes the screen. Any other code checks the loan's status
 * string and either opens the repayment screen with the loan detail attached or shows a short
 * snackbar saying the loan is already repaid.
 */
package app.loan.ui;

import com.google.android.material.snackbar.Snackbar;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.LoanStatus;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentDetailActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.RepayLoanActivity;

public final class LoanDetailClickListener implements View.OnClickListener {
    public final LoanRepaymentDetailActivity activity;
    public final int action;

    public LoanDetailClickListener(LoanRepaymentDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoanRepaymentDetailActivity activity = this.activity;
        // Every action other than 0 falls to the default branch, so codes 1, 2 and higher all act
        // as the repay button.
        switch (action) {
            case 0: {
                int defaultId = LoanRepaymentDetailActivity.DEFAULT_ID;
                activity.finish();
                break;
            }
            default: {
                // Status is compared with enum constant names, so only Paid or Completed blocks
                // repayment and any other status string goes on to the repay screen.
                if (!(activity.loanDetail.getLoanStatus().equals(LoanStatus.Paid.name()) ||
                        activity.loanDetail.getLoanStatus().equals(LoanStatus.Completed.name()))) {
                    Intent repayIntent = new Intent(activity, RepayLoanActivity.class);
                    // The detail travels under the LOAN_REPAYMENT_DETAIL key, so the receiving
                    // screen must read that same key.
                    repayIntent.putExtra("LOAN_REPAYMENT_DETAIL", activity.loanDetail);
                    activity.startActivity(repayIntent);
                } else {
                    Snackbar.make(null, (ConstraintLayout) activity.binding.root, activity.getString(R.string.msg_loan_already_repaid), Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
