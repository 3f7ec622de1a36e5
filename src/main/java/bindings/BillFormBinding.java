/*
 * Holds the views of two bill-payment forms, a generic one and an electricity one, in a single
 * class with mutable fields. Each constructor fills a different subset of fields and stores
 * several views under more than one name. Which fields are null therefore depends on the
 * constructor used. The constructors differ in argument count, sixteen against fifteen, and that
 * count picks the form at the call site.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class BillFormBinding {
  /**
   * Fields are not final and start null; any field the chosen constructor does not set stays null
   * until a caller assigns it.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public AutoCompleteTextView firstDropdown;
  public AutoCompleteTextView secondDropdown;
  public TextView titleText;
  public TextView subtitleView;
  public TextView balance;
  public ImageButton closeButton;
  public TextInputEditText accountInput;
  public View confirmButton;
  public TextInputEditText phoneInput;
  public TextInputEditText customerNameInput;
  public AmountEditText genericAmountInput;
  public AmountEditText amountInput;
  public TextInputEditText referenceInput;
  public View helpButton;
  public TextInputEditText emailInput;
  public TextInputEditText remarksInput;
  public TextInputEditText passwordInput;
  public ConstraintLayout inputFieldsLayout;
  public ConstraintLayout paymentDataContainer;
  public ProgressBar progressBar;
  public TextView cancelButton;
  public TextView footerText;
  public TextView titleView;
  public TextView balanceText;
  public TextInputEditText accountNumberInput;
  public TextInputEditText addressInput;
  public TextInputEditText billerNameInput;
  public TextInputLayout amountLayout;
  public TextInputLayout addressLayout;
  public View billerDropdown;
  public View billerInput;
  public View mobileNoInput;
  public View narrationInput;
  public View productDropdown;
  public View productInput;

  /** The generic bill form: firstDropdown lists the billers, secondDropdown the biller's products. */
  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown, TextView titleText, TextView subtitleView, ImageButton closeButton, TextInputEditText accountInput, TextInputEditText phoneInput, AmountEditText genericAmountInput, TextInputEditText referenceInput, TextInputEditText emailInput, TextInputEditText remarksInput, ConstraintLayout inputFieldsLayout, ProgressBar progressBar, TextView cancelButton, TextView confirmButton) {
    // The generic form leaves titleView, balanceText, accountNumberInput, addressInput,
    // billerNameInput, amountLayout, addressLayout, billerInput, mobileNoInput, narrationInput and
    // productInput null, so shared code reading them gets null here.
    this.root = rootView;
    this.rootLayout = rootView;
    this.firstDropdown = firstDropdown;
    // In both constructors the second argument lands in billerDropdown and the third in
    // productDropdown, while firstDropdown and secondDropdown swap roles. Code using
    // billerDropdown therefore reaches the biller list in either form.
    this.billerDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.productDropdown = secondDropdown;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    // balance is the subtitle view here, and helpButton is closeButton, so a click handler set
    // through either of those names is one handler.
    this.balance = subtitleView;
    this.closeButton = closeButton;
    this.helpButton = closeButton;
    this.accountInput = accountInput;
    this.customerNameInput = accountInput;
    this.phoneInput = phoneInput;
    this.genericAmountInput = genericAmountInput;
    this.amountInput = genericAmountInput;
    this.referenceInput = referenceInput;
    this.emailInput = emailInput;
    this.remarksInput = remarksInput;
    // passwordInput is remarksInput in this form but narrationInput in the electricity form.
    this.passwordInput = remarksInput;
    this.inputFieldsLayout = inputFieldsLayout;
    this.paymentDataContainer = inputFieldsLayout;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footerText = confirmButton;
  }

  /** The electricity form: secondDropdown lists the billers, firstDropdown the biller's meter types. */
  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView secondDropdown, AutoCompleteTextView firstDropdown, TextView titleView, TextView subtitleView, ImageButton closeButton, TextInputEditText accountInput, AmountEditText amountInput, TextInputEditText phoneInput, TextInputEditText customerNameInput, TextInputEditText addressInput, TextInputEditText narrationInput, ProgressBar progressBar, TextInputLayout amountLayout, TextView confirmButton) {
    // The electricity form leaves titleText, balance, genericAmountInput, remarksInput,
    // inputFieldsLayout and paymentDataContainer null.
    this.root = rootView;
    this.rootLayout = rootView;
    this.secondDropdown = secondDropdown;
    this.billerInput = secondDropdown;
    this.billerDropdown = secondDropdown;
    this.firstDropdown = firstDropdown;
    this.productInput = firstDropdown;
    this.productDropdown = firstDropdown;
    this.titleView = titleView;
    this.balanceText = titleView;
    this.subtitleView = subtitleView;
    // cancelButton is the subtitle view in this form, so hiding the subtitle hides cancelButton
    // too; in the generic form it is a view of its own.
    this.cancelButton = subtitleView;
    this.closeButton = closeButton;
    this.helpButton = closeButton;
    this.accountInput = accountInput;
    this.accountNumberInput = accountInput;
    this.amountInput = amountInput;
    this.phoneInput = phoneInput;
    this.mobileNoInput = phoneInput;
    this.customerNameInput = customerNameInput;
    this.billerNameInput = customerNameInput;
    // customerNameInput, billerNameInput and referenceInput are one view here, so text set through
    // any of them is read back by the other two.
    this.referenceInput = customerNameInput;
    this.addressInput = addressInput;
    this.emailInput = addressInput;
    this.narrationInput = narrationInput;
    this.passwordInput = narrationInput;
    this.progressBar = progressBar;
    this.amountLayout = amountLayout;
    // addressLayout is amountLayout, so anything set on addressLayout, such as an error, applies
    // to amountLayout.
    this.addressLayout = amountLayout;
    this.confirmButton = confirmButton;
    this.footerText = confirmButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
