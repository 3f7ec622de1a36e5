package app.holders;

import app.ui.binding.ListRowBinding;
import app.ui.list.MultiTypeListAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the owning MultiTypeListAdapter and the row binding; the binding root becomes the item
 * view.
 */
public final class TransferRowHolder extends RecyclerView.ViewHolder {
  public final MultiTypeListAdapter source;

  public final ListRowBinding row;

  public TransferRowHolder(MultiTypeListAdapter adapter, ListRowBinding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
