package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ResultHandler;
import app.ui.list.MultiTypeListAdapter;

/**
 * The item view is the binding's primary view cast to ConstraintLayout; a different root type throws
 * ClassCastException.
 */
public final class TransactionHolder extends RecyclerView.ViewHolder {
    public final ResultHandler binding;
    public final MultiTypeListAdapter adapter;

    public TransactionHolder(@NonNull MultiTypeListAdapter adapter, @NonNull ResultHandler binding) {
        super((ConstraintLayout) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }

}
