/*
 * Click handler for CollectionBillerListingActivity, where an action code fixed at construction
 * decides what a tap does: code 0 closes the screen, and any other code reloads the biller list.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.view.View;

public final class CollectionBillerClickListener implements View.OnClickListener
{
    public final int action;
    public final CollectionBillerListingActivity activity;

    public CollectionBillerClickListener( CollectionBillerListingActivity activity, int value) {
        this.action = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionBillerListingActivity activity = this.activity;
        switch(this.action)
        {
            case 0:
                int i = CollectionBillerListingActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            // Any code other than 0 lands here, so 1, 2 and negative codes all reload the billers.
            default:
                int i2 = CollectionBillerListingActivity.DEFAULT_VALUE;
                activity.loadBillers();
                break;
        }
    }

}
