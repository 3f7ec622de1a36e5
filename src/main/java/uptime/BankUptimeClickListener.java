/*
 * Routes a click on the bank uptime screen by an action code fixed when the listener is built.
 * Code 0 finishes the activity, and any other code asks the same activity to reload its uptime
 * status list.
 */
package uptime;

import android.view.View;

import com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity;

/**
 * Action 0 closes the screen; any other value loads the uptime list again.
 */
public final class BankUptimeClickListener implements View.OnClickListener {
    public final BankUptimeActivity activity;
    public final int action;

    public BankUptimeClickListener(BankUptimeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 closes the screen. Every other code, including negatives such as -1, falls
        // through to the reload.
        if (action == 0) {
            activity.finish();
            return;
        }
        activity.loadUptimeStatus();
    }
}
