/*
 * Holds the views of an account-opening form: input layouts, text inputs, and dropdown inputs for
 * gender, LGA, ID type and state. The constructor stores each view as given, and two fields are
 * extra names for views already held: dateInput for dateOfBirthInput and choiceInput for lgaInput.
 */
package detailsbinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final TextInputLayout hiddenLayout;
  public final TextInputLayout bvnLayout;
  public final TextInputEditText dateOfBirthInput;
  public final TextInputEditText dateInput;
  public final TextInputEditText spareTextInput;
  public final TextInputEditText openingBalanceInput;
  public final TextInputEditText phoneNumberInput;
  public final AutoCompleteTextView genderInput;
  public final TextInputEditText bvnInput;
  public final AutoCompleteTextView lgaInput;
  public final TextInputEditText idNumberInput;
  public final AutoCompleteTextView idTypeInput;
  public final AutoCompleteTextView stateInput;
  /**
   * choiceInput is typed as a plain View although it holds the lgaInput dropdown; it needs a cast
   * to AutoCompleteTextView before setting an adapter or reading its text.
   */
  public final View choiceInput;

  public AccountOpening2Binding(ConstraintLayout rootView, TextInputLayout hiddenLayout, TextInputLayout bvnLayout, TextInputEditText dateOfBirthInput, TextInputEditText spareTextInput, TextInputEditText openingBalanceInput, TextInputEditText phoneNumberInput, AutoCompleteTextView genderInput, TextInputEditText bvnInput, AutoCompleteTextView lgaInput, TextInputEditText idNumberInput, AutoCompleteTextView idTypeInput, AutoCompleteTextView stateInput) {
    this.root = rootView;
    this.hiddenLayout = hiddenLayout;
    this.bvnLayout = bvnLayout;
    this.dateOfBirthInput = dateOfBirthInput;
    // dateInput and dateOfBirthInput hold one view, so a value written through either shows in
    // both.
    this.dateInput = dateOfBirthInput;
    this.spareTextInput = spareTextInput;
    this.openingBalanceInput = openingBalanceInput;
    this.phoneNumberInput = phoneNumberInput;
    this.genderInput = genderInput;
    this.bvnInput = bvnInput;
    this.lgaInput = lgaInput;
    this.idNumberInput = idNumberInput;
    this.idTypeInput = idTypeInput;
    this.stateInput = stateInput;
    this.choiceInput = lgaInput;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
