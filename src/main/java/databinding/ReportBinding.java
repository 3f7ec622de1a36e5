/*
 * Holds the views of a report screen as public final fields, set once by the constructor from
 * views its caller has already found. Several fields are second names for one view: root and
 * rootLayout share the root, actionLayout shares actionButton, the approved and date "Text" fields
 * share their "View" fields, and totalAmountText and totalCountText share the declined amount and
 * count views. optionsLayout is always null.
 */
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
  /**
   * root and rootLayout both hold rootView, so either can be used; getRoot returns root.
   */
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

  /**
   * No argument is checked for null; each is stored as given. Fifteen views come in and fill
   * twenty-four fields, because some parameters are stored twice.
   */
  public ReportBinding(ConstraintLayout rootView, ImageButton iconButton, TextView actionButton, TextView approvedAmountView, ImageButton optionButton, TextView approvedCountView, ConstraintLayout buttonLayout, RecyclerView transactionList, NestedScrollView scrollView, TextView declinedAmountView, TextView declinedCountView, TextView emptyView, TextView endDateView, TextView printButton, TextView startDateView) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.iconButton = iconButton;
    this.actionButton = actionButton;
    this.actionLayout = actionButton;
    this.approvedAmountView = approvedAmountView;
    this.approvedAmountText = approvedAmountView;
    this.optionButton = optionButton;
    this.approvedCountView = approvedCountView;
    this.approvedCountText = approvedCountView;
    this.buttonLayout = buttonLayout;
    this.transactionList = transactionList;
    this.scrollView = scrollView;
    this.declinedAmountView = declinedAmountView;
    this.declinedCountView = declinedCountView;
    this.emptyView = emptyView;
    this.endDateView = endDateView;
    this.endDateText = endDateView;
    this.printButton = printButton;
    this.startDateView = startDateView;
    this.startDateText = startDateView;
    // No parameter supplies this field, so a caller must check optionsLayout for null before using
    // it.
    this.optionsLayout = null;
    // Text written into totalAmountText also shows in declinedAmountView, since both hold the same
    // view; the same holds for totalCountText and declinedCountView.
    this.totalAmountText = declinedAmountView;
    this.totalCountText = declinedCountView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
