/*
 * Wraps one row of the pay-with-transfer list. The binding's root goes to super and becomes the
 * holder's item view, and the adapter is kept beside the binding so row code can reach both.
 */
package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import tickets.TicketDetailActivityBinding;

/**
 * Row of the pay-with-transfer list; clicks reach the adapter's listener.
 */
public final class PayTransferHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final TicketDetailActivityBinding binding;

    public PayTransferHolder(MultiTypeListAdapter adapter, TicketDetailActivityBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
