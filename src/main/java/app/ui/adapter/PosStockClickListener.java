package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.callbacks.MultiCallback;
import app.listeners.MultiTypeAdapter;

import com.welvodex.anp3.data.model.requestpos.PosStockList;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSDetailsActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSListActivity;

/**
 * Takes the activity from the static MultiTypeAdapter.callback rather than from the holder's
 * adapter. Its target must be a RequestPOSListActivity.
 */
public final class PosStockClickListener implements View.OnClickListener {
    public final RequestPosHolder holder;
    public final PosStockList posStock;

    public PosStockClickListener(RequestPosHolder holder, PosStockList posStock) {
        this.holder = holder;
        this.posStock = posStock;
    }

    @Override
    public void onClick(View v) {
        // Get the shared callback that holds the activity reference
        MultiCallback callback = MultiTypeAdapter.callback;

        // Get the current adapter position
        int position = holder.getAdapterPosition();

        // Access the RequestPOSListActivity directly
        RequestPOSListActivity activity = (RequestPOSListActivity) callback.target;
        // The activity's single posDetails object is overwritten field by field on each click,
        // then sent as REQUEST_POS_DETAILS.
        activity.posDetails.setId(posStock.getId());
        activity.posDetails.setPosModel(posStock.getPosModel());
        activity.posDetails.setPosPrice(posStock.getPrice());
        activity.posDetails.setPosDescription(posStock.getDescription());
        activity.posDetails.setPosImage(posStock.getLogoUrl());

        activity.startActivity(new Intent(activity, RequestPOSDetailsActivity.class)
                .putExtra("REQUEST_POS_DETAILS", activity.posDetails));
    }
}
