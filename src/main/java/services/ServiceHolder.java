/*
 * Holds one services-list row: the binding's root becomes the item view, and the adapter and
 * binding are kept so bind code can reach the row's views and its adapter.
 */
package services;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import bindings.ServiceBinding;

/**
 * Row of the services list.
 */
public final class ServiceHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final ServiceBinding binding;

    public ServiceHolder(MultiTypeListAdapter adapter, ServiceBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
