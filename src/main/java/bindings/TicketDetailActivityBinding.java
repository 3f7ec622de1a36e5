package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  public final ConstraintLayout root;
  public final TextView transferButton;
  public final ImageButton beneficiaryDetailHeaderClose;
  public final TextView balanceSection;
  public final TextView commissionAccountText;
  public final TextInputEditText beneficiaryAccountField;
  public final TextInputEditText beneficiaryNameInput;
  public final AmountEditText transferAmountAmountField;
  public final AmountEditText amountInput;
  public final TextInputEditText secondInputField;
  public final TextInputEditText narrationInput;
  public final TextView thirdLabel;
  public final TextView balanceText;

  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextView p3, TextView p4, TextInputEditText p5, AmountEditText p6, TextInputEditText p7, TextView p8) {
    this.root = rootView;
    this.transferButton = p1;
    this.beneficiaryDetailHeaderClose = p2;
    this.balanceSection = p3;
    this.commissionAccountText = p4;
    this.beneficiaryAccountField = p5;
    this.beneficiaryNameInput = p5;
    this.transferAmountAmountField = p6;
    this.amountInput = p6;
    this.secondInputField = p7;
    this.narrationInput = p7;
    this.thirdLabel = p8;
    this.balanceText = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
