package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TransactionRowBinding {
  public final ConstraintLayout root;
  public final TextView tranDate2;
  public final TextView first;
  public final TextView tranRefNo;
  public final TextView second;
  public final TextView tranType;
  public final TextView third;
  public final TextView virtualAccountNoViewID;
  public final TextView fourth;
  public final TextView tranDate2_2;
  public final TextView amountNaira;
  public final TextView billerName;
  public final TextView tranRefNo2;

  public TransactionRowBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.tranDate2 = p1;
    this.first = p1;
    this.tranRefNo = p2;
    this.second = p2;
    this.tranType = p3;
    this.third = p3;
    this.virtualAccountNoViewID = p4;
    this.fourth = p4;
    this.tranDate2_2 = p1;
    this.amountNaira = p2;
    this.billerName = p3;
    this.tranRefNo2 = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
