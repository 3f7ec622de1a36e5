package offers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final TextView firstLink;
  public final TextView secondLink;
  public final ImageButton closeButton;
  public final TextView interestRateText;
  public final TextView amountText;
  public final TextView termsText;
  public final TextView repayAmountText;
  public final TextView repaymentCountText;
  public final TextView repaymentFrequencyText;
  public final TextView requestDateText;
  public final TextView repaymentLabelText;
  public final TextView totalAmountText;

  public AccountOpening2Binding(ConstraintLayout rootView, TextView p1, TextView p2, ImageButton p3, TextView p4, TextView p5, TextView p6, TextView p7, TextView p8, TextView p9, TextView p10, TextView p11, TextView p12) {
    this.root = rootView;
    this.firstLink = p1;
    this.secondLink = p2;
    this.closeButton = p3;
    this.interestRateText = p4;
    this.amountText = p5;
    this.termsText = p6;
    this.repayAmountText = p7;
    this.repaymentCountText = p8;
    this.repaymentFrequencyText = p9;
    this.requestDateText = p10;
    this.repaymentLabelText = p11;
    this.totalAmountText = p12;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
