/*
 * A RecyclerView row holder that stores its RecyclerAdapter and a BillerItemBinding row, and uses
 * the binding's root view as the item view.
 */
package app.holders;

import app.listeners.RecyclerAdapter;
import app.ui.binding.BillerItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusRowHolder extends RecyclerView.ViewHolder {
  public final RecyclerAdapter source;

  public final BillerItemBinding row;

  public StatusRowHolder(RecyclerAdapter adapter, BillerItemBinding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
