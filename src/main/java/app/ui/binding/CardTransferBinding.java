/*
 * Holds the views of either a card transfer form or its receipt, depending on which constructor
 * built it; each constructor fills only its own set of fields and leaves the rest null. The form
 * constructor stores input fields, a progress bar and labels, and the receipt constructor stores
 * numbered text views and a scroll view. Most views are also copied to a descriptive alias, so
 * callers may use either name for the same widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class CardTransferBinding {
  /**
   * Fields are not final, so callers can reassign them after construction; an alias whose partner
   * is reassigned no longer follows it.
   */
  public ConstraintLayout root;
  public AutoCompleteTextView dropdown;
  public AutoCompleteTextView bankInput;
  public TextInputLayout iconLayout;
  public ImageButton imageButton;
  public TextInputEditText textInput;
  public TextInputEditText accountNameInput;
  public AmountEditText amountInput;
  public AmountEditText totalAmountInput;
  public AmountEditText secondAmountInput;
  public AmountEditText feeInput;
  public TextInputEditText thirdEditText;
  public TextInputEditText accountNumberInput;
  public TextInputEditText fourthEditText;
  public TextView actionView;
  public AmountEditText thirdAmountInput;
  public TextInputEditText fifthEditText;
  public TextView fullNameText;
  public TextInputEditText sixthEditText;
  public TextInputEditText nameInput;
  public ProgressBar progressBar;
  public TextInputLayout secondInputLayout;
  public TextInputLayout otpLayout;
  public TextView firstLabel;
  public TextView secondLabel;
  public ConstraintLayout rootLayout;
  public TextView tv;
  public TextView actionButton;
  public TextView tv2;
  public TextView amountText;
  public TextView tv3;
  public TextView beneficiaryText;
  public TextView tv4;
  public TextView closeButton;
  public TextView tv5;
  public TextView dateText;
  public TextView tv6;
  public TextView narrationLabel;
  public ScrollView sv;
  public ScrollView receiptScrollView;
  public TextView tv7;
  public TextView narrationText;
  public TextView tv11;
  public TextView narrationValue;
  public TextView tv12;
  public TextView primaryButton;
  public TextView tv13;
  public TextView printButton;
  public TextView tv16;
  public TextView providerText;
  public TextView tv17;
  public TextView recipientLabel;
  public TextView tv18;
  public TextView referenceLabel;
  public TextView referenceValue;
  public TextView tv19;
  public TextView referenceText;
  public View narrationInput;
  public View otpInput;
  public View phoneInput;
  public View statusMessage;
  public TextView statusText;
  public TextView typeText;

  /**
   * Form constructor: receipt fields such as tv, sv and rootLayout stay null here, so code must
   * know which layout it was given before touching them.
   */
  public CardTransferBinding(ConstraintLayout rootView, AutoCompleteTextView dropdown, TextInputLayout iconLayout, ImageButton imageButton, TextInputEditText textInput, TextInputEditText accountNameInput, AmountEditText amountInput, AmountEditText secondAmountInput, TextInputEditText thirdEditText, TextInputEditText fourthEditText, AmountEditText thirdAmountInput, TextInputEditText fifthEditText, TextInputEditText sixthEditText, ProgressBar progressBar, TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel) {
    this.root = rootView;
    this.dropdown = dropdown;
    this.bankInput = dropdown;
    this.iconLayout = iconLayout;
    this.imageButton = imageButton;
    this.textInput = textInput;
    this.accountNumberInput = textInput;
    this.accountNameInput = accountNameInput;
    this.amountInput = amountInput;
    this.totalAmountInput = amountInput;
    this.secondAmountInput = secondAmountInput;
    this.feeInput = secondAmountInput;
    this.thirdEditText = thirdEditText;
    // narrationInput, otpInput and phoneInput are typed View, so text calls on them need a cast;
    // the typed field beside each holds the same object.
    this.narrationInput = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.otpInput = fourthEditText;
    this.thirdAmountInput = thirdAmountInput;
    this.fifthEditText = fifthEditText;
    this.phoneInput = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.nameInput = sixthEditText;
    this.progressBar = progressBar;
    this.secondInputLayout = secondInputLayout;
    this.otpLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    // The first label is exposed as fullNameText and the second as actionView.
    this.fullNameText = firstLabel;
    this.secondLabel = secondLabel;
    this.actionView = secondLabel;
  }

  /**
   * Receipt constructor: form fields such as dropdown and amountInput stay null. root and
   * rootLayout both point at the receipt container.
   */
  public CardTransferBinding(ConstraintLayout rootView, TextView tv, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, ScrollView sv, TextView tv7, TextView tv11, TextView tv12, TextView tv13, TextView tv16, TextView tv17, TextView tv18, TextView referenceValue) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.tv = tv;
    this.actionButton = tv;
    this.tv2 = tv2;
    this.amountText = tv2;
    this.tv3 = tv3;
    this.beneficiaryText = tv3;
    this.tv4 = tv4;
    this.statusMessage = tv4;
    this.tv5 = tv5;
    this.dateText = tv5;
    this.tv6 = tv6;
    this.narrationLabel = tv6;
    this.sv = sv;
    this.receiptScrollView = sv;
    this.tv7 = tv7;
    this.narrationText = tv7;
    this.tv11 = tv11;
    this.statusText = tv11;
    // tv7 is stored under three names: tv7, narrationText and narrationValue.
    this.narrationValue = tv7;
    this.tv12 = tv12;
    this.primaryButton = tv12;
    // tv12 serves as both primaryButton and closeButton, so a click listener set through one
    // replaces a listener set through the other.
    this.closeButton = tv12;
    this.tv13 = tv13;
    this.typeText = tv13;
    // printButton is tv, the same view as actionButton, so it does not take a view of its own.
    this.printButton = tv;
    this.tv16 = tv16;
    this.providerText = tv16;
    this.tv17 = tv17;
    this.recipientLabel = tv17;
    this.tv18 = tv18;
    this.referenceLabel = tv18;
    this.referenceValue = referenceValue;
    // The last argument is kept as referenceValue, tv19 and referenceText.
    this.tv19 = referenceValue;
    this.referenceText = referenceValue;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
