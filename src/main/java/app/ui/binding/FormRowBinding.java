/*
 * Holds a form row's button, label, input field and value text; the root layout passed to either
 * constructor is not stored.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormRowBinding {
  public final ImageButton button;

  public final TextInputEditText inputField;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * In both constructors otpInput is the same TextInputEditText as inputField; the constructors
   * differ only in the order of labelText and button.
   */
  public TextInputEditText otpInput;

  public FormRowBinding(ConstraintLayout rootView, ImageButton button,
      TextView labelText, TextInputEditText inputField,
      TextView valueText) {
    this.button = button;
    this.labelText = labelText;
    this.inputField = inputField;
    this.valueText = valueText;
    this.otpInput = inputField;
  }

  public FormRowBinding(ConstraintLayout rootView, TextView labelText, ImageButton button,
      TextInputEditText inputField, TextView valueText) {
    this.labelText = labelText;
    this.button = button;
    this.inputField = inputField;
    this.valueText = valueText;
    this.otpInput = inputField;
  }
}
