/*
 * Routes clicks on the sweep transaction details screen by the action fixed at construction: 0
 * calls finish, and every other value calls onBackPressed.
 */
package sweep;

import android.view.View;

import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepTransactionDetailsActivity;

/**
 * Both the back button (action 0) and the text action (1) leave the details screen.
 */
public final class TransactionDetailsClickListener implements View.OnClickListener {
    public final SweepTransactionDetailsActivity activity;
    public final int action;

    public TransactionDetailsClickListener(SweepTransactionDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            // Any action other than 0 lands here, not only 1, so an unexpected value still leaves
            // the screen through the back path.
            default:
                activity.onBackPressed();
                return;
        }
    }
}
