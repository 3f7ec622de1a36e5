/*
 * Holds the views of a card layout that shows a bank account's logo, account name, account number
 * and bank name.
 */
package widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  /**
   * root and rootView hold the same CardView, so either name reaches the card.
   */
  public final CardView root;
  public final CardView rootView;
  public final ImageView bankLogo;
  public final TextView accountName;
  public final TextView accountNo;
  /**
   * A ConstraintLayout stored as passed in; it is not derived from the card.
   */
  public final ConstraintLayout layout;
  public final TextView bankName;

  public SelectionDialog(CardView rootView, ImageView bankLogo, TextView accountName, TextView accountNo, ConstraintLayout layout, TextView bankName) {
    this.root = rootView;
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.layout = layout;
    this.bankName = bankName;
  }

  /**
   * Returns the card given to the constructor, the same object as rootView.
   */
  public CardView getRoot() {
    return root;
  }
}
