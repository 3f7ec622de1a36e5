/*
 * A RecyclerView holder built from a bare item view; its mutable binding field stays null until
 * something assigns it.
 */
package app.holders;

import app.ui.binding.TransactionRowBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BillerRowHolder extends RecyclerView.ViewHolder {
  public TransactionRowBinding binding;

  public BillerRowHolder(View itemView) {
    super(itemView);
  }
}
