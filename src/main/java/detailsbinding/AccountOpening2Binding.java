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
  public final View choiceInput;

  public AccountOpening2Binding(ConstraintLayout rootView, TextInputLayout p1, TextInputLayout p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, TextInputEditText p6, AutoCompleteTextView p7, TextInputEditText p8, AutoCompleteTextView p9, TextInputEditText p10, AutoCompleteTextView p11, AutoCompleteTextView p12) {
    this.root = rootView;
    this.hiddenLayout = p1;
    this.bvnLayout = p2;
    this.dateOfBirthInput = p3;
    this.dateInput = p3;
    this.spareTextInput = p4;
    this.openingBalanceInput = p5;
    this.phoneNumberInput = p6;
    this.genderInput = p7;
    this.bvnInput = p8;
    this.lgaInput = p9;
    this.idNumberInput = p10;
    this.idTypeInput = p11;
    this.stateInput = p12;
    this.choiceInput = p9;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
