/*
 * Holds references to the views of a layout so that screens can reach them by name. Each public
 * constructor fills the root and one set of fields from views the caller has already found. Fields
 * a constructor does not set stay null, so a caller should read only the fields its constructor
 * assigns. Several fields are aliases that receive the same view, for example amount and
 * amountInput. inflate and bind take a separate path: bind looks up nine ids in a row layout,
 * fails on the first one that is missing, and passes the views in id order to the private
 * constructor.
 */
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
  /**
   * root and rootLayout receive the same ConstraintLayout in every constructor, and getRoot
   * returns root.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  /**
   * The fields below are grouped by the constructor that sets them; a field shared by two
   * constructors may hold a different kind of view in each.
   */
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
  /**
   * Typed as View because the constructors put either an AmountEditText or a TextView here.
   */
  public View amount;
  public ImageView actionIcon;
  /**
   * Declared as the platform Button so it can take the AppCompatButton of one constructor and the
   * Button of another.
   */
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
  /**
   * Each numbered text field mirrors a named field set from the same argument, so either name
   * reaches the same view.
   */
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
  /**
   * Typed as View for the same reason as amount: it receives an AmountEditText, a TextView or a
   * view found by bind.
   */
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
  /**
   * The three action texts are set only through bind, from the last three ids in its list.
   */
  public TextView actionOne;
  public TextView actionTwo;
  public TextView actionThree;

  /**
   * Sets the root and its own ten views only. Here amount stays null even though amountInput is
   * set, unlike the next constructor.
   */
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

  /**
   * amountInput also fills amount, phoneNumberLayout also fills tokenLayout, and secondEditText
   * also fills token and tokenInput, so code written for either name reaches the same view.
   */
  public AccountOpening1Binding(ConstraintLayout rootView, AmountEditText amountInput, ImageView actionIcon, AppCompatButton actionButton, AmountEditText secondAmountInput, TextInputEditText phoneNumberInput, TextInputLayout phoneNumberLayout, TextInputEditText secondEditText, TextView titleText, TextView fullNameText, TextView walletAccountText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountInput = amountInput;
    this.amount = amountInput;
    this.actionIcon = actionIcon;
    this.actionButton = actionButton;
    this.secondAmountInput = secondAmountInput;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLayout = phoneNumberLayout;
    this.tokenLayout = phoneNumberLayout;
    this.secondEditText = secondEditText;
    this.token = secondEditText;
    this.tokenInput = secondEditText;
    this.titleText = titleText;
    this.fullNameText = fullNameText;
    this.walletAccountText = walletAccountText;
  }

  /**
   * Here amount holds a plain TextView, so code that reads amount cannot assume an input field.
   */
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

  /**
   * Each positional argument is stored twice, once under its generic name and once under a
   * descriptive one; for example, textView3 also becomes totalAmountText.
   */
  public AccountOpening1Binding(ConstraintLayout rootView, TextView textView, ProgressBar progressBar, ImageButton imageButton, ImageButton imageButton1, RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.textView = textView;
    this.moneyInText = textView;
    this.progressBar = progressBar;
    this.successRateProgress = progressBar;
    this.imageButton = imageButton;
    this.imageButton1 = imageButton1;
    this.recyclerView = recyclerView;
    this.summaryList = recyclerView;
    this.textView1 = textView1;
    this.moneyOutText = textView1;
    this.textView2 = textView2;
    this.successRateText = textView2;
    this.textView3 = textView3;
    this.totalAmountText = textView3;
    this.textView4 = textView4;
    this.totalIncomeText = textView4;
    this.textView5 = textView5;
    this.totalVolumeText = textView5;
  }

  /**
   * The most heavily aliased set: titleText doubles as messageText, textLayout as optionsLayout,
   * linkText as submitText, subscribeButton as actionButton, inputField as redeemDateInput,
   * firstLayout as reasonLayout, secondLayout as subscribeLayout, amountInput as amountText and
   * reasonInput as secondInput.
   */
  public AccountOpening1Binding(ConstraintLayout rootView, TextView titleText, TextInputLayout textLayout, ImageButton closeButton, TextView linkText, Button subscribeButton, TextInputEditText inputField, TextInputLayout firstLayout, TextInputLayout secondLayout, AmountEditText amountInput, TextInputEditText reasonInput) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.textLayout = textLayout;
    this.optionsLayout = textLayout;
    this.linkText = linkText;
    this.submitText = linkText;
    this.subscribeButton = subscribeButton;
    this.actionButton = subscribeButton;
    this.inputField = inputField;
    this.reasonInput = reasonInput;
    this.firstLayout = firstLayout;
    this.reasonLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.subscribeLayout = secondLayout;
    this.amountText = amountInput;
    this.secondInput = reasonInput;
    // the date field opens the date picker; the message replaces the title
    this.messageText = titleText;
    this.redeemDateInput = inputField;
  }

  /**
   * secondDropdown is also stored as lookupInput. secondEditText is set here too, so that field
   * may come from this constructor or from the one that takes a phone number layout.
   */
  public AccountOpening1Binding(ConstraintLayout rootView, AutoCompleteTextView incomeDropdown, AutoCompleteTextView secondDropdown, AutoCompleteTextView thirdDropdown, AutoCompleteTextView fourthDropdown, TextView nextButton, ImageButton backButton, TextInputEditText dateInput, TextInputEditText secondEditText, TextInputEditText thirdEditText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.secondEditText = secondEditText;
    this.incomeDropdown = incomeDropdown;
    this.secondDropdown = secondDropdown;
    this.lookupInput = secondDropdown;
    this.thirdDropdown = thirdDropdown;
    this.fourthDropdown = fourthDropdown;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.dateInput = dateInput;
    this.thirdEditText = thirdEditText;
  }

  /**
   * Has no aliases: each parameter fills the field of the same name and nothing else.
   */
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

  /**
   * Each view is stored once, under its own name.
   */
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

  /**
   * amountText arrives as a TextView here but keeps its View type, so callers must cast it before
   * setting text.
   */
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
    // Each index of views lands in a fixed field that matches the order of ids in bind: 0 STAN, 1
    // RRN, 2 amount, 3 date/time, 4 response message, 5 status code, and 6 to 8 the actions.
    // Reordering the ids without changing these indexes would put views under the wrong names.
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    // amountText is the only view stored without a cast. The others are cast to TextView, and the
    // cast throws if the layout uses a different view class at that id.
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

  /**
   * attachToRoot is false, so the row is not added to parent; parent still supplies the layout
   * parameters, and a RecyclerView or the caller attaches the row later.
   */
  public static AccountOpening1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.binding_account_opening1_row, parent, false));
  }

  public static AccountOpening1Binding bind(View rootView) {
    // The order of this array decides which field each view ends up in.
    int[] ids = {R.id.binding_account_opening1_row_stan_text, R.id.binding_account_opening1_row_rrn_text, R.id.binding_account_opening1_row_amount_text, R.id.binding_account_opening1_row_date_time_text, R.id.binding_account_opening1_row_response_message_text, R.id.binding_account_opening1_row_status_code_text, R.id.binding_account_opening1_row_action_one, R.id.binding_account_opening1_row_action_two, R.id.binding_account_opening1_row_action_three};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches the descendants of rootView for each id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The first missing id stops the binding and puts its resource name in the message, so a
        // layout that lacks any of the nine views fails here instead of later through a null
        // field.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new AccountOpening1Binding(R.layout.binding_account_opening1_row, rootView, views);
  }

  /**
   * Returns the same view that is stored in both root and rootLayout.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
