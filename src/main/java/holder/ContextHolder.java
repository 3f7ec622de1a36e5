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

  public ContextHolder(ConstraintLayout rootView, AmountEditText p1, ImageButton p2, TextView p3, TextView p4, TextInputEditText p5, TextInputEditText p6, TextView p7) {
    this.root = rootView;
    this.amountInput = p1;
    // as in the wallet-to-bank screen: p4 proceeds, p7 shows the balance
    this.balanceText = p7;
    this.backButton = p2;
    this.sourceText = p3;
    this.detailView = p4;
    this.actionText = p4;
    this.primaryView = p3;
    this.accountInput = p5;
    this.extraInput = p6;
    this.narrationInput = p6;
    this.titleText = p7;
    this.sourceInput = null;
    this.walletText = null;
    this.secondaryView = null;
  }

  public ContextHolder(ConstraintLayout rootView, AmountEditText p1, ImageButton p2, TextView p3, TextInputEditText p4, TextInputEditText p5, TextView p6, TextView p7) {
    this.root = rootView;
    this.amountInput = p1;
    // the wallet balance, the wallet and the bank account each have their own line; p3 proceeds
    this.balanceText = p7;
    this.backButton = p2;
    this.sourceText = null;
    this.detailView = p6;
    this.actionText = p3;
    this.primaryView = p3;
    this.accountInput = p5;
    this.extraInput = null;
    this.narrationInput = p4;
    this.titleText = p7;
    this.sourceInput = p4;
    this.walletText = p6;
    this.secondaryView = p5;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
