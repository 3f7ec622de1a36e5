/*
 * Holds the views of a transfer screen, handed in ready-made as sixteen views through the public
 * constructor, with no lookup of its own. Many fields are extra names for the same view object;
 * for example, bankDropdown and bankInput are one dropdown, and the root is also
 * savedBeneficiariesView. Setting text, a listener or visibility through one name therefore
 * changes what every alias of that view shows. getRoot returns the ConstraintLayout that was
 * passed as rootView.
 */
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

  /**
   * Each argument is stored under one or more field names and nothing is checked. A null argument
   * leaves every alias of it null, and arguments of the same type can be swapped without a compile
   * error.
   */
  public TransferBinding(ConstraintLayout rootView, AutoCompleteTextView bankDropdown, TextInputLayout endIconLayout, ImageButton iconButton, AppCompatButton proceedButton, TextInputEditText accountNumberInput, AmountEditText amountInput, ProgressBar progressBar, SwitchMaterial saveBeneficiarySwitch, TextView headerText, TextView footerText, TextInputEditText accountNameInput, AmountEditText summaryAmountInput, TextInputEditText summaryCodeInput, TextInputEditText summaryAccountInput, TextInputEditText summaryRemarkInput) {
    this.root = rootView;
    // savedBeneficiariesView is the root layout itself, not a child of it.
    this.savedBeneficiariesView = rootView;
    this.bankDropdown = bankDropdown;
    // bankInput is the same AutoCompleteTextView as bankDropdown.
    this.bankInput = bankDropdown;
    this.endIconLayout = endIconLayout;
    // accountLayout and endIconLayout are one TextInputLayout.
    this.accountLayout = endIconLayout;
    this.iconButton = iconButton;
    // backButton and iconButton are one ImageButton, so a click listener set through either name
    // replaces the other's.
    this.backButton = iconButton;
    this.proceedButton = proceedButton;
    // submitButton and proceedButton are one button.
    this.submitButton = proceedButton;
    this.accountNumberInput = accountNumberInput;
    this.amountInput = amountInput;
    this.progressBar = progressBar;
    // nameLookupProgress is the same ProgressBar as progressBar, so showing one name shows the
    // other.
    this.nameLookupProgress = progressBar;
    this.saveBeneficiarySwitch = saveBeneficiarySwitch;
    this.accountSwitch = saveBeneficiarySwitch;
    // Three field names refer to one switch; its checked state reads the same through any of them.
    this.saveBeneficiaryToggle = saveBeneficiarySwitch;
    this.headerText = headerText;
    // savedBeneficiariesButton is the header TextView, so a click handler on it fires on the
    // header text.
    this.savedBeneficiariesButton = headerText;
    this.footerText = footerText;
    // balanceText and footerText are one TextView; writing a balance replaces footer text.
    this.balanceText = footerText;
    this.accountNameInput = accountNameInput;
    this.summaryAmountInput = summaryAmountInput;
    this.summaryCodeInput = summaryCodeInput;
    this.summaryAccountInput = summaryAccountInput;
    // the looked-up beneficiary name is written to and read from one field
    this.beneficiaryNameInput = accountNameInput;
    this.summaryRemarkInput = summaryRemarkInput;
    // narrationInput is the summary remark field.
    this.narrationInput = summaryRemarkInput;
    // senderNameInput is the summary account input and senderPhoneInput the summary code input,
    // both typed as plain View, so callers must cast them to read or set text.
    this.senderNameInput = summaryAccountInput;
    this.senderPhoneInput = summaryCodeInput;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
