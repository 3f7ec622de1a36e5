package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class BillFormBinding {
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public AutoCompleteTextView firstDropdown;
  public AutoCompleteTextView secondDropdown;
  public TextView titleText;
  public TextView subtitleView;
  public TextView balance;
  public ImageButton closeButton;
  public TextInputEditText accountInput;
  public View confirmButton;
  public TextInputEditText phoneInput;
  public TextInputEditText customerNameInput;
  public AmountEditText genericAmountInput;
  public AmountEditText amountInput;
  public TextInputEditText referenceInput;
  public View helpButton;
  public TextInputEditText emailInput;
  public TextInputEditText remarksInput;
  public TextInputEditText passwordInput;
  public ConstraintLayout inputFieldsLayout;
  public ConstraintLayout paymentDataContainer;
  public ProgressBar progressBar;
  public TextView cancelButton;
  public TextView footerText;
  public TextView titleView;
  public TextView balanceText;
  public TextInputEditText accountNumberInput;
  public TextInputEditText addressInput;
  public TextInputEditText billerNameInput;
  public TextInputLayout amountLayout;
  public TextInputLayout addressLayout;
  public View billerDropdown;
  public View billerInput;
  public View mobileNoInput;
  public View narrationInput;
  public View productDropdown;
  public View productInput;

  /** The generic bill form: p1 lists the billers, p2 the biller's products. */
  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextView p4, ImageButton p5, TextInputEditText p6, TextInputEditText p7, AmountEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, ConstraintLayout p12, ProgressBar p13, TextView p14, TextView p15) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.firstDropdown = p1;
    this.billerDropdown = p1;
    this.secondDropdown = p2;
    this.productDropdown = p2;
    this.titleText = p3;
    this.subtitleView = p4;
    this.balance = p4;
    this.closeButton = p5;
    this.helpButton = p5;
    this.accountInput = p6;
    this.customerNameInput = p6;
    this.phoneInput = p7;
    this.genericAmountInput = p8;
    this.amountInput = p8;
    this.referenceInput = p9;
    this.emailInput = p10;
    this.remarksInput = p11;
    this.passwordInput = p11;
    this.inputFieldsLayout = p12;
    this.paymentDataContainer = p12;
    this.progressBar = p13;
    this.cancelButton = p14;
    this.confirmButton = p15;
    this.footerText = p15;
  }

  /** The electricity form: p1 lists the billers, p2 the biller's meter types. */
  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextView p4, ImageButton p5, TextInputEditText p6, AmountEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, ProgressBar p12, TextInputLayout p13, TextView p14) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.secondDropdown = p1;
    this.billerInput = p1;
    this.billerDropdown = p1;
    this.firstDropdown = p2;
    this.productInput = p2;
    this.productDropdown = p2;
    this.titleView = p3;
    this.balanceText = p3;
    this.subtitleView = p4;
    this.cancelButton = p4;
    this.closeButton = p5;
    this.helpButton = p5;
    this.accountInput = p6;
    this.accountNumberInput = p6;
    this.amountInput = p7;
    this.phoneInput = p8;
    this.mobileNoInput = p8;
    this.customerNameInput = p9;
    this.billerNameInput = p9;
    this.referenceInput = p9;
    this.addressInput = p10;
    this.emailInput = p10;
    this.narrationInput = p11;
    this.passwordInput = p11;
    this.progressBar = p12;
    this.amountLayout = p13;
    this.addressLayout = p13;
    this.confirmButton = p14;
    this.footerText = p14;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
