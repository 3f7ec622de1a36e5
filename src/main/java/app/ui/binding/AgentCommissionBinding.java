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

  public AgentCommissionBinding(ConstraintLayout rootView, ImageButton p1, TextView p2, RecyclerView p3, TextView p4, TextView p5) {
    this.root = rootView;
    this.closeButton = p1;
    this.textView = p2;
    this.noDataView = p2;
    this.recyclerView = p3;
    this.edtEndDate = p4;
    this.endDateInput = p4;
    this.edtStartDate = p5;
    this.startDateInput = p5;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
