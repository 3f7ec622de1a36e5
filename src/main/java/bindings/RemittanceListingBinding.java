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

  public RemittanceListingBinding(ConstraintLayout rootView, ImageButton p1, TextView p2, RecyclerView p3, TextView p4, TextView p5) {
    this.root = rootView;
    this.button = p1;
    this.textView = p2;
    this.emptyView = p2;
    this.recyclerView = p3;
    this.endDate = p4;
    this.endDateInput = p4;
    this.startDate = p5;
    this.startDateInput = p5;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
