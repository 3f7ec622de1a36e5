/*
 * Handles clicks for the collections home screen, choosing the action by the actionType fixed at
 * construction. A value of 0 finishes the activity. Any other value, including a negative one,
 * calls show on the activity's helper and then requests collection billers through a
 * ReferenceDataLoader, passing a CallbackDispatcher with code 2 and the activity.
 */
package collections.click;

import android.view.View;

import com.welvodex.anp3.ui.collections.CollectionsHomeActivity;
import com.welvodex.anp3.utils.ReferenceDataLoader;

import app.callbacks3.CallbackDispatcher;

public final class CollectionsHomeClickListener implements View.OnClickListener {
    public final int actionType;
    public final CollectionsHomeActivity activity;

    public CollectionsHomeClickListener(final CollectionsHomeActivity listener, int actionType) {
        this.actionType = actionType;
        this.activity = listener;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                // just exit
                activity.finish();
                break;
            default:
                activity.activityHelper.show();
                new ReferenceDataLoader(activity, true).fetchCollectionBillers(new CallbackDispatcher(2, activity));
        }
    }
}
