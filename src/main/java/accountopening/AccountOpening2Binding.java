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
  public final View cityInput;
  public final View stateInput;

  public AccountOpening2Binding(ConstraintLayout rootView, ImageButton p1, TextView p2, AutoCompleteTextView p3, TextInputEditText p4, TextInputEditText p5, TextInputEditText p6, TextView p7, ImageView p8, TextView p9, TextView p10, TextView p11, AutoCompleteTextView p12) {
    this.root = rootView;
    this.backButton = p1;
    this.cancelText = p2;
    this.dropdown = p3;
    this.quantityInput = p4;
    this.secondInput = p5;
    this.addressInput = p5;
    this.thirdInput = p6;
    this.nameInput = p6;
    this.modelText = p7;
    this.posImageView = p8;
    this.unitPriceText = p9;
    this.totalText = p10;
    this.descriptionText = p11;
    this.secondDropdown = p12;
    this.choiceInput = p12;
    this.cityInput = p3;
    this.stateInput = p12;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
