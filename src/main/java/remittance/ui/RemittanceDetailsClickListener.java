/*
 * Handles the two buttons of the remittance details screen. Action 0 closes it, and any other
 * action moves on to the request screen with the amount and count that the summary callback stored
 * on the activity.
 */
package remittance.ui;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceDetailsActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceRequestActivity;

import dialogs.DialogUtils;

public final class RemittanceDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final CashRemittanceDetailsActivity activity;

    public RemittanceDetailsClickListener(CashRemittanceDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // A non-positive amount, such as the 0 stored when nothing is unremitted, shows an
                // error instead.
                if (activity.amount > 0) {
                    Intent intent = new Intent(activity, CashRemittanceRequestActivity.class);
                    intent.putExtra("amount", activity.amount);
                    intent.putExtra("TOTAL_COUNT", activity.totalCount);
                    activity.startActivity(intent);
                    // Finishing here means back from the request screen skips this screen.
                    activity.finish();
                } else {
                    DialogUtils.showError(activity, activity.getString(R.string.msg_invalid_amount), activity.getString(R.string.app_name));
                }
                break;
        }
    }
}
