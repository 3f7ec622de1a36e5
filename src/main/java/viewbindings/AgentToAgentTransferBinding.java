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

  public AgentToAgentTransferBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextInputEditText p3, AmountEditText p4, TextInputEditText p5, TextInputEditText p6, ProgressBar p7, TextView p8) {
    this.root = rootView;
    this.transferButton = p1;
    this.beneficiaryAccountHeaderClose = p2;
    this.beneficiaryAccountField = p3;
    this.beneficiaryAccountInput = p3;
    this.transferAmountAmountField = p4;
    this.amountInput = p4;
    this.secondInputField = p5;
    this.beneficiaryNameInput = p5;
    this.thirdInputField = p6;
    this.narrationInput = p6;
    this.progressBar = p7;
    this.labelText = p8;
    this.balanceText = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
