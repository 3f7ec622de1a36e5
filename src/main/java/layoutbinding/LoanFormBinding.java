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

  public LoanFormBinding(ConstraintLayout rootView, TextView p1, TextView p2, ImageButton p3, TextInputEditText p4, TextInputEditText p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, AmountEditText p9) {
    this.root = rootView;
    this.limitText = p1;
    this.proceedText = p2;
    this.backButton = p3;
    this.addressInput = p4;
    this.secondInput = p5;
    this.bvnInput = p5;
    this.thirdInput = p6;
    this.dobInput = p6;
    this.pickerInput = p6;
    this.fourthInput = p7;
    this.firstNameInput = p7;
    this.fifthInput = p8;
    this.lastNameInput = p8;
    this.amountInput = p9;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
