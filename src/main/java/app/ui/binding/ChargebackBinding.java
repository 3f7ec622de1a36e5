/*
 * Stores the views of a chargeback form given by the caller and names many of them twice, once by
 * position or type and once by the value they hold. Text inputs cast to TextView aliases are the
 * same objects seen through a wider type, so text set through either name appears in the one
 * widget. The six numbered hidden layouts and the progress bar are kept as passed.
 */
package app.ui.binding;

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
public final class ChargebackBinding {
  public final ConstraintLayout root;
  public final AutoCompleteTextView finEntityTypeView;
  public final AmountEditText amountInput;
  public final ImageButton imageButton;
  public final TextInputLayout endIconLayout;
  public final TextView clickableText;
  public final TextInputEditText firstInput;
  public final TextView maskedPanInput;
  public final TextInputEditText watchedInput;
  public final TextInputEditText accountNumberInput;
  public final TextInputEditText accountNoInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText clickableInput;
  public final TextInputEditText dateInput;
  public final TextInputEditText fifthInput;
  public final AutoCompleteTextView bankNameInput;
  public final AutoCompleteTextView bankInput;
  public final TextInputEditText sixthInput;
  public final TextInputEditText customerNameInput;
  public final TextInputEditText seventhInput;
  public final TextView mobileNoInput;
  public final TextInputEditText eighthInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText ninthInput;
  public final TextView rrnInput;
  public final TextInputEditText tenthInput;
  public final TextView stanInput;
  public final TextView responseCodeInput;
  public final TextInputEditText inputField;
  public final TextInputLayout firstHiddenLayout;
  public final ProgressBar progressBar;
  public final ProgressBar lookupProgress;
  public final TextInputLayout secondHiddenLayout;
  public final TextInputLayout thirdHiddenLayout;
  public final TextInputLayout fourthHiddenLayout;
  public final TextInputLayout fifthHiddenLayout;
  public final TextInputLayout sixthHiddenLayout;

  /**
   * Takes twenty-two views after the root, with no null checks. Positions fix the aliases, so
   * arguments of the same type must not be swapped.
   */
  public ChargebackBinding(ConstraintLayout rootView, AutoCompleteTextView finEntityTypeView, AmountEditText amountInput, ImageButton imageButton, TextInputLayout endIconLayout, TextView clickableText, TextInputEditText firstInput, TextInputEditText watchedInput, TextInputEditText thirdInput, TextInputEditText clickableInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput, TextInputEditText eighthInput, TextInputEditText ninthInput, TextInputEditText tenthInput, TextInputLayout firstHiddenLayout, ProgressBar progressBar, TextInputLayout secondHiddenLayout, TextInputLayout thirdHiddenLayout, TextInputLayout fourthHiddenLayout, TextInputLayout fifthHiddenLayout, TextInputLayout sixthHiddenLayout) {
    this.root = rootView;
    this.finEntityTypeView = finEntityTypeView;
    this.amountInput = amountInput;
    this.imageButton = imageButton;
    this.endIconLayout = endIconLayout;
    this.clickableText = clickableText;
    this.firstInput = firstInput;
    // maskedPanInput is firstInput seen as a TextView; TextInputEditText extends EditText and
    // therefore TextView, so the cast only widens the type.
    this.maskedPanInput = (TextView) firstInput;
    this.watchedInput = watchedInput;
    this.accountNumberInput = watchedInput;
    // watchedInput has three names, since accountNumberInput and accountNoInput point at it too.
    this.accountNoInput = watchedInput;
    this.thirdInput = thirdInput;
    this.accountNameInput = thirdInput;
    this.clickableInput = clickableInput;
    // clickableInput is also dateInput.
    this.dateInput = clickableInput;
    this.fifthInput = fifthInput;
    // finEntityTypeView is also bankNameInput and bankInput; no separate bank view is taken.
    this.bankNameInput = finEntityTypeView;
    this.bankInput = finEntityTypeView;
    this.sixthInput = sixthInput;
    this.customerNameInput = sixthInput;
    this.seventhInput = seventhInput;
    // mobileNoInput, rrnInput and stanInput are TextView views of the seventh, ninth and tenth
    // inputs, so edit-specific calls need the original field.
    this.mobileNoInput = (TextView) seventhInput;
    this.eighthInput = eighthInput;
    this.emailInput = eighthInput;
    this.ninthInput = ninthInput;
    this.rrnInput = (TextView) ninthInput;
    this.tenthInput = tenthInput;
    this.stanInput = (TextView) tenthInput;
    // responseCodeInput is fifthInput, which has no other alias.
    this.responseCodeInput = (TextView) fifthInput;
    // inputField repeats tenthInput, which is therefore also stanInput.
    this.inputField = tenthInput;
    this.firstHiddenLayout = firstHiddenLayout;
    this.progressBar = progressBar;
    // lookupProgress and progressBar are one widget, so showing or hiding it through either name
    // affects both.
    this.lookupProgress = progressBar;
    this.secondHiddenLayout = secondHiddenLayout;
    this.thirdHiddenLayout = thirdHiddenLayout;
    this.fourthHiddenLayout = fourthHiddenLayout;
    this.fifthHiddenLayout = fifthHiddenLayout;
    this.sixthHiddenLayout = sixthHiddenLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
