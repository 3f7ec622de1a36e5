/*
 * Routes clicks on the remittance menu by action. Action 0 closes the menu, 1 opens the details
 * screen, and any other value opens the listing screen.
 */
package remittance.ui;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.collections.remittance.CashRemittanceDetailsActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceListingActivity;
import com.welvodex.anp3.ui.collections.remittance.RemittanceActivity;

public final class RemittanceMenuClickListener implements View.OnClickListener {
    public final int action;
    public final RemittanceActivity activity;

    public RemittanceMenuClickListener(RemittanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The menu is not finished when it opens a screen, so back from details or listing
                // returns here.
                activity.startActivity(new Intent (activity, CashRemittanceDetailsActivity.class));
                break;
            default:
                // Every action other than 0 and 1 lands here.
                activity.startActivity(new Intent(activity, CashRemittanceListingActivity.class));
                break;
        }
    }
}
