/*
 * Click handler for requested-POS rows that only writes an info log entry; it opens no screen and
 * changes no state.
 */
package app.ui.adapter;

import android.view.View;

import com.welvodex.anp3.data.model.requestpos.RequestedPosResponse;

import app.listeners.MultiTypeAdapter;
import actions.ActionHelper;
import logging.AppLogger;

public final class RequestPosNoOpClickListener implements View.OnClickListener {

    public final CardHolder holder;

    public RequestPosNoOpClickListener(CardHolder holder, RequestedPosResponse bankStatus) {
        this.holder = holder;
    }

    /**
     * Reads the static MultiTypeAdapter.actionHelper and the holder's binding position, then logs
     * a fixed message with an empty argument array.
     */
    @Override
    public void onClick(View v) {
        // Access the ActionHelper directly
        ActionHelper callback = MultiTypeAdapter.actionHelper;

        // Get the adapter position
        int position = holder.getBindingAdapterPosition();

        // Only logs for now
        AppLogger.instance.info("Nothing is happening yet.", new Object[0]);
    }
}
