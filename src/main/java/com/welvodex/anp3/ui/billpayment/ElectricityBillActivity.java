/*
 * Runs an electricity bill payment form. onCreate inflates the layout and checks that every
 * required child view exists. It then loads the billers, biller products and the BILL transaction
 * limit for the intent's category code from the local database, and attaches text watchers and
 * click listeners that work on this activity's public fields. fetchTransactionFee sends the
 * current amount and billerCode to the fee endpoint and passes the reply to
 * TransactionFeeCallback3. When a result for request code 100 returns with an encrypted PIN,
 * onActivityResult builds a PostBillRequest from the stored login info and the form fields and
 * enqueues it with PaymentCallback. openStatusScreen hands that request, a reply and the bill
 * details to BillPaymentStatusActivity and closes this form.
 */
package com.welvodex.anp3.ui.billpayment;

import binding.ViewFinder;

import bindings.BillFormBinding;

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

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.billpayment.dto.PaymentData;
import com.welvodex.anp3.data.model.billpayment.dto.PostBillRequest;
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
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogUtils;
import reference.ReferenceGenerator;

import app.theme.ThemedActivity;

import app.billpayment.BalanceListener;
import app.billpayment.BillerTextWatcher;
import app.billpayment.ElectricityBillClickListener;
import app.billpayment.PaymentCallback;
import app.billpayment.TransactionFeeCallback3;

