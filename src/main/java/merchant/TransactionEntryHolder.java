/*
 * RecyclerView row holder for sweep transaction entries, keeping the list adapter and the row's
 * ticket-detail binding.
 */
package merchant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import tickets.TicketDetailActivityBinding;

/**
 * Row of a sweep's transaction entries; clicks reach the adapter's listener.
 */
public final class TransactionEntryHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final TicketDetailActivityBinding binding;

    public TransactionEntryHolder(MultiTypeListAdapter adapter, TicketDetailActivityBinding binding) {
        // The binding's root becomes the holder's itemView, so the binding must be created before
        // the holder.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
