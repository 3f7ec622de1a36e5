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

  public AccountOpening2Binding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextView p4, ImageButton p5, TextInputEditText p6, AmountEditText p7, TextInputEditText p8, TextInputEditText p9, ProgressBar p10, TextView p11) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.billerInput = p1;
    this.productInput = p2;
    this.productSelector = p3;
    this.billerSelector = p4;
    this.searchButton = p5;
    this.firstInput = p6;
    this.customerNameInput = p6;
    this.amountInput = p7;
    this.secondInput = p8;
    this.customerNumberInput = p8;
    this.thirdInput = p9;
    this.narrationInput = p9;
    this.progressBar = p10;
    this.labelText = p11;
    this.balanceText = p11;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
