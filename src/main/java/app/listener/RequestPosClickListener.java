/*
 * Handles clicks on the request-POS screen, with the kind set at construction choosing the action:
 * 0 closes the activity, 1 opens RequestPOSListActivity, and any other value opens
 * RequestedPosActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.requestPOS.RequestPOSActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSListActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestedPosActivity;

public final class RequestPosClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction, so each instance performs the same one action on every click.
     */
    public final int kind;
    public final RequestPOSActivity activity;

    public RequestPosClickListener(final RequestPOSActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final RequestPOSActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, RequestPOSListActivity.class));
                return;
            }
            // Any kind other than 0 or 1, negative values included, lands here.
            default: {
                activity.startActivity(new Intent(activity, RequestedPosActivity.class));
                return;
            }
        }
    }
}
