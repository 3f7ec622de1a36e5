package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DateRangeDialogBinding;

/**
 * Row of the repayment schedule list: keeps the adapter that created it and the row's binding,
 * whose root becomes the item view.
 */
public final class RepaymentViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerAdapter adapter;
    public final DateRangeDialogBinding binding;

    public RepaymentViewHolder(RecyclerAdapter adapter, DateRangeDialogBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
