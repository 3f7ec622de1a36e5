/*
 * A RecyclerView row holder that pairs a MultiTypeListAdapter with a ResponseCallback row object,
 * whose root view becomes the item view.
 */
package app.holders;

import app.callbacks2.ResponseCallback;
import app.ui.list.MultiTypeListAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CollectionCardHolder extends RecyclerView.ViewHolder {
  public final MultiTypeListAdapter source;

  public final ResponseCallback row;

  public CollectionCardHolder(MultiTypeListAdapter adapter, ResponseCallback rowBinding) {
    // The row's root is cast to ConstraintLayout, so a root of any other view type throws
    // ClassCastException while the holder is being built.
    super((ConstraintLayout) rowBinding.root);
    source = adapter;
    row = rowBinding;
  }
}
