/*
 * Holds the views of the third business registration step, reachable under one or two field names
 * each. The constructor takes thirteen views and stores several of them twice, so a paired field
 * such as companyStateInput and secondDropdown refers to the same view object. Rebinding one name
 * to another view therefore means changing both assignments. Nothing here finds or inflates views:
 * the caller passes them in, and getRoot returns the root container.
 */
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
  /**
   * root and rootLayout both hold rootView, so code using either name works on the same layout.
   */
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
  /**
   * Declared as a TextView although the constructor fills it from editText7, a TextInputEditText,
   * so callers using this name see only TextView methods.
   */
  public final TextView proposedOption3Input;
  public final ButtonTextBinding buttonText;

  /**
   * Arguments map by position, not by meaning. editText1 becomes companyAddressInput, editText2
   * companyCityInput, editText3 companyEmailInput, editText4 companyStreetNumberInput, and
   * editText5 and editText6 the first two proposed options. Swapping two arguments silently swaps
   * what each name points at.
   */
  public BusinessRegistrationStep3Binding(ConstraintLayout rootView, AutoCompleteTextView lineOfBusinessInput, AutoCompleteTextView secondDropdown, TextView helpText, TextInputEditText pickerInput, TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5, TextInputEditText editText6, TextInputEditText editText7, ButtonTextBinding buttonText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.lineOfBusinessInput = lineOfBusinessInput;
    this.secondDropdown = secondDropdown;
    this.companyStateInput = secondDropdown;
    this.helpText = helpText;
    this.pickerInput = pickerInput;
    this.commencementDateInput = pickerInput;
    this.editText1 = editText1;
    this.companyAddressInput = editText1;
    this.editText2 = editText2;
    this.companyCityInput = editText2;
    this.editText3 = editText3;
    this.companyEmailInput = editText3;
    this.editText4 = editText4;
    this.companyStreetNumberInput = editText4;
    this.editText5 = editText5;
    this.proposedOption1Input = editText5;
    this.editText6 = editText6;
    this.proposedOption2Input = editText6;
    this.editText7 = editText7;
    // The cast widens a TextInputEditText to its TextView supertype and cannot fail; it only
    // matches the field's declared type.
    this.proposedOption3Input = (TextView) editText7;
    this.buttonText = buttonText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
