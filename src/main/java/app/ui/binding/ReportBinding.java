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

  public ReportBinding(ConstraintLayout rootView, TextView p1, RecyclerView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.noRecordsText = p1;
    this.recyclerView = p2;
    this.toDateText = p3;
    this.fromDateText = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
