/*
 * Holds the views of two different form layouts in one mutable class. Each constructor fills only
 * the fields of its own layout and leaves the others null. Many fields are second names for the
 * same view, so code using this binding has to know which constructor built it before reading a
 * field.
 */
package layouts;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ButtonTextBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public AutoCompleteTextView genderInput;
  public AutoCompleteTextView secondDropdown;
  public AutoCompleteTextView choiceInput;
  public AutoCompleteTextView lineOfBusinessInput;
  public TextView helpText;
  public TextInputEditText dateInput;
  public TextInputEditText editText1;
  public TextInputEditText cityInput;
  public TextInputEditText editText2;
  public TextInputEditText dobInput;
  public TextInputEditText editText3;
  public TextInputEditText firstNameInput;
  public TextInputEditText editText4;
  public TextInputEditText nationalityInput;
  public TextInputEditText editText5;
  public TextInputEditText otherNameInput;
  public ButtonTextBinding buttonText;
  public TextInputEditText accountNumberInput;
  public AutoCompleteTextView bankDropdown;
  public AutoCompleteTextView beneficiaryBankInput;
  public AutoCompleteTextView senderBankInput;
  public AutoCompleteTextView providerDropdown;
  public TextInputLayout bankDropdownLayout;
  public TextInputLayout providerDropdownLayout;
  public TextInputEditText accountNameInput;
  public TextInputEditText phoneNumberInput;
  public ProgressBar progressBar;
  public ImageView cameraButton;
  public AmountEditText amountInput;
  public ImageView kycImage;
  public View lgaInput;
  public View stateInput;
  public View surnameInput;

  /**
   * Personal details layout: takes three dropdowns, a help text, a date field, five text inputs
   * and the button binding; the account, bank, provider and image fields stay null.
   */
  public AccountOpening2Binding(ConstraintLayout rootView, AutoCompleteTextView genderInput, AutoCompleteTextView secondDropdown, AutoCompleteTextView lineOfBusinessInput, TextView helpText, TextInputEditText dateInput, TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5, ButtonTextBinding buttonText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.genderInput = genderInput;
    this.secondDropdown = secondDropdown;
    // secondDropdown is also choiceInput and lgaInput, lineOfBusinessInput is also stateInput, and
    // the date field is also dobInput. lgaInput, stateInput and surnameInput are typed as View, so
    // reading their text needs a cast.
    this.choiceInput = secondDropdown;
    this.lineOfBusinessInput = lineOfBusinessInput;
    this.helpText = helpText;
    this.dateInput = dateInput;
    this.editText1 = editText1;
    // The five text inputs get names in order: city, surname, first name, nationality, other
    // names.
    this.cityInput = editText1;
    this.editText2 = editText2;
    this.surnameInput = editText2;
    this.dobInput = dateInput;
    this.stateInput = lineOfBusinessInput;
    this.lgaInput = secondDropdown;
    this.editText3 = editText3;
    this.firstNameInput = editText3;
    this.editText4 = editText4;
    this.nationalityInput = editText4;
    this.editText5 = editText5;
    this.otherNameInput = editText5;
    this.buttonText = buttonText;
  }

  /**
   * Account and bank layout: fills the account, bank, provider, name, phone, progress, camera,
   * amount and KYC image fields; every personal details field, including helpText and buttonText,
   * stays null.
   */
  public AccountOpening2Binding(ConstraintLayout rootView, TextInputEditText accountNumberInput, AutoCompleteTextView bankDropdown, AutoCompleteTextView providerDropdown, TextInputLayout bankDropdownLayout, TextInputLayout providerDropdownLayout, TextInputEditText accountNameInput, TextInputEditText phoneNumberInput, ProgressBar progressBar, ImageView cameraButton, AmountEditText amountInput, ImageView kycImage) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.accountNumberInput = accountNumberInput;
    this.bankDropdown = bankDropdown;
    // The single bank dropdown is stored three times, as bankDropdown, beneficiaryBankInput and
    // senderBankInput, so after this constructor all three names refer to one view.
    this.beneficiaryBankInput = bankDropdown;
    this.senderBankInput = bankDropdown;
    this.providerDropdown = providerDropdown;
    this.bankDropdownLayout = bankDropdownLayout;
    this.providerDropdownLayout = providerDropdownLayout;
    this.accountNameInput = accountNameInput;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.cameraButton = cameraButton;
    this.amountInput = amountInput;
    this.kycImage = kycImage;
  }

  /**
   * Returns the root given to whichever constructor ran; rootLayout holds the same view.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
