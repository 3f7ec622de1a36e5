/*
 * Holds the views of a commission screen, handed in already found by the caller, and exposes
 * several of them under two names each. The text view doubles as the no-data view, and each date
 * view doubles as its input field, so writing through either name changes the same widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AgentCommissionBinding {
  public final ConstraintLayout root;
  public final ImageButton closeButton;
  public final TextView textView;
  public final TextView noDataView;
  public final RecyclerView recyclerView;
  public final TextView edtEndDate;
  public final TextView endDateInput;
  public final TextView edtStartDate;
  public final TextView startDateInput;

  /**
   * Does no lookup or null check; each argument is stored exactly as passed.
   */
  public AgentCommissionBinding(ConstraintLayout rootView, ImageButton closeButton, TextView textView, RecyclerView recyclerView, TextView edtEndDate, TextView edtStartDate) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.textView = textView;
    this.noDataView = textView;
    this.recyclerView = recyclerView;
    this.edtEndDate = edtEndDate;
    this.endDateInput = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.startDateInput = edtStartDate;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
