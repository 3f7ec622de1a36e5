/*
 * Holds the views of a summary screen: the root, two link texts, a close button and nine texts for
 * interest rate, amount, terms, repayment figures, request date and total. It is built only from
 * views the caller has already found; there is no inflate or lookup. The root is reachable as root
 * and through getRoot.
 */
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

  /**
   * Arguments are stored in the order given and nothing is checked. Eleven parameters are
   * TextViews, so passing two of them in swapped order compiles but shows values in the wrong
   * places.
   */
  public AccountOpening2Binding(ConstraintLayout rootView, TextView firstLink, TextView secondLink, ImageButton closeButton, TextView interestRateText, TextView amountText, TextView termsText, TextView repayAmountText, TextView repaymentCountText, TextView repaymentFrequencyText, TextView requestDateText, TextView repaymentLabelText, TextView totalAmountText) {
    this.root = rootView;
    this.firstLink = firstLink;
    this.secondLink = secondLink;
    this.closeButton = closeButton;
    this.interestRateText = interestRateText;
    this.amountText = amountText;
    this.termsText = termsText;
    this.repayAmountText = repayAmountText;
    this.repaymentCountText = repaymentCountText;
    this.repaymentFrequencyText = repaymentFrequencyText;
    this.requestDateText = requestDateText;
    this.repaymentLabelText = repaymentLabelText;
    this.totalAmountText = totalAmountText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
