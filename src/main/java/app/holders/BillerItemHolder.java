/*
 * A RecyclerView row holder that pairs a MultiTypeListAdapter with an AccountOpening1Binding row.
 * RepushClickListener reaches the adapter's items through the source field.
 */
package app.holders;

import app.ui.binding.AccountOpening1Binding;
import app.ui.list.MultiTypeListAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BillerItemHolder extends RecyclerView.ViewHolder {
  public final MultiTypeListAdapter source;

  public final AccountOpening1Binding row;

  public BillerItemHolder(MultiTypeListAdapter adapter, AccountOpening1Binding rowBinding) {
    super(rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
