/*
 * Holds the views of a form with biller and product dropdowns and selectors, a search button,
 * three text inputs, an amount input, a progress bar and a label. Twelve constructor arguments
 * fill seventeen final fields, because five views also carry a second name. getRoot returns the
 * root layout.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final AutoCompleteTextView billerInput;
  public final AutoCompleteTextView productInput;
  public final TextView productSelector;
  public final TextView billerSelector;
  public final ImageButton searchButton;
  public final TextInputEditText firstInput;
  public final TextInputEditText customerNameInput;
  public final AmountEditText amountInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText customerNumberInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText narrationInput;
  public final ProgressBar progressBar;
  public final TextView labelText;
  public final TextView balanceText;

  /**
   * The three text inputs map in order: firstInput is customerNameInput, secondInput
   * customerNumberInput and thirdInput narrationInput, so reading narrationInput gives what was
   * typed into thirdInput.
   */
  public AccountOpening2Binding(ConstraintLayout rootView, AutoCompleteTextView billerInput, AutoCompleteTextView productInput, TextView productSelector, TextView billerSelector, ImageButton searchButton, TextInputEditText firstInput, AmountEditText amountInput, TextInputEditText secondInput, TextInputEditText thirdInput, ProgressBar progressBar, TextView labelText) {
    this.root = rootView;
    // root and rootLayout are the same layout; getRoot returns it through root.
    this.rootLayout = rootView;
    this.billerInput = billerInput;
    this.productInput = productInput;
    this.productSelector = productSelector;
    this.billerSelector = billerSelector;
    this.searchButton = searchButton;
    this.firstInput = firstInput;
    this.customerNameInput = firstInput;
    this.amountInput = amountInput;
    this.secondInput = secondInput;
    this.customerNumberInput = secondInput;
    this.thirdInput = thirdInput;
    this.narrationInput = thirdInput;
    this.progressBar = progressBar;
    // labelText doubles as balanceText, so a balance written there replaces any label text.
    this.labelText = labelText;
    this.balanceText = labelText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
