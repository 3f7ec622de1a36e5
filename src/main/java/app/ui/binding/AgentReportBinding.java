package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AgentReportBinding {
  public final ConstraintLayout root;
  public final TextView titleText;
  public final TextView reportTitle;
  public final ImageButton backButton;
  public final ImageButton filter;
  public final TextView firstDetailText;
  public final TextView columnHeader1;
  public final TextView secondDetailText;
  public final TextView columnHeader2;
  public final TextView thirdDetailText;
  public final TextView columnHeader3;
  public final TextView fourthDetailText;
  public final TextView columnHeader4;
  public final TextView fifthDetailText;
  public final TextView endDateLabel;
  public final TextView sixthDetailText;
  public final TextView endDateText;
  public final RecyclerView reportList;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final TextView seventhDetailText;
  public final TextView startDateLabel;
  public final TextView eighthDetailText;
  public final TextView startDateText;
  public final TextView date;
  public final TextView ninthDetailText;
  public final TextView totalAmountText;
  public final TextView tenthDetailText;
  public final TextView noDataView;

  public AgentReportBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, ImageButton p3, TextView p4, TextView p5, TextView p6, TextView p7, TextView p8, TextView p9, RecyclerView p10, NestedScrollView p11, TextView p12, TextView p13, TextView p14, TextView p15) {
    this.root = rootView;
    this.titleText = p1;
    this.reportTitle = p1;
    this.backButton = p2;
    this.filter = p3;
    this.firstDetailText = p4;
    this.columnHeader1 = p4;
    this.secondDetailText = p5;
    this.columnHeader2 = p5;
    this.thirdDetailText = p6;
    this.columnHeader3 = p6;
    this.fourthDetailText = p7;
    this.columnHeader4 = p7;
    this.fifthDetailText = p8;
    this.endDateLabel = p8;
    this.sixthDetailText = p9;
    this.endDateText = p9;
    this.reportList = p10;
    this.recyclerView = p10;
    this.scrollView = p11;
    this.seventhDetailText = p12;
    this.startDateLabel = p12;
    this.eighthDetailText = p13;
    this.startDateText = p13;
    this.date = p13;
    this.ninthDetailText = p14;
    this.totalAmountText = p14;
    this.tenthDetailText = p15;
    this.noDataView = p15;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
