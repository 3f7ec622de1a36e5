/*
 * Holds the views of two different layouts in one class. The short constructor fills the title,
 * subtitle, button and icon fields and leaves the form fields null. The long constructor fills the
 * form fields and sets those header fields to null. Both point rootView, root and rootLayout at
 * the same ConstraintLayout. Callers have to know which constructor built an instance, since each
 * leaves the other's fields null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  public final ImageButton button;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * root and rootLayout are mutable copies of the rootView reference; all three point to one
   * layout after construction, but reassigning one does not change the others.
   */
  public ConstraintLayout root;

  public ConstraintLayout rootLayout;

  public AutoCompleteTextView businessTypeView;

  public AutoCompleteTextView genderView;

  public AutoCompleteTextView lgaView;

  public AutoCompleteTextView smsView;

  public AutoCompleteTextView stateView;

  public TextInputLayout photoLayout;

  public TextView uploadCacButton;

  public TextInputLayout terminalLayout;

  public ImageView photoButton;

  public TextInputEditText bvnField;

  public TextInputEditText businessNameField;

  public TextInputEditText addressField;

  public TextInputEditText cacDocumentField;

  public TextInputEditText dobField;

  public TextInputEditText emailField;

  public TextInputEditText firstNameField;

  public TextInputEditText lastNameField;

  public TextInputEditText middleNameField;

  public TextInputEditText mobileField;

  public TextInputEditText residentialAddressField;

  public TextInputEditText terminalIdText;

  public TextInputLayout stateLayout;

  public TextInputLayout terminalLabel;

  public TextInputLayout trailingLayout;

  /**
   * Typed View, so it can hold the TextInputLayout that the long constructor passes in.
   */
  public View corporateDetails;

  public View corporateDetailsLabel;

  /**
   * Leaves every form field, from businessTypeView to corporateDetailsLabel, null.
   */
  public ProfileBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
      ImageButton button, ImageView leftIcon, ImageView rightIcon) {
    this.rootView = rootView;
    this.root = rootView;
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.button = button;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /** The profile screen: its own set of views; the title/subtitle/button/icon fields stay null. */
  public ProfileBinding(ConstraintLayout rootLayout, AutoCompleteTextView businessTypeView, AutoCompleteTextView genderView, AutoCompleteTextView lgaView, AutoCompleteTextView smsView, AutoCompleteTextView stateView, TextInputLayout photoLayout, TextView uploadCacButton, TextInputLayout terminalLayout, ImageView photoButton, TextInputEditText bvnField, TextInputEditText businessNameField, TextInputEditText addressField, TextInputEditText cacDocumentField, TextInputEditText dobField, TextInputEditText emailField, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText middleNameField, TextInputEditText mobileField, TextInputEditText residentialAddressField, TextInputEditText terminalIdText, TextInputLayout stateLayout, TextInputLayout terminalLabel, TextInputLayout trailingLayout) {
    this.rootView = rootLayout;
    this.root = rootLayout;
    this.rootLayout = rootLayout;
    // Java requires every constructor to assign each final field, so the header fields are set to
    // null explicitly here.
    this.titleText = null;
    this.subtitleText = null;
    this.button = null;
    this.leftIcon = null;
    this.rightIcon = null;
    // Arguments are stored positionally in declaration order. With twenty-five parameters, twelve
    // of them TextInputEditTexts, swapping two of the same type still compiles but binds the wrong
    // widget to the field.
    this.businessTypeView = businessTypeView;
    this.genderView = genderView;
    this.lgaView = lgaView;
    this.smsView = smsView;
    this.stateView = stateView;
    this.photoLayout = photoLayout;
    this.uploadCacButton = uploadCacButton;
    this.terminalLayout = terminalLayout;
    this.photoButton = photoButton;
    this.bvnField = bvnField;
    this.businessNameField = businessNameField;
    this.addressField = addressField;
    this.cacDocumentField = cacDocumentField;
    this.dobField = dobField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.middleNameField = middleNameField;
    this.mobileField = mobileField;
    this.residentialAddressField = residentialAddressField;
    this.terminalIdText = terminalIdText;
    this.stateLayout = stateLayout;
    this.terminalLabel = terminalLabel;
    this.trailingLayout = trailingLayout;
    // corporateDetails receives the same TextInputLayout as trailingLayout, and
    // corporateDetailsLabel the same TextView as uploadCacButton.
    this.corporateDetails = trailingLayout;
    this.corporateDetailsLabel = uploadCacButton;
  }
}
