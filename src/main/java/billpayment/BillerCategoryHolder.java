package billpayment;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerAdapter;
import app.ui.binding.BillerItemBinding;

/**
 * Row of the biller-category list: keeps the adapter that created it and the row's binding, whose
 * root becomes the item view.
 */
public final class BillerCategoryHolder extends RecyclerView.ViewHolder {

    public final RecyclerAdapter owner;
    public final BillerItemBinding binding;

    public BillerCategoryHolder(RecyclerAdapter owner, BillerItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
