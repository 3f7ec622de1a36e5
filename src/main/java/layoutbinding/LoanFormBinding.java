/*
 * Holds the views of the second loan request form. The constructor takes the five text inputs by
 * position and stores each one under two or three names. Callers can use either the positional
 * name or the field name for the same view.
 */
package layoutbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the second loan request form (RequestLoanActivity), passed in the order of their ids:
 * address, BVN, date of birth (a tap opens the date picker), first name, last name, amount.
 */
public final class LoanFormBinding {
  public final ConstraintLayout root;
  public final TextView limitText;
  public final TextView proceedText;
  public final ImageButton backButton;
  public final TextInputEditText pickerInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText bvnInput;
  public final TextInputEditText fourthInput;
  public final TextInputEditText dobInput;
  public final TextInputEditText fifthInput;
  public final TextInputEditText firstNameInput;
  public final AmountEditText amountInput;
  public final TextInputEditText lastNameInput;

  public LoanFormBinding(ConstraintLayout rootView, TextView limitText, TextView proceedText, ImageButton backButton, TextInputEditText addressInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, AmountEditText amountInput) {
    this.root = rootView;
    this.limitText = limitText;
    this.proceedText = proceedText;
    this.backButton = backButton;
    // addressInput is the first input and has no positional alias.
    this.addressInput = addressInput;
    this.secondInput = secondInput;
    // The second to fifth inputs map to BVN, date of birth, first name and last name in that
    // order; thirdInput is stored a third time as pickerInput.
    this.bvnInput = secondInput;
    this.thirdInput = thirdInput;
    this.dobInput = thirdInput;
    this.pickerInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstNameInput = fourthInput;
    this.fifthInput = fifthInput;
    this.lastNameInput = fifthInput;
    this.amountInput = amountInput;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
