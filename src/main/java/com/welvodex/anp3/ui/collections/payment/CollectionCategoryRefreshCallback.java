/*
 * Pull-to-refresh listener for the category listing: each refresh posts a DispatchRunnable built
 * from code 15 and the activity to run 2000 ms later, then reloads the categories immediately.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Handler;

import app.loan.ui2.DispatchRunnable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CollectionCategoryRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final CollectionCategoryListingActivity activity;

    public CollectionCategoryRefreshCallback(CollectionCategoryListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        int i = CollectionCategoryListingActivity.DEFAULT_VALUE;
        CollectionCategoryListingActivity activity =  this.activity;
        activity.getClass();
        // The no-argument Handler uses the current thread's Looper, so this must be called on a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new DispatchRunnable(15, activity), 2000L);
        activity.loadCategories();
    }

}
