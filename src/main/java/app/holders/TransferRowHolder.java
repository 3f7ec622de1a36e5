/*
 * A RecyclerView row holder that stores its MultiTypeListAdapter and a LinkedAgentBinding row, and
 * uses the binding's root view as the item view.
 */
package app.holders;

import bindings.LinkedAgentBinding;
import app.ui.list.MultiTypeListAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class TransferRowHolder extends RecyclerView.ViewHolder {
  public final MultiTypeListAdapter source;

  public final LinkedAgentBinding row;

  public TransferRowHolder(MultiTypeListAdapter adapter, LinkedAgentBinding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
