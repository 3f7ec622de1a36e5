package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ReportBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final ImageButton iconButton;
  public final TextView actionButton;
  public final TextView actionLayout;
  public final TextView approvedAmountView;
  public final TextView approvedAmountText;
  public final ImageButton optionButton;
  public final TextView approvedCountView;
  public final TextView approvedCountText;
  public final ConstraintLayout buttonLayout;
  public final RecyclerView transactionList;
  public final NestedScrollView scrollView;
  public final TextView declinedAmountView;
  public final TextView declinedCountView;
  public final TextView emptyView;
  public final TextView endDateView;
  public final TextView endDateText;
  public final TextView printButton;
  public final TextView startDateView;
  public final TextView startDateText;
  public final View optionsLayout;
  public final TextView totalAmountText;
  public final TextView totalCountText;

  public ReportBinding(ConstraintLayout rootView, ImageButton p1, TextView p2, TextView p3, ImageButton p4, TextView p5, ConstraintLayout p6, RecyclerView p7, NestedScrollView p8, TextView p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.iconButton = p1;
    this.actionButton = p2;
    this.actionLayout = p2;
    this.approvedAmountView = p3;
    this.approvedAmountText = p3;
    this.optionButton = p4;
    this.approvedCountView = p5;
    this.approvedCountText = p5;
    this.buttonLayout = p6;
    this.transactionList = p7;
    this.scrollView = p8;
    this.declinedAmountView = p9;
    this.declinedCountView = p10;
    this.emptyView = p11;
    this.endDateView = p12;
    this.endDateText = p12;
    this.printButton = p13;
    this.startDateView = p14;
    this.startDateText = p14;
    this.optionsLayout = null;
    this.totalAmountText = p9;
    this.totalCountText = p10;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
