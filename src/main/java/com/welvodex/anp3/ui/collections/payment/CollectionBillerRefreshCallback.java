/*
 * Pull-to-refresh listener for the biller listing: each refresh posts a DispatchRunnable built
 * from code 14 and the activity to run 2000 ms later, then starts a biller reload at once, without
 * waiting for that delay.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Handler;

import app.loan.ui2.DispatchRunnable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CollectionBillerRefreshCallback implements SwipeRefreshLayout.OnRefreshListener
{
    public final CollectionBillerListingActivity activity;

    public CollectionBillerRefreshCallback(CollectionBillerListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int i = CollectionBillerListingActivity.DEFAULT_VALUE;
        CollectionBillerListingActivity activity =  this.activity;
        activity.getClass();
        // The no-argument Handler binds to the calling thread's Looper, so onRefresh must run on a
        // thread that has one, which the UI thread does.
        new Handler().postDelayed(new DispatchRunnable(14, activity), 2000L);
        activity.loadBillers();
    }

}
