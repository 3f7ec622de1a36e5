/*
 * A RecyclerView row holder that keeps the adapter that created it and the row's MenuItemBinding,
 * whose root view becomes the item view.
 */
package app.holders;

import app.listeners.RecyclerAdapter;
import app.ui.binding.MenuItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BillRowHolder extends RecyclerView.ViewHolder {
  public final RecyclerAdapter source;

  public final MenuItemBinding row;

  public BillRowHolder(RecyclerAdapter adapter, MenuItemBinding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
