/*
 * RecyclerView row holder for notifications, keeping the adapter and a SavingsBinding whose root
 * is the row.
 */
package notifications;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import savings.SavingsBinding;

/**
 * Row of the notification list; clicks reach the adapter's listener.
 */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final SavingsBinding binding;

    public NotificationHolder(MultiTypeListAdapter adapter, SavingsBinding binding) {
        // The binding's root is used as itemView, so each row owns one inflated binding.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
