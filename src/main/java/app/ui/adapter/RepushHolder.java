/*
 * Holds one repush row: the AccountOpening1Binding root becomes the item view, and the
 * MultiTypeListAdapter is kept so a click can reach the activity behind the list.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AccountOpening1Binding;
import app.ui.list.MultiTypeListAdapter;

/**
 * Row holder for repush entries. RepushClickListener reads holder.adapter.listener as its
 * RepushDialogListener.
 */
public final class RepushHolder extends RecyclerView.ViewHolder {
    public final AccountOpening1Binding binding;
    public final MultiTypeListAdapter adapter;

    public RepushHolder(@NonNull MultiTypeListAdapter adapter, @NonNull AccountOpening1Binding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
