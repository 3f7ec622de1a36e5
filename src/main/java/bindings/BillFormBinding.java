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
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final AutoCompleteTextView firstDropdown;
  public final AutoCompleteTextView secondDropdown;
  public final TextView titleText;
  public final TextView subtitleView;
  public final TextView balance;
  public final ImageButton closeButton;
  public final TextInputEditText accountInput;
  public final TextInputEditText confirmButton;
  public final TextInputEditText phoneInput;
  public final TextInputEditText customerNameInput;
  public final AmountEditText genericAmountInput;
  public final AmountEditText amountInput;
  public final TextInputEditText referenceInput;
  public final View helpButton;
  public final TextInputEditText emailInput;
  public final TextInputEditText remarksInput;
  public final TextInputEditText passwordInput;
  public final ConstraintLayout inputFieldsLayout;
  public final ConstraintLayout paymentDataContainer;
  public final ProgressBar progressBar;
  public final TextView cancelButton;
  public final TextView footerText;
  public final TextView titleView;
  public final TextView balanceText;
  public final TextInputEditText accountNumberInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText billerNameInput;
  public final TextInputLayout amountLayout;
  public final TextInputLayout addressLayout;
  public final View billerDropdown;
  public final View billerInput;
  public final View mobileNoInput;
  public final View narrationInput;
  public final View productDropdown;
  public final View productInput;

  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextView p4, ImageButton p5, TextInputEditText p6, TextInputEditText p7, AmountEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, ConstraintLayout p12, ProgressBar p13, TextView p14, TextView p15) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.firstDropdown = p1;
    this.secondDropdown = p2;
    this.titleText = p3;
    this.subtitleView = p4;
    this.balance = p4;
    this.closeButton = p5;
    this.accountInput = p6;
    this.confirmButton = p6;
    this.phoneInput = p7;
    this.customerNameInput = p7;
    this.genericAmountInput = p8;
    this.amountInput = p8;
    this.referenceInput = p9;
    this.helpButton = p9;
    this.emailInput = p10;
    this.remarksInput = p10;
    this.passwordInput = p11;
    this.inputFieldsLayout = p12;
    this.paymentDataContainer = p12;
    this.progressBar = p13;
    this.cancelButton = p14;
    this.footerText = p15;
    this.titleView = null;
    this.balanceText = null;
    this.accountNumberInput = null;
    this.addressInput = null;
    this.billerNameInput = null;
    this.amountLayout = null;
    this.addressLayout = null;
    this.billerDropdown = null;
    this.billerInput = null;
    this.mobileNoInput = null;
    this.narrationInput = null;
    this.productDropdown = null;
    this.productInput = null;
  }

  public BillFormBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, TextView p3, TextView p4, ImageButton p5, TextInputEditText p6, AmountEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, ProgressBar p12, TextInputLayout p13, TextView p14) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.firstDropdown = p2;
    this.secondDropdown = p1;
    this.titleText = null;
    this.subtitleView = p4;
    this.balance = null;
    this.closeButton = p5;
    this.accountInput = p6;
    this.confirmButton = p10;
    this.phoneInput = p8;
    this.customerNameInput = p11;
    this.genericAmountInput = null;
    this.amountInput = p7;
    this.referenceInput = p9;
    this.helpButton = p14;
    this.emailInput = p10;
    this.remarksInput = null;
    this.passwordInput = p11;
    this.inputFieldsLayout = null;
    this.paymentDataContainer = null;
    this.progressBar = p12;
    this.cancelButton = p4;
    this.footerText = p14;
    this.titleView = p3;
    this.balanceText = p3;
    this.accountNumberInput = p6;
    this.addressInput = p8;
    this.billerNameInput = p9;
    this.amountLayout = p13;
    this.addressLayout = p13;
    this.billerDropdown = null;
    this.billerInput = null;
    this.mobileNoInput = null;
    this.narrationInput = null;
    this.productDropdown = null;
    this.productInput = null;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
