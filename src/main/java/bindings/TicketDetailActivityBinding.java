/*
 * Holds the views of a transfer form: beneficiary, amount and narration inputs, plus a close
 * button, a transfer control and balance and commission labels. Four views carry a second name.
 * beneficiaryNameInput is beneficiaryAccountField, amountInput is transferAmountAmountField,
 * narrationInput is secondInputField and balanceText is thirdLabel. The caller supplies every
 * view; nothing here inflates or looks views up.
 */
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
  /**
   * Typed as the app's AmountEditText, so code reaching the amount through either name gets that
   * class's type rather than a plain TextInputEditText.
   */
  public final AmountEditText transferAmountAmountField;
  public final AmountEditText amountInput;
  public final TextInputEditText secondInputField;
  public final TextInputEditText narrationInput;
  public final TextView thirdLabel;
  public final TextView balanceText;

  /**
   * Nine views go in and thirteen fields come out. balanceSection and commissionAccountText, like
   * the root, close and transfer controls, keep one name each.
   */
  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView transferButton, ImageButton beneficiaryDetailHeaderClose, TextView balanceSection, TextView commissionAccountText, TextInputEditText beneficiaryAccountField, AmountEditText transferAmountAmountField, TextInputEditText secondInputField, TextView thirdLabel) {
    this.root = rootView;
    this.transferButton = transferButton;
    this.beneficiaryDetailHeaderClose = beneficiaryDetailHeaderClose;
    this.balanceSection = balanceSection;
    this.commissionAccountText = commissionAccountText;
    this.beneficiaryAccountField = beneficiaryAccountField;
    this.beneficiaryNameInput = beneficiaryAccountField;
    this.transferAmountAmountField = transferAmountAmountField;
    this.amountInput = transferAmountAmountField;
    this.secondInputField = secondInputField;
    this.narrationInput = secondInputField;
    this.thirdLabel = thirdLabel;
    this.balanceText = thirdLabel;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
