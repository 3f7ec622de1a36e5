package layouts;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TransferBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout savedBeneficiariesView;
  public final AutoCompleteTextView bankDropdown;
  public final AutoCompleteTextView bankInput;
  public final TextInputLayout endIconLayout;
  public final TextInputLayout accountLayout;
  public final ImageButton iconButton;
  public final ImageButton backButton;
  public final AppCompatButton proceedButton;
  public final AppCompatButton submitButton;
  public final TextInputEditText accountNumberInput;
  public final AmountEditText amountInput;
  public final ProgressBar progressBar;
  public final ProgressBar nameLookupProgress;
  public final SwitchMaterial saveBeneficiarySwitch;
  public final SwitchMaterial accountSwitch;
  public final SwitchMaterial saveBeneficiaryToggle;
  public final TextView headerText;
  public final TextView savedBeneficiariesButton;
  public final TextView footerText;
  public final TextView balanceText;
  public final TextInputEditText accountNameInput;
  public final AmountEditText summaryAmountInput;
  public final TextInputEditText summaryCodeInput;
  public final TextInputEditText summaryAccountInput;
  public final TextInputEditText beneficiaryNameInput;
  public final TextInputEditText summaryRemarkInput;
  public final TextInputEditText narrationInput;
  public final View senderNameInput;
  public final View senderPhoneInput;

  public TransferBinding(ConstraintLayout rootView, AutoCompleteTextView p1, TextInputLayout p2, ImageButton p3, AppCompatButton p4, TextInputEditText p5, AmountEditText p6, ProgressBar p7, SwitchMaterial p8, TextView p9, TextView p10, TextInputEditText p11, AmountEditText p12, TextInputEditText p13, TextInputEditText p14, TextInputEditText p15) {
    this.root = rootView;
    this.savedBeneficiariesView = rootView;
    this.bankDropdown = p1;
    this.bankInput = p1;
    this.endIconLayout = p2;
    this.accountLayout = p2;
    this.iconButton = p3;
    this.backButton = p3;
    this.proceedButton = p4;
    this.submitButton = p4;
    this.accountNumberInput = p5;
    this.amountInput = p6;
    this.progressBar = p7;
    this.nameLookupProgress = p7;
    this.saveBeneficiarySwitch = p8;
    this.accountSwitch = p8;
    this.saveBeneficiaryToggle = p8;
    this.headerText = p9;
    this.savedBeneficiariesButton = p9;
    this.footerText = p10;
    this.balanceText = p10;
    this.accountNameInput = p11;
    this.summaryAmountInput = p12;
    this.summaryCodeInput = p13;
    this.summaryAccountInput = p14;
    // the looked-up beneficiary name is written to and read from one field
    this.beneficiaryNameInput = p11;
    this.summaryRemarkInput = p15;
    this.narrationInput = p15;
    this.senderNameInput = p14;
    this.senderPhoneInput = p13;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
