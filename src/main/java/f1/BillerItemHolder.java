/*
 * Holds one biller row's generated binding and the adapter that created it, so row code can reach
 * both; the row's root view is binding.root.
 */
package f1;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BillerAdapter;
import app.ui.binding.BillerItemBinding;

/**
 * Row of a BillerAdapter list.
 */
public final class BillerItemHolder extends RecyclerView.ViewHolder {
    public final BillerAdapter adapter;
    public final BillerItemBinding binding;

    public BillerItemHolder(BillerAdapter adapter, BillerItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
