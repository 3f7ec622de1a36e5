/*
 * Holds the views of two transfer form layouts under one class. Each constructor fills the fields
 * its layout has and leaves the rest null. Several fields are aliases that point at the same view,
 * so callers can use either name.
 */
package holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ContextHolder {
  public final ConstraintLayout root;
  public final AmountEditText amountInput;
  public final TextView balanceText;
  public final ImageButton backButton;
  public final TextView sourceText;
  public final TextView detailView;
  public final TextView actionText;
  public final TextView primaryView;
  public final TextInputEditText accountInput;
  public final TextInputEditText extraInput;
  public final TextInputEditText narrationInput;
  public final TextView titleText;
  public final TextInputEditText sourceInput;
  public final TextView walletText;
  public final TextView secondaryView;

  /**
   * First layout: detailView doubles as actionText, sourceText as primaryView, extraInput as
   * narrationInput and balanceText as titleText; sourceInput, walletText and secondaryView stay
   * null.
   */
  public ContextHolder(ConstraintLayout rootView, AmountEditText amountInput, ImageButton backButton, TextView sourceText, TextView detailView, TextInputEditText accountInput, TextInputEditText extraInput, TextView balanceText) {
    this.root = rootView;
    this.amountInput = amountInput;
    // as in the wallet-to-bank screen: detailView proceeds, balanceText shows the balance
    this.balanceText = balanceText;
    this.backButton = backButton;
    this.sourceText = sourceText;
    this.detailView = detailView;
    this.actionText = detailView;
    this.primaryView = sourceText;
    this.accountInput = accountInput;
    this.extraInput = extraInput;
    this.narrationInput = extraInput;
    this.titleText = balanceText;
    this.sourceInput = null;
    this.walletText = null;
    this.secondaryView = null;
  }

  /**
   * Second layout: actionText doubles as primaryView, narrationInput as sourceInput, detailView as
   * walletText and accountInput as secondaryView; sourceText and extraInput stay null, so code
   * shared by both layouts has to null-check them.
   */
  public ContextHolder(ConstraintLayout rootView, AmountEditText amountInput, ImageButton backButton, TextView actionText, TextInputEditText narrationInput, TextInputEditText accountInput, TextView detailView, TextView balanceText) {
    this.root = rootView;
    this.amountInput = amountInput;
    // the wallet balance, the wallet and the bank account each have their own line; actionText proceeds
    this.balanceText = balanceText;
    this.backButton = backButton;
    this.sourceText = null;
    this.detailView = detailView;
    this.actionText = actionText;
    this.primaryView = actionText;
    this.accountInput = accountInput;
    this.extraInput = null;
    this.narrationInput = narrationInput;
    this.titleText = balanceText;
    this.sourceInput = narrationInput;
    this.walletText = detailView;
    this.secondaryView = accountInput;
  }

  /**
   * Returns the layout root passed to either constructor.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
