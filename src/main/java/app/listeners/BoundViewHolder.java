/*
 * Row holder that keeps the LoanItemBinding whose root view it wraps, plus the RecyclerAdapter
 * passed in as its owner.
 */
package app.listeners;

import app.ui.binding.LoanItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerAdapter owner;
    public final LoanItemBinding binding;

    public BoundViewHolder(RecyclerAdapter owner, LoanItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

}
