/*
 * Click handler for the merchant manager home screen, one instance per button. Action 0 closes the
 * screen, and the other actions start the linked-agents screen or the sweep-history screen.
 */
package merchantmanager;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.merchantManager.MerchantManagerHomeActivity;
import com.welvodex.anp3.ui.more.merchantManager.merchantData.LinkedAgentsActivity;
import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;

/**
 * Action 0 closes the merchant manager; 1 opens the linked agents and 2 the sweep history.
 */
public final class MerchantManagerClickListener implements View.OnClickListener {
    public final MerchantManagerHomeActivity activity;
    public final int action;

    public MerchantManagerClickListener(MerchantManagerHomeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so 2 and any other value open the sweep history.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The home screen is not finished, so back returns to it from either destination.
                activity.startActivity(new Intent(activity, LinkedAgentsActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, SweepHistoryActivity.class));
                return;
        }
    }
}
