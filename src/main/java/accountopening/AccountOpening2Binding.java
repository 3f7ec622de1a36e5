/*
 * Holds the views of a form layout so a screen can reach them by name, and getRoot returns the
 * root layout given first. The constructor takes thirteen views and fills eighteen fields. Five of
 * those fields are second names for views already stored, so both names of a pair always refer to
 * one object.
 */
package accountopening;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final ImageButton backButton;
  public final TextView cancelText;
  public final AutoCompleteTextView dropdown;
  public final TextInputEditText quantityInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText nameInput;
  public final TextView modelText;
  public final ImageView posImageView;
  public final TextView unitPriceText;
  public final TextView totalText;
  public final TextView descriptionText;
  public final AutoCompleteTextView secondDropdown;
  public final AutoCompleteTextView choiceInput;
  /**
   * Both are typed View but hold the AutoCompleteTextView instances given as secondDropdown and
   * dropdown, so reading or setting their text needs a cast.
   */
  public final View cityInput;
  public final View stateInput;

  public AccountOpening2Binding(ConstraintLayout rootView, ImageButton backButton, TextView cancelText, AutoCompleteTextView dropdown, TextInputEditText quantityInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextView modelText, ImageView posImageView, TextView unitPriceText, TextView totalText, TextView descriptionText, AutoCompleteTextView secondDropdown) {
    this.root = rootView;
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.dropdown = dropdown;
    this.quantityInput = quantityInput;
    this.secondInput = secondInput;
    // This is the same object as secondInput, so text or listeners set through either name act on
    // one field.
    this.addressInput = secondInput;
    this.thirdInput = thirdInput;
    this.nameInput = thirdInput;
    this.modelText = modelText;
    this.posImageView = posImageView;
    this.unitPriceText = unitPriceText;
    this.totalText = totalText;
    this.descriptionText = descriptionText;
    this.secondDropdown = secondDropdown;
    // secondDropdown is stored under three names here and on the next line, so an adapter or item
    // listener set through one name replaces one set through another.
    this.choiceInput = secondDropdown;
    this.cityInput = secondDropdown;
    this.stateInput = dropdown;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
