/*
 * Holds one services-grid tile: the binding's root becomes the item view, and the adapter and
 * binding are kept so bind code can reach the tile's views and its adapter.
 */
package services;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import bindings.ServiceGridBinding;

/**
 * Tile of the services grid.
 */
public final class ServiceGridHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final ServiceGridBinding binding;

    public ServiceGridHolder(MultiTypeListAdapter adapter, ServiceGridBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
