/*
 * Holds the views of an agent-to-agent transfer layout. Five of the passed views are also stored
 * under a second, more descriptive field name, and both names point to the same object.
 */
package viewbindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AgentToAgentTransferBinding {
  public final ConstraintLayout root;
  public final TextView transferButton;
  public final ImageButton beneficiaryAccountHeaderClose;
  public final TextInputEditText beneficiaryAccountField;
  public final TextInputEditText beneficiaryAccountInput;
  public final AmountEditText transferAmountAmountField;
  public final AmountEditText amountInput;
  public final TextInputEditText secondInputField;
  public final TextInputEditText beneficiaryNameInput;
  public final TextInputEditText thirdInputField;
  public final TextInputEditText narrationInput;
  public final ProgressBar progressBar;
  public final TextView labelText;
  public final TextView balanceText;

  /**
   * Nine views fill fourteen fields. Root, transferButton, the header close button and progressBar
   * are stored once; the other five views are each stored twice.
   */
  public AgentToAgentTransferBinding(ConstraintLayout rootView, TextView transferButton, ImageButton beneficiaryAccountHeaderClose, TextInputEditText beneficiaryAccountField, AmountEditText transferAmountAmountField, TextInputEditText secondInputField, TextInputEditText thirdInputField, ProgressBar progressBar, TextView labelText) {
    this.root = rootView;
    this.transferButton = transferButton;
    this.beneficiaryAccountHeaderClose = beneficiaryAccountHeaderClose;
    this.beneficiaryAccountField = beneficiaryAccountField;
    // beneficiaryAccountInput aliases beneficiaryAccountField, so reading either gives the same
    // account number text.
    this.beneficiaryAccountInput = beneficiaryAccountField;
    this.transferAmountAmountField = transferAmountAmountField;
    // The amount field is kept under two names as well. Both refer to the one AmountEditText
    // instance.
    this.amountInput = transferAmountAmountField;
    this.secondInputField = secondInputField;
    // The second and third inputs double as beneficiaryNameInput and narrationInput below, again
    // the same objects.
    this.beneficiaryNameInput = secondInputField;
    this.thirdInputField = thirdInputField;
    this.narrationInput = thirdInputField;
    this.progressBar = progressBar;
    this.labelText = labelText;
    // balanceText and labelText are one TextView, so a balance written here overwrites the label's
    // text.
    this.balanceText = labelText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
