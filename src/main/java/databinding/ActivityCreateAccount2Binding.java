package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ActivityCreateAccount2Binding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootView;
  public final AutoCompleteTextView accountTypeInput;
  public final TextView selectionInput;
  public final AutoCompleteTextView branchInput;
  public final AutoCompleteTextView cityPicker;
  public final TextInputEditText dobInput;
  public final TextView dateInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText referralCodeInput;
  public final TextInputEditText landmarkInput;
  public final TextInputEditText lastNameInput;
  public final TextInputEditText middleNameInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText residentialAddressInput;
  public final TextInputEditText usernameInput;
  public final TextInputEditText confirmPasswordInput;
  public final AutoCompleteTextView genderInput;
  public final AutoCompleteTextView lgaInput;
  public final AutoCompleteTextView stateInput;
  public final TextInputLayout conditionalInputLayout;

  public ActivityCreateAccount2Binding(ConstraintLayout rootView, AutoCompleteTextView accountTypeInput, AutoCompleteTextView branchInput, TextInputEditText dobInput, TextInputEditText addressInput, TextInputEditText firstNameInput, TextInputEditText referralCodeInput, TextInputEditText landmarkInput, TextInputEditText lastNameInput, TextInputEditText middleNameInput, TextInputEditText passwordInput, TextInputEditText residentialAddressInput, TextInputEditText usernameInput, TextInputEditText confirmPasswordInput, AutoCompleteTextView genderInput, AutoCompleteTextView lgaInput, AutoCompleteTextView stateInput, TextInputLayout conditionalInputLayout) {
    this.root = rootView;
    this.rootView = rootView;
    this.accountTypeInput = accountTypeInput;
    this.selectionInput = (TextView) accountTypeInput;
    this.branchInput = branchInput;
    this.cityPicker = branchInput;
    this.dobInput = dobInput;
    this.dateInput = (TextView) dobInput;
    this.addressInput = addressInput;
    this.firstNameInput = firstNameInput;
    this.referralCodeInput = referralCodeInput;
    this.landmarkInput = landmarkInput;
    this.lastNameInput = lastNameInput;
    this.middleNameInput = middleNameInput;
    this.passwordInput = passwordInput;
    this.residentialAddressInput = residentialAddressInput;
    this.usernameInput = usernameInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.genderInput = genderInput;
    this.lgaInput = lgaInput;
    this.stateInput = stateInput;
    this.conditionalInputLayout = conditionalInputLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
