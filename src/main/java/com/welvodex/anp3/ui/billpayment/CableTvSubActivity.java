/*
 * Collects the details of a cable TV subscription, fetches its fee and posts the bill payment.
 * onCreate checks for every required view, then loads the transaction limit, billers, products and
 * biller names for the category code it receives from the intent. It requires a stored login, and
 * without one it opens the login screen and finishes. It then starts a wallet balance fetch and
 * attaches text watchers and click listeners to the biller and product inputs and the selector and
 * search buttons. Those listeners and the Retrofit callbacks all receive this activity and share
 * state through its public fields. The payment step runs when a successful result with request
 * code 100 arrives: it builds a PostBillRequest from the fields and the encrypted PIN and posts
 * it. openStatusScreen then passes the request and response on to BillPaymentStatusActivity.
 */
package com.welvodex.anp3.ui.billpayment;

import bindings.AccountOpening2Binding;

import com.welvodex.anp3.R;
import reference.ReferenceGenerator;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.billpayment.dto.PaymentData;
import com.welvodex.anp3.data.model.billpayment.dto.PostBillRequest;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogUtils;

import extras.BillExtraData;

import app.theme.ThemedActivity;

import app.billpayment.CableTvSubClickListener;
import app.billpayment.WalletBalanceListener;
import app.billpayment.CableTvTextWatcher;
import app.billpayment.TransactionFeeCallback2;
import app.billpayment.BillPaymentCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CableTvSubActivity extends ThemedActivity {

    public AccountOpening2Binding binding;

    public AppDatabase database;

    public TransactionLimitInfo transactionLimit;

    /**
     * Taken from the intent and used as the key for every DAO query in onCreate. A null here means
     * the queries run with null.
     */
    public String billerCategoryCode;

    /**
     * Raw list replaced by the DAO result in onCreate. The empty initial list only covers access
     * before that.
     */
    public List billers = new ArrayList<>();

    /**
     * Parsed from a single string that the DAO returns, rather than read as rows.
     */
    public List billerProducts = new ArrayList<>();

    /**
     * Null until onCreate fills it.
     */
    public List productData;

    /**
     * Feeds the biller dropdown. If it is empty, no adapter is attached.
     */
    public List billerNames = new ArrayList<>();

    public DialogManager progressHelper;

    public StatusChecker sessionHelper;

    public LoginResponse loginResponse;

    /**
     * Copied from the login response in onCreate.
     */
    public String twoFactorType;

    /**
     * customerNumber, customerName, mobileNo, narration, billerCode and productCode are read by
     * onActivityResult when the PIN result arrives, and whatever they hold then goes into the
     * request.
     */
    public String customerNumber;

    public String customerName;

    public String mobileNo;

    public String narration;

    public String billerCode;

    public String productCode;

    public BalanceUtils balanceUtils;

    public String currencyCode;

    /**
     * Built in onActivityResult and read by openStatusScreen, so the status screen receives the
     * request from the last payment attempt.
     */
    public PostBillRequest billRequest;

    public ValidateBillResponse validationResponse;

    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * One-element arrays give a holder whose slot 0 can be replaced while the array reference
     * stays final. openStatusScreen reads slot 0 as the package value.
     */
    public final String[] fieldValues = { "" };

    /**
     * Slot 0 is read by openStatusScreen as the field label, which the status screen upper-cases.
     */
    public final String[] fieldLabels = { "" };

    public Double fee;

    public Double charge;

    /**
     * Boxed and possibly null. String.valueOf on a null Double gives the text "null" in the fee
     * request.
     */
    public Double amount;

    public static final int DEFAULT_INT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.activity_cable_tv_sub, null, false);

        // Id of the required view currently being looked up, reported if it is missing
        int id = 2131362031;
        // Same pattern as the other screens: id is updated before each lookup so the exception
        // names the first missing view.
        AutoCompleteTextView billerInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362031);
        if (billerInput != null) {
            id = 2131362033;
            AutoCompleteTextView productInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362033);
            if (productInput != null) {
                id = 2131362110;
                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362110) != null) {
                    id = 2131362122;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
                        id = 2131362202;
                        TextView productSelector = (TextView) ViewFinder.findChildViewById(view, 2131362202);
                        if (productSelector != null) {
                            id = 2131362215;
                            TextView billerSelector = (TextView) ViewFinder.findChildViewById(view, 2131362215);
                            if (billerSelector != null) {
                                id = 2131362236;
                                ImageButton searchButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                                if (searchButton != null) {
                                    id = 2131362332;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362332) != null) {
                                        id = 2131362450;
                                        TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362450);
                                        if (firstInput != null) {
                                            id = 2131362460;
                                            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, 2131362460);
                                            if (amountInput != null) {
                                                id = 2131362461;
                                                TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362461);
                                                if (secondInput != null) {
                                                    id = 2131362503;
                                                    TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362503);
                                                    if (thirdInput != null) {
                                                        id = 2131362629;
                                                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) != null) {
                                                            id = 2131362630;
                                                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) != null) {
                                                                id = 2131362915;
                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362915) != null) {
                                                                    id = 2131363086;
                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131363086);
                                                                    if (progressBar != null) {
                                                                        id = 2131363210;
                                                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363210) != null) {
                                                                            id = 2131363229;
                                                                            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363229) != null) {
                                                                                id = 2131363275;
                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363275) != null) {
                                                                                    id = 2131363520;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                                                                        id = 2131363627;
                                                                                        TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131363627);
                                                                                        if (labelText != null) {

                                                                                            // The layout's root element must be a
                                                                                            // ConstraintLayout, or this cast throws.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;

                                                                                            // Only views used after setup are kept. The layouts,
                                                                                            // guidelines and some text views are checked for but
                                                                                            // not stored.
                                                                                            binding = new AccountOpening2Binding(root, billerInput, productInput,
                                                                                                    productSelector, billerSelector, searchButton, firstInput,
                                                                                                    amountInput, secondInput, thirdInput, progressBar, labelText);

                                                                                            setContentView(root);

                                                                                            billerCategoryCode = getIntent().getStringExtra("BILLER_CATEGORY_CODE");

                                                                                            database = AppDatabase.getAppDatabase(this);

                                                                                            // TranCodes.BILL.name() yields the constant's name,
                                                                                            // "BILL", used as the lookup key here and in both
                                                                                            // requests.
                                                                                            transactionLimit = database.genericDataDAO().getTransactionInfo(TranCodes.BILL.name());

                                                                                            billers = database.billPaymentDAO().getBillers(billerCategoryCode);

                                                                                            // Load products
                                                                                            String tempProduct = database.billPaymentDAO().getBillerProducts(billerCategoryCode);

                                                                                            billerProducts = LayoutParamsFactory.toBillerProducts(tempProduct);

                                                                                            // The raw DAO result is converted into product data
                                                                                            // before storing.
                                                                                            productData = LayoutParamsFactory.toBillerProductData(database.billPaymentDAO().getBillerProductData(billerCategoryCode));

                                                                                            billerNames = database.billPaymentDAO().getBillerNames(billerCategoryCode);

                                                                                            sessionHelper = new StatusChecker(this);

                                                                                            progressHelper = new DialogManager(this);

                                                                                            balanceUtils = new BalanceUtils();

                                                                                            // Load the logged-in user
                                                                                            loginResponse = SharedPrefUtil.getLoginInfo();

                                                                                            // fetchTransactionFee and onActivityResult
                                                                                            // dereference loginResponse without checks and rely
                                                                                            // on this guard. The early return skips the balance
                                                                                            // fetch and listener setup once the login screen is
                                                                                            // opened.
                                                                                            if (loginResponse != null) {
                                                                                                // Converts the login's currency code into a display
                                                                                                // symbol.
                                                                                                currencyCode = DialogUtils.currencySymbol(loginResponse.getCcy());
                                                                                                twoFactorType = loginResponse.getTwoFactorType();
                                                                                            } else {
                                                                                                startActivity(new Intent(this, LoginActivity.class));
                                                                                                finish();
                                                                                                return;
                                                                                            }

                                                                                            // Fetch the wallet balance
                                                                                            balanceUtils.fetchWalletBalance2(new WalletBalanceListener(this));

                                                                                            if (!billerNames.isEmpty()) {
                                                                                                // Load biller names into the biller dropdown
                                                                                                ArrayAdapter<String> billerAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.dropdown_text, billerNames);

                                                                                                binding.billerInput.setAdapter(billerAdapter);
                                                                                            }

                                                                                            // Handle biller selection
                                                                                            binding.billerInput.addTextChangedListener(new CableTvTextWatcher(this, 0));

                                                                                            binding.productInput.addTextChangedListener(new CableTvTextWatcher(this, 1));

                                                                                            binding.billerSelector.setOnClickListener(new CableTvSubClickListener(this, 0));

                                                                                            binding.productSelector.setOnClickListener(new CableTvSubClickListener(this, 1));

                                                                                            binding.searchButton.setOnClickListener(new CableTvSubClickListener(this, 2));
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id names that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void fetchTransactionFee() {
        // Progress is shown before the request is built and sent.
        progressHelper.showProgress();

        TransactionFeeRequest request = new TransactionFeeRequest();

        request.setTranCode(TranCodes.BILL.name());

        request.setAccountNo(loginResponse.getWalletAcc());

        request.setEntityCode(loginResponse.getEntityCode());

        // The fee is computed for the current amount and biller, so both must be set before this
        // call.
        request.setAmount(String.valueOf(amount));

        request.setBillerCode(billerCode);

        // Get geolocation from utility
        String geolocation = SharedPrefUtil.getStringPref("GEOLOCATION");

        RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                .getTransactionFee(request, geolocation)
                .enqueue(new TransactionFeeCallback2(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored.
        if (resultCode == -1) {
            // Only request code 100 with result data starts a payment. Any other request code, or
            // missing data, does nothing.
            if (requestCode == 100 && data != null) {

                // The encrypted PIN is passed to postBillPayment as its own argument and is not
                // stored in the request.
                String param = data.getStringExtra("ENCRYPTED_PIN");

                progressHelper.showProgress();

                String location = AppController.getInstance().getCurrentLocation(this);

                String deviceId = DialogUtils.getDeviceId(this);

                // The reference is generated once and given both to the request and to
                // BillPaymentCallback, so the callback knows which payment it is handling.
                String externalRefNo = ReferenceGenerator.generate(18, TranCodes.BILL.name());

                // billRefNo is later taken from this PaymentData's field value, and the same
                // object is the only entry in the payment data list.
                PaymentData paymentData = new PaymentData(getString(R.string.label_customer_number), customerNumber);

                // Prepare bill payment request
                billRequest = new PostBillRequest();

                // A new request is built on every PIN result and replaces any earlier one in
                // billRequest.
                billRequest.setUsername(loginResponse.getUsername());

                billRequest.setAccountNo(loginResponse.getWalletAcc());

                billRequest.setDeviceId(deviceId);

                billRequest.setProductCode(productCode);

                billRequest.setCcy(loginResponse.getCcy());

                billRequest.setAmount(amount);

                // Charge is sent as a fixed 0.0.
                billRequest.setCharge(0.0);

                billRequest.setNarration(narration);

                billRequest.setMerchantId(loginResponse.getMerchantCode());

                billRequest.setTranCode(TranCodes.BILL.name());

                // Transaction type, service provider and card data are sent as null.
                billRequest.setTranType(null);

                billRequest.setUserID(loginResponse.getUserID());

                billRequest.setMobileNo(mobileNo);

                // name() gives the enum constant's name for the payment method.
                billRequest.setPaymentMethod(PaymentMethod.CASH.name());

                billRequest.setServiceProvider(null);

                billRequest.setBillerCode(billerCode);

                // The terminal id comes from shared preferences, read at the moment the request is
                // built.
                billRequest.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));

                billRequest.setEntityCode(loginResponse.getEntityCode());

                billRequest.setCardData(null);

                billRequest.setCustomerName(customerName);

                billRequest.setBillRefNo(paymentData.getFieldValue());

                billRequest.setGeolocation(location);

                billRequest.setExternalRefNo(externalRefNo);

                // The channel type comes from the app-level helper, which is also what the status
                // screen uses for the device-type check.
                billRequest.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());

                Date now = new Date();

                // Date and date-time use the shared DateUtils formats. The status screen shows
                // tranDateTime in its date row.
                billRequest.setTranDate(DateUtils.dateFormat.format(now));

                billRequest.setTranDateTime(DateUtils.dateTimeFormat.format(new Date()));

                ArrayList<PaymentData> paymentDataList = new ArrayList<>();

                paymentDataList.add(paymentData);

                // Once the list is set, the request is posted with the PIN and queued.
                // BillPaymentCallback gets this activity and the external reference.
                billRequest.setPaymentDataList(paymentDataList);

                // Send the request
                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                        .postBillPayment(param, billRequest)
                        .enqueue(new BillPaymentCallback(this, externalRefNo));
            }
        }
    }

    /**
     * Static, so it takes the activity explicitly. The extra keys must match those
     * BillPaymentStatusActivity reads, or the status screen's casts and dereferences fail.
     */
    public static void openStatusScreen(CableTvSubActivity activity, Data responseData) {

        BillExtraData extraData = new BillExtraData();

        // Must match the status screen's exact string check for this type, which adds the package
        // row showing fieldValue.
        extraData.billType = "Cable Tv Subscription";

        extraData.fieldValue = activity.fieldValues[0];

        extraData.fieldLabel = activity.fieldLabels[0];

        // Shown on the status screen as the beneficiary account for non-airtime bill types.
        extraData.customerNumber = activity.customerNumber;

        Intent intent = new Intent(activity, BillPaymentStatusActivity.class);

        intent.putExtra("BILL_PAYMENT_REQUEST", activity.billRequest);

        intent.putExtra("BILL_PAYMENT_RESPONSE", responseData);

        intent.putExtra("BILL_EXTRA_DATA", extraData);

        activity.startActivity(intent);

        // Finishing removes this form, so going back from the status screen does not return to it.
        activity.finish();
    }

    static {
        DEFAULT_INT = 0;
    }
}
