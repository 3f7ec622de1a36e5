package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ButtonTextBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class BusinessRegistrationStep3Binding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final AutoCompleteTextView lineOfBusinessInput;
  public final AutoCompleteTextView secondDropdown;
  public final AutoCompleteTextView companyStateInput;
  public final TextView helpText;
  public final TextInputEditText pickerInput;
  public final TextInputEditText commencementDateInput;
  public final TextInputEditText editText1;
  public final TextInputEditText companyAddressInput;
  public final TextInputEditText editText2;
  public final TextInputEditText companyCityInput;
  public final TextInputEditText editText3;
  public final TextInputEditText companyEmailInput;
  public final TextInputEditText editText4;
  public final TextInputEditText companyStreetNumberInput;
  public final TextInputEditText editText5;
  public final TextInputEditText proposedOption1Input;
  public final TextInputEditText editText6;
  public final TextInputEditText proposedOption2Input;
  public final TextInputEditText editText7;
  public final TextView proposedOption3Input;
  public final ButtonTextBinding buttonText;

  public BusinessRegistrationStep3Binding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextInputEditText p4, TextInputEditText p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, ButtonTextBinding p12) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.lineOfBusinessInput = p1;
    this.secondDropdown = p2;
    this.companyStateInput = p2;
    this.helpText = p3;
    this.pickerInput = p4;
    this.commencementDateInput = p4;
    this.editText1 = p5;
    this.companyAddressInput = p5;
    this.editText2 = p6;
    this.companyCityInput = p6;
    this.editText3 = p7;
    this.companyEmailInput = p7;
    this.editText4 = p8;
    this.companyStreetNumberInput = p8;
    this.editText5 = p9;
    this.proposedOption1Input = p9;
    this.editText6 = p10;
    this.proposedOption2Input = p10;
    this.editText7 = p11;
    this.proposedOption3Input = (TextView) p11;
    this.buttonText = p12;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
