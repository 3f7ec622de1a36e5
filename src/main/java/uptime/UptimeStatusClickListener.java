/*
 * Turns a click on the uptime status screen into one of two outcomes, chosen by a fixed action
 * code. Code 0 finishes the activity; any other code starts the bank uptime screen. That screen
 * gets an UPTIME_TYPE string extra naming the category the code maps to.
 */
package uptime;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity;
import com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity;

/**
 * Action 0 closes the screen; 1 to 4 open the uptime list for cards, transfers, bills and
 * airtime.
 */
public final class UptimeStatusClickListener implements View.OnClickListener {
    public final UptimeStatusActivity activity;
    public final int action;

    public UptimeStatusClickListener(UptimeStatusActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        String type;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                type = "CARD";
                break;
            case 2:
                type = "TRANSFER";
                break;
            case 3:
                type = "BILL";
                break;
            // Action 4 lands here, but so does any unlisted code such as 5 or -1, so those also
            // open the airtime list.
            default:
                type = "AIRTIME";
                break;
        }
        // Case 0 has already returned, so a screen is started only when a type string was chosen
        // above.
        activity.startActivity(new Intent(activity, BankUptimeActivity.class).putExtra("UPTIME_TYPE", type));
    }
}