import extras.BillExtraData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ElectricityBillActivity extends ThemedActivity {
    /**
     * Form values read when the fee and payment requests are built. accountNumber becomes the
     * value of the single PaymentData entry and the meter number on the status screen.
     */
    public String billerCode, customerName, mobileNo, accountNumber, formattedCurrency;
    public String billerName, productCode, narration, twoFactorType;
    /**
     * Set in onCreate from SharedPrefUtil. Both request builders dereference it, so they depend on
     * onCreate having found stored login info.
     */
    public LoginResponse loginResponse;
    /**
     * Limit info for the BILL transaction code, loaded from the local database in onCreate.
     */
    public TransactionLimitInfo transactionLimit;
    public StatusChecker dialogHelper;
    /**
     * Created in onCreate; onActivityResult and fetchTransactionFee both call showProgress on it,
     * so it must exist before either runs.
     */
    public DialogManager dialogManager;
    public BalanceUtils locationHelper;
    public List billers = new ArrayList<>();
    public List billerProducts = new ArrayList<>();
    public List billerProductDataList;
    public BillFormBinding binding;
    public List billerNames = new ArrayList<>();
    public PostBillRequest postBillRequest;
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Final one-element holders: the reference is fixed, but slot 0 (DEFAULT_VALUE) can still be
     * overwritten. Both start as the empty string, and openStatusScreen reads slot 0 as the meter
     * type and the field label.
     */
    public final String[] productNames = new String[]{""};
    public final String[] billerCategoryNames = new String[]{""};
    public static final int DEFAULT_VALUE = 0;
    /**
     * amount starts at 0.0, so a request built before it changes carries 0.0; maxAmount and
     * minAmount start null.
     */
    public Double amount = 0.0, maxAmount, minAmount;

    public ElectricityBillActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 100 && data != null) {
            // Passed unchanged as the first argument of postBillPayment; it is null if the extra
            // is absent.
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            // Progress is shown before the request is built, and this method never hides it again.
            dialogManager.showProgress();
            String geolocation = AppController.getInstance().getCurrentLocation(this);
            String deviceId = DialogUtils.getDeviceId(this);
            TranCodes tranCode = TranCodes.BILL;
            // Reference generated from length argument 18 and the tran code name. The same value
            // is set as externalRefNo and given to PaymentCallback, so the reply handler gets the
            // reference that was sent.
            String externalRefNo = ReferenceGenerator.generate(18, tranCode.name());
            // The meter label and accountNumber make up the only entry in the payment data list;
            // billRefNo below is taken from this entry's field value.
            PaymentData paymentData = new PaymentData(getString(R.string.label_meter_payment), accountNumber);
            postBillRequest = new PostBillRequest();
            postBillRequest.setUsername(loginResponse.getUsername());
            postBillRequest.setAccountNo(loginResponse.getWalletAcc());
            postBillRequest.setDeviceId(deviceId);
            postBillRequest.setProductCode(productCode);
            postBillRequest.setCcy(loginResponse.getCcy());
            postBillRequest.setAmount(amount);
            // The charge is fixed at 0.0 in this request.
            postBillRequest.setCharge(0.0);
            postBillRequest.setNarration(narration);
            postBillRequest.setMerchantId(loginResponse.getMerchantCode());
            postBillRequest.setTranCode(tranCode.name());
            postBillRequest.setTranType(null);
            postBillRequest.setUserID(loginResponse.getUserID());
            postBillRequest.setMobileNo(mobileNo);
            postBillRequest.setPaymentMethod(PaymentMethod.CASH.name());
            postBillRequest.setServiceProvider(null);
            postBillRequest.setBillerCode(billerCode);
            // The terminal id is read from the BASE_APP_TID preference at send time, not cached in
            // a field.
            postBillRequest.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));
            postBillRequest.setEntityCode(loginResponse.getEntityCode());
            postBillRequest.setCardData(null);
            postBillRequest.setCustomerName(customerName);
            postBillRequest.setBillRefNo(paymentData.getFieldValue());
            postBillRequest.setGeolocation(geolocation);
            postBillRequest.setExternalRefNo(externalRefNo);
            postBillRequest.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());
            // Date and date-time are formatted with the shared DateUtils formats at the moment the
            // request is built.
            postBillRequest.setTranDate(DateUtils.dateFormat.format(new Date()));
            postBillRequest.setTranDateTime(DateUtils.dateTimeFormat.format(new Date()));
            ArrayList<PaymentData> paymentDataList = new ArrayList<>();
            paymentDataList.add(paymentData);
            postBillRequest.setPaymentDataList(paymentDataList);
            // enqueue runs the Retrofit call asynchronously, so this method returns before any
            // reply arrives. PaymentCallback then receives the reply together with this activity
            // and externalRefNo.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).postBillPayment(encryptedPin, postBillRequest)
                    .enqueue(new PaymentCallback(this, externalRefNo));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTaskDescription();

        // Inflated with a null parent and attachToRoot false. The root is then cast to
        // ConstraintLayout for the binding and later set as the content view.
        View view = getLayoutInflater().inflate(R.layout.electricity_bill, null, false);

        // Resolve every required view; missingId holds the id that is being checked
        BillFormBinding viewBinding = null;
        int missingId;
        // Labeled block: the first lookup that returns null breaks out with viewBinding still
        // null. Views checked only for presence are not kept; the ones held in locals go into the
        // binding.
        lookup:
        {
            missingId = 2131362018;
            AutoCompleteTextView productInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (productInput == null) break lookup;
            missingId = 2131362031;
            AutoCompleteTextView billerInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (billerInput == null) break lookup;
            missingId = 2131362110;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362203;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (titleView == null) break lookup;
            missingId = 2131362215;
            TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (subtitleView == null) break lookup;
            missingId = 2131362236;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (closeButton == null) break lookup;
            missingId = 2131362332;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362450;
            TextInputEditText accountInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (accountInput == null) break lookup;
            missingId = 2131362460;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, missingId);
            if (amountInput == null) break lookup;
            missingId = 2131362461;
            TextInputEditText phoneInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (phoneInput == null) break lookup;
            missingId = 2131362470;
            TextInputEditText referenceInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (referenceInput == null) break lookup;
            missingId = 2131362471;
            TextInputEditText emailInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (emailInput == null) break lookup;
            missingId = 2131362481;
            TextInputEditText passwordInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (passwordInput == null) break lookup;
            missingId = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362849;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362915;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363029;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (progressBar == null) break lookup;
            missingId = 2131363210;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363229;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363472;
            TextInputLayout amountLayout = (TextInputLayout) ViewFinder.findChildViewById(view, missingId);
            if (amountLayout == null) break lookup;
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363627;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (footerText == null) break lookup;

            // Reached only when all lookups succeed; the cast requires the layout's root to be a
            // ConstraintLayout.
            viewBinding = new BillFormBinding((ConstraintLayout) view, productInput, billerInput, titleView,
                    subtitleView, closeButton, accountInput, amountInput, phoneInput, referenceInput, emailInput,
                    passwordInput, progressBar, amountLayout, footerText);
        }
        // Fails fast and names the id that failed. For example, a break at the close button check
        // reports that button's resource name.
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        this.binding = viewBinding;

        setContentView(view);
        // Null if the extra is absent; this code filters every billPaymentDAO query below.
        String categoryCode = getIntent().getStringExtra("BILLER_CATEGORY_CODE");

        // Initialize AppDatabase
        AppDatabase db = AppDatabase.getAppDatabase(this);

        billers = db.billPaymentDAO().getBillers(categoryCode);
        // Billers and biller names come back as lists, while products and product data come back
        // as strings that LayoutParamsFactory turns into lists.
        String products = db.billPaymentDAO().getBillerProducts(categoryCode);
        billerProducts = LayoutParamsFactory.toBillerProducts(products);
        String productData = db.billPaymentDAO().getBillerProductData(categoryCode);
        billerProductDataList = LayoutParamsFactory.toBillerProductData(productData);
        billerNames = db.billPaymentDAO().getBillerNames(categoryCode);
        transactionLimit = db.genericDataDAO().getTransactionInfo(TranCodes.BILL.name());
        dialogHelper = new StatusChecker(this);
        dialogManager = new DialogManager(this);
        locationHelper = new BalanceUtils();

        // finish() does not end onCreate by itself, so setup returns right after it when no login
        // info is stored.
        loginResponse = SharedPrefUtil.getLoginInfo();
        // Currency text and the two-factor type are taken from the login info only when it exists.
        // The amount field's currency below depends on formattedCurrency being set here.
        if (loginResponse != null) {
            formattedCurrency = DialogUtils.formatCurrency(
                    loginResponse.getCcy());
            twoFactorType = loginResponse.getTwoFactorType();
        } else {
            // If loginResponse is null, navigate to the login screen
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish(); // Close the current activity
            return;
        }

        // The wallet balance reply is handled by a BalanceListener that holds this activity.
        locationHelper.fetchWalletBalance2(new BalanceListener(this));

        // With no biller names, no adapter is set and the dropdown offers no suggestions.
        if (!billerNames.isEmpty()) {
            ArrayAdapter<String> billerAdapter = new ArrayAdapter<>(this,
                    R.layout.spinner_dropdown_item, R.id.itemTextView, billerNames);
            binding.secondDropdown.setAdapter(billerAdapter);
        }

        // Set currency and setup listeners
        binding.amountInput.setCurrency(formattedCurrency);
        // Each listener class is given this activity and an index that tells its instances apart.
        // One watcher class serves both dropdowns, and one click class serves all three buttons.
        binding.secondDropdown.addTextChangedListener(new BillerTextWatcher(this, 0));
        binding.firstDropdown.addTextChangedListener(new BillerTextWatcher(this, 1));
        binding.cancelButton.setOnClickListener(new ElectricityBillClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new ElectricityBillClickListener(this, 1));
        binding.helpButton.setOnClickListener(new ElectricityBillClickListener(this, 2));
    }

    /**
     * Requests the fee for the current amount and billerCode. It reads loginResponse, so it works
     * only after onCreate has stored login info. Geolocation comes from the GEOLOCATION
     * preference, whereas the payment request gets it from AppController.
     */
    public final void fetchTransactionFee() {
        dialogManager.showProgress();
        TransactionFeeRequest feeRequest = new TransactionFeeRequest();
        TranCodes tranCode = TranCodes.BILL;
        feeRequest.setTranCode(tranCode.name());
        feeRequest.setAccountNo(loginResponse.getWalletAcc());
        feeRequest.setEntityCode(loginResponse.getEntityCode());
        // amount is a Double, so String.valueOf gives text such as "1500.0" for 1500; the initial
        // value gives "0.0".
        feeRequest.setAmount(String.valueOf(amount));
        feeRequest.setBillerCode(billerCode);
        String geolocation = SharedPrefUtil.getStringPref("GEOLOCATION");

        // The reply goes asynchronously to TransactionFeeCallback3, which holds this activity.
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionFee(feeRequest, geolocation)
                .enqueue(new TransactionFeeCallback3(this));
    }

    /**
     * Static helper that builds the status screen's extras from the given activity's fields and
     * view. postBillRequest is set only by onActivityResult; before that, the request extra is
     * null.
     */
    public static void openStatusScreen(ElectricityBillActivity activity, Data transferData) {
        BillExtraData extraData = new BillExtraData();
        extraData.billType = "Electricity Bill";
        // Slot 0 of each holder array: the last name stored there, or the empty string if none was
        // stored.
        extraData.fieldLabel = activity.billerCategoryNames[DEFAULT_VALUE];
        extraData.billerName = activity.billerName;
        extraData.meterType = activity.productNames[DEFAULT_VALUE];
        extraData.meterNumber = activity.accountNumber;
        // Read directly from the form view at call time; this text is not kept in a field.
        extraData.meterAddress = activity.binding.addressInput.getText().toString();

        Intent intent = new Intent(activity, BillPaymentStatusActivity.class);
        intent.putExtra("BILL_PAYMENT_REQUEST", activity.postBillRequest);
        intent.putExtra("BILL_PAYMENT_RESPONSE", transferData);
        intent.putExtra("BILL_EXTRA_DATA", extraData);
        activity.startActivity(intent);
        // Finishing the form removes it from the back stack, so Back from the status screen does
        // not return to it.
        activity.finish();
    }
}
