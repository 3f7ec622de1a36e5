/*
 * Holds the views of a screen showing a transaction's amount, date, reference, response code and
 * message, and the account number, bank name and account name, with back, primary and secondary
 * buttons. Every field is final and set once by the single constructor; root and rootLayout name
 * the same view.
 */
package screens;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final TextView amountText;
  public final ImageButton backButton;
  public final TextView primaryButton;
  public final TextView secondaryButton;
  public final TextView dateText;
  public final TextView referenceText;
  public final TextView responseCodeText;
  public final TextView responseMessageText;
  public final TextView accountNumberText;
  public final TextView bankNameText;
  public final TextView accountNameText;

  /**
   * Ten of the arguments are text views, so swapping two of them still compiles and only shows up
   * as text in the wrong place; keep the argument order as declared.
   */
  public AccountOpening2Binding(ConstraintLayout rootView, TextView amountText, ImageButton backButton, TextView primaryButton, TextView secondaryButton, TextView dateText, TextView referenceText, TextView responseCodeText, TextView responseMessageText, TextView accountNumberText, TextView bankNameText, TextView accountNameText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountText = amountText;
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.responseCodeText = responseCodeText;
    this.responseMessageText = responseMessageText;
    this.accountNumberText = accountNumberText;
    this.bankNameText = bankNameText;
    this.accountNameText = accountNameText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
