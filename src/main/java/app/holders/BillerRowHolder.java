package app.holders;

import app.ui.binding.ListRowBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BillerRowHolder extends RecyclerView.ViewHolder {
  /**
   * The constructor never sets this, so it stays null until it is assigned.
   */
  public ListRowBinding row;

  public BillerRowHolder(View itemView) {
    super(itemView);
  }
}
