/*
 * Handles clicks on the buttons of CollectionPwtAccountDetailsActivity. Kind 0 shares the virtual
 * account number through AccountDetailsShare, and kinds 1 and 2 open the main dashboard and clear
 * the task. Any other kind just closes the screen.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import share.AccountDetailsShare;

public final class PwtDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectionPwtAccountDetailsActivity activity;

    public PwtDetailsClickListener(CollectionPwtAccountDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionPwtAccountDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The account number is read from the activity at click time, not when the
                // listener is created.
                AccountDetailsShare.share(activity, activity.virtualAccountNumber);
                return;
            case 1:
                int i = CollectionPwtAccountDetailsActivity.DEFAULT_VALUE;

                // Starting the dashboard before finishAffinity leaves it as the only screen, so
                // back does not return to a completed payment.
                activity.startActivity(new Intent(activity, MainDashboardActivity.class));
                activity.finishAffinity();
                return;
            case 2:
                int i2 = CollectionPwtAccountDetailsActivity.DEFAULT_VALUE;
                activity.startActivity(new Intent(activity, MainDashboardActivity.class));
                activity.finishAffinity();
                return;
            // Any other kind, such as 3, only finishes this activity, which reveals whatever
            // screen lies beneath it.
            default:
                int i3 = CollectionPwtAccountDetailsActivity.DEFAULT_VALUE;
                activity.finish();
                return;
        }
    }
}
