/*
 * Gathers the views of a report screen supplied by the caller and publishes most of them under two
 * names: a numbered detail name and a role name such as column header, date label or total.
 * Aliases are plain reference copies, so each pair refers to one widget, and text set through
 * either name shows in both.
 */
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

  /**
   * Takes ten detail text views in a fixed order, and their position decides which role names they
   * get; for example, the fifth and sixth become the end-date label and text, and the seventh and
   * eighth become the start-date label and text.
   */
  public AgentReportBinding(ConstraintLayout rootView, TextView titleText, ImageButton backButton, ImageButton filter, TextView firstDetailText, TextView secondDetailText, TextView thirdDetailText, TextView fourthDetailText, TextView fifthDetailText, TextView sixthDetailText, RecyclerView reportList, NestedScrollView scrollView, TextView seventhDetailText, TextView eighthDetailText, TextView ninthDetailText, TextView tenthDetailText) {
    this.root = rootView;
    this.titleText = titleText;
    this.reportTitle = titleText;
    this.backButton = backButton;
    this.filter = filter;
    this.firstDetailText = firstDetailText;
    this.columnHeader1 = firstDetailText;
    this.secondDetailText = secondDetailText;
    this.columnHeader2 = secondDetailText;
    this.thirdDetailText = thirdDetailText;
    this.columnHeader3 = thirdDetailText;
    this.fourthDetailText = fourthDetailText;
    this.columnHeader4 = fourthDetailText;
    this.fifthDetailText = fifthDetailText;
    this.endDateLabel = fifthDetailText;
    this.sixthDetailText = sixthDetailText;
    this.endDateText = sixthDetailText;
    this.reportList = reportList;
    // reportList and recyclerView name the same list, so an adapter set through one is also the
    // adapter of the other.
    this.recyclerView = reportList;
    this.scrollView = scrollView;
    this.seventhDetailText = seventhDetailText;
    this.startDateLabel = seventhDetailText;
    this.eighthDetailText = eighthDetailText;
    this.startDateText = eighthDetailText;
    // The eighth detail view carries three names: eighthDetailText, startDateText and date.
    this.date = eighthDetailText;
    this.ninthDetailText = ninthDetailText;
    this.totalAmountText = ninthDetailText;
    this.tenthDetailText = tenthDetailText;
    // The tenth detail view is the no-data view, while the ninth holds the total amount.
    this.noDataView = tenthDetailText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
