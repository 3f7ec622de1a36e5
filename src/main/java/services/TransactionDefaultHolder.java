/*
 * Holds one default transaction row built from the tickets binding: its root becomes the item
 * view, and the adapter is kept beside it so the row's click handling can reach that adapter.
 */
package services;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import tickets.TicketDetailActivityBinding;

/**
 * Row of the default transaction list; clicks reach the adapter's listener.
 */
public final class TransactionDefaultHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final TicketDetailActivityBinding binding;

    public TransactionDefaultHolder(MultiTypeListAdapter adapter, TicketDetailActivityBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
