package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening1Binding {
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public AutoCompleteTextView repaymentDayInput;
  public AutoCompleteTextView tenorInput;
  public AutoCompleteTextView repaymentFrequencyInput;
  public AutoCompleteTextView loanPurposeInput;
  public TextView loanLimitText;
  public TextView submitButton;
  public ImageButton iconButton;
  public AmountEditText amountInput;
  public TextInputLayout repaymentDayLayout;
  public TextInputEditText signatureInput;
  public View amount;
  public ImageView actionIcon;
  public android.widget.Button actionButton;
  public AmountEditText secondAmountInput;
  public TextInputEditText phoneNumberInput;
  public TextInputLayout phoneNumberLayout;
  public TextInputLayout tokenLayout;
  public TextInputEditText secondEditText;
  public TextInputEditText token;
  public TextInputEditText tokenInput;
  public TextView titleText;
  public TextView fullNameText;
  public TextView walletAccountText;
  public ImageButton closeButton;
  public TextView accountName;
  public TextView accountNo;
  public TextView bankCode;
  public TextView narration;
  public TextView serialNo;
  public TextView tranRef;
  public TextView transactionDate;
  public TextView transactionType;
  public TextView textView;
  public TextView moneyInText;
  public ProgressBar progressBar;
  public ProgressBar successRateProgress;
  public ImageButton imageButton;
  public ImageButton imageButton1;
  public RecyclerView recyclerView;
  public RecyclerView summaryList;
  public TextView textView1;
  public TextView moneyOutText;
  public TextView textView2;
  public TextView successRateText;
  public TextView textView3;
  public TextView totalAmountText;
  public TextView textView4;
  public TextView totalIncomeText;
  public TextView textView5;
  public TextView totalVolumeText;
  public TextInputLayout textLayout;
  public TextInputLayout optionsLayout;
  public TextView linkText;
  public TextView submitText;
  public Button subscribeButton;
  public TextInputEditText inputField;
  public TextInputEditText reasonInput;
  public TextInputLayout firstLayout;
  public TextInputLayout reasonLayout;
  public TextInputLayout secondLayout;
  public TextInputLayout subscribeLayout;
  public View amountText;
  public TextInputEditText secondInput;
  public TextView messageText;
  public TextInputEditText redeemDateInput;
  public AutoCompleteTextView incomeDropdown;
  public AutoCompleteTextView secondDropdown;
  public AutoCompleteTextView lookupInput;
  public AutoCompleteTextView thirdDropdown;
  public AutoCompleteTextView fourthDropdown;
  public TextView nextButton;
  public ImageButton backButton;
  public TextInputEditText dateInput;
  public TextInputEditText thirdEditText;
  public AutoCompleteTextView bankInput;
  public AutoCompleteTextView accountTypeInput;
  public TextInputEditText firstNameInput;
  public TextInputEditText middleNameInput;
  public TextInputEditText lastNameInput;
  public TextInputEditText houseNumberInput;
  public TextInputEditText addressInput;
  public TextInputEditText cityInput;
  public TextInputEditText emailInput;
  public TextView loginButton;
  public TextInputEditText usernameInput;
  public TextInputEditText passwordInput;
  public TextView registerButton;
  public TextView forgotPinButton;
  public TextView merchantButton;
  public TextView createAccountButton;
  public TextView logoText;
  public TextView welcomeText;
  public TextView dateTimeText;
  public TextView transactionRefText;
  public TextView printButton;
  public TextView doneButton;
  public TextView transactionTypeText;
  public TextView senderAccountNoText;
  public TextView senderBankNameText;
  public TextView senderNameText;
  public TextView sessionIdText;
  public TextView stanText;
  public TextView rrnText;
  public TextView responseMessageText;
  public TextView statusCodeText;
  public TextView actionOne;
  public TextView actionTwo;
  public TextView actionThree;

  public AccountOpening1Binding(ConstraintLayout rootView, AutoCompleteTextView repaymentDayInput, AutoCompleteTextView tenorInput, AutoCompleteTextView repaymentFrequencyInput, AutoCompleteTextView loanPurposeInput, TextView loanLimitText, TextView submitButton, ImageButton iconButton, AmountEditText amountInput, TextInputLayout repaymentDayLayout, TextInputEditText signatureInput) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.repaymentDayInput = repaymentDayInput;
    this.tenorInput = tenorInput;
    this.repaymentFrequencyInput = repaymentFrequencyInput;
    this.loanPurposeInput = loanPurposeInput;
    this.loanLimitText = loanLimitText;
    this.submitButton = submitButton;
    this.iconButton = iconButton;
    this.amountInput = amountInput;
    this.repaymentDayLayout = repaymentDayLayout;
    this.signatureInput = signatureInput;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, AmountEditText p1, ImageView p2, AppCompatButton p3, AmountEditText p4, TextInputEditText p5, TextInputLayout p6, TextInputEditText p7, TextView p8, TextView p9, TextView p10) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountInput = p1;
    this.amount = p1;
    this.actionIcon = p2;
    this.actionButton = p3;
    this.secondAmountInput = p4;
    this.phoneNumberInput = p5;
    this.phoneNumberLayout = p6;
    this.tokenLayout = p6;
    this.secondEditText = p7;
    this.token = p7;
    this.tokenInput = p7;
    this.titleText = p8;
    this.fullNameText = p9;
    this.walletAccountText = p10;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView amount, ImageButton closeButton, TextView accountName, TextView accountNo, TextView bankCode, TextView narration, TextView serialNo, TextView tranRef, TextView transactionDate, TextView transactionType) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amount = amount;
    this.closeButton = closeButton;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.bankCode = bankCode;
    this.narration = narration;
    this.serialNo = serialNo;
    this.tranRef = tranRef;
    this.transactionDate = transactionDate;
    this.transactionType = transactionType;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView p1, ProgressBar p2, ImageButton p3, ImageButton p4, RecyclerView p5, TextView p6, TextView p7, TextView p8, TextView p9, TextView p10) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.textView = p1;
    this.moneyInText = p1;
    this.progressBar = p2;
    this.successRateProgress = p2;
    this.imageButton = p3;
    this.imageButton1 = p4;
    this.recyclerView = p5;
    this.summaryList = p5;
    this.textView1 = p6;
    this.moneyOutText = p6;
    this.textView2 = p7;
    this.successRateText = p7;
    this.textView3 = p8;
    this.totalAmountText = p8;
    this.textView4 = p9;
    this.totalIncomeText = p9;
    this.textView5 = p10;
    this.totalVolumeText = p10;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView p1, TextInputLayout p2, ImageButton p3, TextView p4, Button p5, TextInputEditText p6, TextInputLayout p7, TextInputLayout p8, AmountEditText p9, TextInputEditText p10) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountInput = p9;
    this.titleText = p1;
    this.closeButton = p3;
    this.textLayout = p2;
    this.optionsLayout = p2;
    this.linkText = p4;
    this.submitText = p4;
    this.subscribeButton = p5;
    this.actionButton = p5;
    this.inputField = p6;
    this.reasonInput = p10;
    this.firstLayout = p7;
    this.reasonLayout = p7;
    this.secondLayout = p8;
    this.subscribeLayout = p8;
    this.amountText = p9;
    this.secondInput = p10;
    // the date field opens the date picker; the message replaces the title
    this.messageText = p1;
    this.redeemDateInput = p6;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, AutoCompleteTextView p3, AutoCompleteTextView p4, TextView p5, ImageButton p6, TextInputEditText p7, TextInputEditText p8, TextInputEditText p9) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.secondEditText = p8;
    this.incomeDropdown = p1;
    this.secondDropdown = p2;
    this.lookupInput = p2;
    this.thirdDropdown = p3;
    this.fourthDropdown = p4;
    this.nextButton = p5;
    this.backButton = p6;
    this.dateInput = p7;
    this.thirdEditText = p9;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView nextButton, AutoCompleteTextView bankInput, AutoCompleteTextView accountTypeInput, TextInputEditText firstNameInput, TextInputEditText middleNameInput, TextInputEditText lastNameInput, TextInputEditText houseNumberInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText emailInput) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.nextButton = nextButton;
    this.bankInput = bankInput;
    this.accountTypeInput = accountTypeInput;
    this.firstNameInput = firstNameInput;
    this.middleNameInput = middleNameInput;
    this.lastNameInput = lastNameInput;
    this.houseNumberInput = houseNumberInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.emailInput = emailInput;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView loginButton, TextInputEditText usernameInput, TextInputEditText passwordInput, TextView registerButton, TextView forgotPinButton, TextView merchantButton, TextView createAccountButton, TextView logoText, TextView welcomeText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.loginButton = loginButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.forgotPinButton = forgotPinButton;
    this.merchantButton = merchantButton;
    this.createAccountButton = createAccountButton;
    this.logoText = logoText;
    this.welcomeText = welcomeText;
  }

  public AccountOpening1Binding(ConstraintLayout rootView, TextView dateTimeText, TextView transactionRefText, TextView amountText, TextView printButton, TextView doneButton, TextView transactionTypeText, TextView senderAccountNoText, TextView senderBankNameText, TextView senderNameText, TextView sessionIdText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountText = amountText;
    this.dateTimeText = dateTimeText;
    this.transactionRefText = transactionRefText;
    this.printButton = printButton;
    this.doneButton = doneButton;
    this.transactionTypeText = transactionTypeText;
    this.senderAccountNoText = senderAccountNoText;
    this.senderBankNameText = senderBankNameText;
    this.senderNameText = senderNameText;
    this.sessionIdText = sessionIdText;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private AccountOpening1Binding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    this.amountText = views[2];
    this.dateTimeText = (TextView) views[3];
    this.stanText = (TextView) views[0];
    this.rrnText = (TextView) views[1];
    this.responseMessageText = (TextView) views[4];
    this.statusCodeText = (TextView) views[5];
    this.actionOne = (TextView) views[6];
    this.actionTwo = (TextView) views[7];
    this.actionThree = (TextView) views[8];
  }

  public static AccountOpening1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.binding_account_opening1_row, parent, false));
  }

  public static AccountOpening1Binding bind(View rootView) {
    int[] ids = {R.id.binding_account_opening1_row_stan_text, R.id.binding_account_opening1_row_rrn_text, R.id.binding_account_opening1_row_amount_text, R.id.binding_account_opening1_row_date_time_text, R.id.binding_account_opening1_row_response_message_text, R.id.binding_account_opening1_row_status_code_text, R.id.binding_account_opening1_row_action_one, R.id.binding_account_opening1_row_action_two, R.id.binding_account_opening1_row_action_three};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new AccountOpening1Binding(R.layout.binding_account_opening1_row, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
