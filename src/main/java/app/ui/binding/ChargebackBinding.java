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

  public ChargebackBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AmountEditText p2, ImageButton p3, TextInputLayout p4, TextView p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, TextInputEditText p9, TextInputEditText p10, TextInputEditText p11, TextInputEditText p12, TextInputEditText p13, TextInputEditText p14, TextInputEditText p15, TextInputLayout p16, ProgressBar p17, TextInputLayout p18, TextInputLayout p19, TextInputLayout p20, TextInputLayout p21, TextInputLayout p22) {
    this.root = rootView;
    this.finEntityTypeView = p1;
    this.amountInput = p2;
    this.imageButton = p3;
    this.endIconLayout = p4;
    this.clickableText = p5;
    this.firstInput = p6;
    this.maskedPanInput = (TextView) p6;
    this.watchedInput = p7;
    this.accountNumberInput = p7;
    this.accountNoInput = p7;
    this.thirdInput = p8;
    this.accountNameInput = p8;
    this.clickableInput = p9;
    this.dateInput = p9;
    this.fifthInput = p10;
    this.bankNameInput = p1;
    this.bankInput = p1;
    this.sixthInput = p11;
    this.customerNameInput = p11;
    this.seventhInput = p12;
    this.mobileNoInput = (TextView) p12;
    this.eighthInput = p13;
    this.emailInput = p13;
    this.ninthInput = p14;
    this.rrnInput = (TextView) p14;
    this.tenthInput = p15;
    this.stanInput = (TextView) p15;
    this.responseCodeInput = (TextView) p10;
    this.inputField = p15;
    this.firstHiddenLayout = p16;
    this.progressBar = p17;
    this.lookupProgress = p17;
    this.secondHiddenLayout = p18;
    this.thirdHiddenLayout = p19;
    this.fourthHiddenLayout = p20;
    this.fifthHiddenLayout = p21;
    this.sixthHiddenLayout = p22;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
