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
    this.surnameInput = p7;
    this.dobInput = p5;
    this.stateInput = p3;
    this.lgaInput = p2;
    this.editText3 = p8;
    this.firstNameInput = p8;
    this.editText4 = p9;
    this.nationalityInput = p9;
    this.editText5 = p10;
    this.otherNameInput = p10;
    this.buttonText = p11;
  }

  public AccountOpening2Binding(ConstraintLayout rootView, TextInputEditText p1, AutoCompleteTextView p2, AutoCompleteTextView p3, TextInputLayout p4, TextInputLayout p5, TextInputEditText p6, TextInputEditText p7, ProgressBar p8, ImageView p9, AmountEditText p10, ImageView p11) {
    this.root = rootView;
    this.rootLayout = rootView;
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
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
