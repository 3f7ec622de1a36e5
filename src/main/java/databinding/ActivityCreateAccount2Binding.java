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

  public ActivityCreateAccount2Binding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, TextInputEditText p12, TextInputEditText p13, AutoCompleteTextView p14, AutoCompleteTextView p15, AutoCompleteTextView p16, TextInputLayout p17) {
    this.root = rootView;
    this.rootView = rootView;
    this.accountTypeInput = p1;
    this.selectionInput = (TextView) p1;
    this.branchInput = p2;
    this.cityPicker = p2;
    this.dobInput = p3;
    this.dateInput = (TextView) p3;
    this.addressInput = p4;
    this.firstNameInput = p5;
    this.referralCodeInput = p6;
    this.landmarkInput = p7;
    this.lastNameInput = p8;
    this.middleNameInput = p9;
    this.passwordInput = p10;
    this.residentialAddressInput = p11;
    this.usernameInput = p12;
    this.confirmPasswordInput = p13;
    this.genderInput = p14;
    this.lgaInput = p15;
    this.stateInput = p16;
    this.conditionalInputLayout = p17;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
