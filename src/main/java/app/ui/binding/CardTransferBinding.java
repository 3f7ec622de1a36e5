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

  public CardTransferBinding(ConstraintLayout rootView, AutoCompleteTextView p1, TextInputLayout p2, ImageButton p3, TextInputEditText p4, TextInputEditText p5, AmountEditText p6, AmountEditText p7, TextInputEditText p8, TextInputEditText p9, AmountEditText p10, TextInputEditText p11, TextInputEditText p12, ProgressBar p13, TextInputLayout p14, TextView p15, TextView p16) {
    this.root = rootView;
    this.dropdown = p1;
    this.bankInput = p1;
    this.iconLayout = p2;
    this.imageButton = p3;
    this.textInput = p4;
    this.accountNumberInput = p4;
    this.accountNameInput = p5;
    this.amountInput = p6;
    this.totalAmountInput = p6;
    this.secondAmountInput = p7;
    this.feeInput = p7;
    this.thirdEditText = p8;
    this.narrationInput = p8;
    this.fourthEditText = p9;
    this.otpInput = p9;
    this.thirdAmountInput = p10;
    this.fifthEditText = p11;
    this.phoneInput = p11;
    this.sixthEditText = p12;
    this.nameInput = p12;
    this.progressBar = p13;
    this.secondInputLayout = p14;
    this.otpLayout = p14;
    this.firstLabel = p15;
    this.fullNameText = p15;
    this.secondLabel = p16;
    this.actionView = p16;
  }

  public CardTransferBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6, ScrollView p7, TextView p8, TextView p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14, TextView p15) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.tv = p1;
    this.actionButton = p1;
    this.tv2 = p2;
    this.amountText = p2;
    this.tv3 = p3;
    this.beneficiaryText = p3;
    this.tv4 = p4;
    this.statusMessage = p4;
    this.tv5 = p5;
    this.dateText = p5;
    this.tv6 = p6;
    this.narrationLabel = p6;
    this.sv = p7;
    this.receiptScrollView = p7;
    this.tv7 = p8;
    this.narrationText = p8;
    this.tv11 = p9;
    this.statusText = p9;
    this.narrationValue = p8;
    this.tv12 = p10;
    this.primaryButton = p10;
    this.closeButton = p10;
    this.tv13 = p11;
    this.typeText = p11;
    this.printButton = p1;
    this.tv16 = p12;
    this.providerText = p12;
    this.tv17 = p13;
    this.recipientLabel = p13;
    this.tv18 = p14;
    this.referenceLabel = p14;
    this.referenceValue = p15;
    this.tv19 = p15;
    this.referenceText = p15;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
