/*
 * Holds the views of one transaction row: four TextViews, each reachable by three final names.
 * tranDate2, first and tranDate2_2 are one view; tranRefNo, second and amountNaira another;
 * tranType, third and billerName the third; virtualAccountNoViewID, fourth and tranRefNo2 the
 * last.
 */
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

  /**
   * Aliases share a view, so writing an amount to amountNaira after writing a reference to
   * tranRefNo leaves only the amount shown.
   */
  public TransactionRowBinding(ConstraintLayout rootView, TextView tranDate2, TextView tranRefNo, TextView tranType, TextView virtualAccountNoViewID) {
    this.root = rootView;
    this.tranDate2 = tranDate2;
    this.first = tranDate2;
    this.tranRefNo = tranRefNo;
    this.second = tranRefNo;
    this.tranType = tranType;
    this.third = tranType;
    this.virtualAccountNoViewID = virtualAccountNoViewID;
    this.fourth = virtualAccountNoViewID;
    this.tranDate2_2 = tranDate2;
    this.amountNaira = tranRefNo;
    this.billerName = tranType;
    this.tranRefNo2 = virtualAccountNoViewID;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
