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
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final AutoCompleteTextView genderInput;
  public final AutoCompleteTextView secondDropdown;
  public final AutoCompleteTextView choiceInput;
  public final AutoCompleteTextView lineOfBusinessInput;
  public final TextView helpText;
  public final TextInputEditText dateInput;
  public final TextInputEditText editText1;
  public final TextInputEditText cityInput;
  public final TextInputEditText editText2;
  public final TextInputEditText dobInput;
  public final TextInputEditText editText3;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText editText4;
  public final TextInputEditText nationalityInput;
  public final TextInputEditText editText5;
  public final TextInputEditText otherNameInput;
  public final ButtonTextBinding buttonText;
  public final TextInputEditText accountNumberInput;
  public final AutoCompleteTextView bankDropdown;
  public final AutoCompleteTextView beneficiaryBankInput;
  public final AutoCompleteTextView senderBankInput;
  public final AutoCompleteTextView providerDropdown;
  public final TextInputLayout bankDropdownLayout;
  public final TextInputLayout providerDropdownLayout;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText phoneNumberInput;
  public final ProgressBar progressBar;
  public final ImageView cameraButton;
  public final AmountEditText amountInput;
  public final ImageView kycImage;
  public final View lgaInput;
  public final View stateInput;
  public final View surnameInput;

  public AccountOpening2Binding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, AutoCompleteTextView p3, TextView p4, TextInputEditText p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, ButtonTextBinding p11) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.genderInput = p1;
    this.secondDropdown = p2;
    this.choiceInput = p2;
    this.lineOfBusinessInput = p3;
    this.helpText = p4;
    this.dateInput = p5;
    this.editText1 = p6;
    this.cityInput = p6;
    this.editText2 = p7;
    this.dobInput = p7;
    this.editText3 = p8;
    this.firstNameInput = p8;
    this.editText4 = p9;
    this.nationalityInput = p9;
    this.editText5 = p10;
    this.otherNameInput = p10;
    this.buttonText = p11;
    this.accountNumberInput = null;
    this.bankDropdown = null;
    this.beneficiaryBankInput = null;
    this.senderBankInput = null;
    this.providerDropdown = null;
    this.bankDropdownLayout = null;
    this.providerDropdownLayout = null;
    this.accountNameInput = null;
    this.phoneNumberInput = null;
    this.progressBar = null;
    this.cameraButton = null;
    this.amountInput = null;
    this.kycImage = null;
    this.lgaInput = null;
    this.stateInput = null;
    this.surnameInput = null;
  }

  public AccountOpening2Binding(ConstraintLayout rootView, TextInputEditText p1, AutoCompleteTextView p2, AutoCompleteTextView p3, TextInputLayout p4, TextInputLayout p5, TextInputEditText p6, TextInputEditText p7, ProgressBar p8, ImageView p9, AmountEditText p10, ImageView p11) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.genderInput = null;
    this.secondDropdown = null;
    this.choiceInput = null;
    this.lineOfBusinessInput = null;
    this.helpText = null;
    this.dateInput = null;
    this.editText1 = null;
    this.cityInput = null;
    this.editText2 = null;
    this.dobInput = null;
    this.editText3 = null;
    this.firstNameInput = null;
    this.editText4 = null;
    this.nationalityInput = null;
    this.editText5 = null;
    this.otherNameInput = null;
    this.buttonText = null;
    this.accountNumberInput = p1;
    this.bankDropdown = p2;
    this.beneficiaryBankInput = p2;
    this.senderBankInput = p2;
    this.providerDropdown = p3;
    this.bankDropdownLayout = p4;
    this.providerDropdownLayout = p5;
    this.accountNameInput = p6;
    this.phoneNumberInput = p7;
    this.progressBar = p8;
    this.cameraButton = p9;
    this.amountInput = p10;
    this.kycImage = p11;
    this.lgaInput = null;
    this.stateInput = null;
    this.surnameInput = null;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
