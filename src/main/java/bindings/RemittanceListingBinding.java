/*
 * Holds the views of the remittance listing screen as passed in by the caller. Three of them are
 * reachable under two names each: textView and emptyView, endDate and endDateInput, and startDate
 * and startDateInput. Each pair holds one view object, so setting text or visibility through
 * either name changes the same view.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class RemittanceListingBinding {
  public final ConstraintLayout root;
  public final ImageButton button;
  public final TextView textView;
  public final TextView emptyView;
  public final RecyclerView recyclerView;
  public final TextView endDate;
  public final TextView endDateInput;
  public final TextView startDate;
  public final TextView startDateInput;

  /**
   * button and recyclerView keep a single name; every other view shares its reference with an
   * alias.
   */
  public RemittanceListingBinding(ConstraintLayout rootView, ImageButton button, TextView textView, RecyclerView recyclerView, TextView endDate, TextView startDate) {
    this.root = rootView;
    this.button = button;
    this.textView = textView;
    this.emptyView = textView;
    this.recyclerView = recyclerView;
    this.endDate = endDate;
    this.endDateInput = endDate;
    this.startDate = startDate;
    this.startDateInput = startDate;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
