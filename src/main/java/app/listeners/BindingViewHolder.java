/*
 * Wraps one inflated loan row for RecyclerView: the binding's root becomes the holder's view, and
 * the listing adapter and binding stay available for binding.
 */
package app.listeners;

import app.ui.binding.LoanItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ListingAdapter adapter;
    public final LoanItemBinding binding;

    public BindingViewHolder(ListingAdapter listingAdapter, LoanItemBinding loanItemBinding) {
        super(loanItemBinding.root);
        this.adapter = listingAdapter;
        this.binding = loanItemBinding;
    }
}
