/*
 * Holds the views of a report screen: a RecyclerView for the rows, two texts for the from and to
 * dates, and noRecordsText for when there is nothing to list. Each view is stored once under its
 * own name, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ReportBinding {
  public final ConstraintLayout root;
  public final TextView noRecordsText;
  public final RecyclerView recyclerView;
  public final TextView toDateText;
  public final TextView fromDateText;

  public ReportBinding(ConstraintLayout rootView, TextView noRecordsText, RecyclerView recyclerView, TextView toDateText, TextView fromDateText) {
    this.root = rootView;
    this.noRecordsText = noRecordsText;
    this.recyclerView = recyclerView;
    this.toDateText = toDateText;
    this.fromDateText = fromDateText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
