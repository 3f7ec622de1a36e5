/*
 * Click listener for the request-POS list screen; whatever kind it was built with, a click
 * finishes the activity.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.welvodex.anp3.ui.more.requestPOS.RequestPOSListActivity;

public final class RequestPosListClickListener implements View.OnClickListener
{
    /**
     * Stored from the constructor, but both branches of onClick make the same finish() call.
     */
    public final int kind;
    public final RequestPOSListActivity activity;

    public RequestPosListClickListener(final RequestPOSListActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                activity.finish();
                return;
            }
        }
    }
}
