package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a report row: the row root and its four text columns, left to right. */
public final class ReportRowBinding {
  public final ConstraintLayout rootView;

  public final TextView column1;

  public final TextView column2;

  public final TextView column3;

  public final TextView column4;

  public ReportRowBinding(ConstraintLayout rootView, TextView column1, TextView column2,
      TextView column3, TextView column4) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
