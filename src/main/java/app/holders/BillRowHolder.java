package app.holders;

import app.listeners.RecyclerAdapter;
import app.ui.binding.BillRowBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the adapter that created this row and its bill binding; the binding root becomes the item
 * view.
 */
public final class BillRowHolder extends RecyclerView.ViewHolder {
  public final RecyclerAdapter source;

  public final BillRowBinding row;

  public BillRowHolder(RecyclerAdapter adapter, BillRowBinding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
