/*
 * Runs a bill payment form for any category named in the launching intent. onCreate inflates the
 * layout and checks that every required child view exists. It then loads billers, biller products
 * and the BILL transaction limit for the intent's category code from the local database. It also
 * shows the category name as the title and attaches text watchers and click listeners that work on
 * this activity's public fields. fetchTransactionFee sends the current amount and billerCode to
 * the fee endpoint and passes the reply and its progress HUD to TransactionFeeCallback. Without
 * stored login info, the screen opens the login activity and stops setup.
 */
package com.welvodex.anp3.ui.billpayment;

import binding.ViewFinder;

import bindings.BillFormBinding;

import app.savings.TaggedCallback;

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
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import app.billpayment.GenericBillClickListener;
import app.billpayment.GenericBillTextWatcher;
import app.billpayment.TransactionFeeCallback;

import java.util.ArrayList;
import java.util.List;

public class GenericBillActivity extends ThemedActivity {
    /**
     * categoryCode and categoryName come from the intent in onCreate. categoryCode filters every
     * database query, and categoryName becomes the title text.
     */
    public String categoryName, categoryCode, productCode, narration, twoFactorType;
    /**
     * billerCode goes into the fee request; formattedCurrency is set from the login currency and
     * given to the amount field.
     */
    public String billerCode, mobileNo, formattedCurrency;
    public String reference;
    /**
     * Set in onCreate; fetchTransactionFee dereferences it, so it relies on onCreate having found
     * stored login info.
     */
    public LoginResponse loginResponse;
    public TransactionLimitInfo transactionLimit;
    public BalanceUtils locationHelper;
    public List billers = new ArrayList<>();
    public List billerProducts = new ArrayList<>();
    public List billerProductDataList;
    public BillFormBinding binding;
    public List billerNames = new ArrayList<>();
    public ValidateBillResponse validateBillResponse;
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Final one-element holders whose slot DEFAULT_INDEX (0) can still be overwritten; both start
     * as the empty string.
     */
    public final String[] productCodes = new String[]{""};
    public final String[] productNames = new String[]{""};
    public static final int DEFAULT_INDEX = 0;
    /**
     * amount has no initial value here. While it is null, String.valueOf resolves to the Object
     * overload, so the fee request carries the text "null".
     */
    public Double amount, maxAmount, minAmount;

    public GenericBillActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTaskDescription();

        // Inflated with a null parent and attachToRoot false, then cast to ConstraintLayout for
        // the binding and set as content.
        View view = getLayoutInflater().inflate(R.layout.generic_bill, null, false);

        // Resolve every required view; missingId holds the id that is being checked
        BillFormBinding viewBinding = null;
        int missingId;
        lookup:
        {
            missingId = 2131362031;
            AutoCompleteTextView billerInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (billerInput == null) break lookup;
            missingId = 2131362033;
            AutoCompleteTextView productInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (productInput == null) break lookup;
            missingId = 2131362110;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362205;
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
            missingId = 2131362457;
            TextInputEditText phoneInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (phoneInput == null) break lookup;
            missingId = 2131362460;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, missingId);
            if (amountInput == null) break lookup;
            missingId = 2131362461;
            TextInputEditText referenceInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (referenceInput == null) break lookup;
            missingId = 2131362473;
            TextInputEditText emailInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (emailInput == null) break lookup;
            missingId = 2131362497;
            TextInputEditText passwordInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (passwordInput == null) break lookup;
            missingId = 2131362518;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362856;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362915;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362987;
            ConstraintLayout inputFieldsLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
            if (inputFieldsLayout == null) break lookup;
            missingId = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (progressBar == null) break lookup;
            missingId = 2131363116;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363210;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363275;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363520;
            TextView cancelText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (cancelText == null) break lookup;
            missingId = 2131363627;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (footerText == null) break lookup;

            // Reached only when all lookups succeed. This form also passes the input fields layout
            // and the cancel text view to the binding.
            viewBinding = new BillFormBinding((ConstraintLayout) view, billerInput, productInput, titleView,
                    subtitleView, closeButton, accountInput, phoneInput, amountInput, referenceInput, emailInput,
                    passwordInput, inputFieldsLayout, progressBar, cancelText, footerText);
        }
        // Fails fast with the resource name of the id that failed the lookup.
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        this.binding = viewBinding;

        setContentView(view);

        // Either extra may be null. A null category name leaves the title empty, and a null code
        // is passed as the filter to every query below.
        categoryCode = getIntent().getStringExtra("BILLER_CATEGORY_CODE");
        categoryName = getIntent().getStringExtra("BILLER_CATEGORY_NAME");

        // Initialize AppDatabase
        AppDatabase db = AppDatabase.getAppDatabase(this);

        billers = db.billPaymentDAO().getBillers(categoryCode);
        // Products and product data arrive as strings and are converted to lists by
        // LayoutParamsFactory; billers and names arrive as lists.
        String products = db.billPaymentDAO().getBillerProducts(categoryCode);
        billerProducts = LayoutParamsFactory.toBillerProducts(products);
        String productData = db.billPaymentDAO().getBillerProductData(categoryCode);
        billerProductDataList = LayoutParamsFactory.toBillerProductData(productData);
        billerNames = db.billPaymentDAO().getBillerNames(categoryCode);
        // Limit info for the BILL transaction code.
        transactionLimit = db.genericDataDAO().getTransactionInfo(TranCodes.BILL.name());

        // finish() does not stop onCreate by itself, so setup returns right after it.
        loginResponse = SharedPrefUtil.getLoginInfo();
        if (loginResponse != null) {
            formattedCurrency = DialogUtils.formatCurrency(loginResponse.getCcy());
            twoFactorType = loginResponse.getTwoFactorType();
        } else {
            // If loginResponse is null, navigate to the login screen
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish(); // Close the current activity
            return;
        }
        // Created only after the login check passes, so a screen that redirects to login never
        // builds it.
        locationHelper = new BalanceUtils();

        // The balance reply is handled by a TaggedCallback that holds tag 18 and this activity.
        locationHelper.fetchWalletBalance2(new TaggedCallback(18, this));

        binding.titleText.setText(categoryName);
        // The help listener is attached before the dropdown adapter and the other listeners. All
        // three buttons share GenericBillClickListener, told apart by indexes 0, 1 and 2.
        binding.helpButton.setOnClickListener(new GenericBillClickListener(this, 0));

        // With no biller names, no adapter is set on the first dropdown and it offers no
        // suggestions.
        if (!billerNames.isEmpty()) {
            ArrayAdapter<String> billerAdapter = new ArrayAdapter<>(this,
                    R.layout.spinner_dropdown_item, R.id.itemTextView, billerNames);
            binding.firstDropdown.setAdapter(billerAdapter);
        }

        // Set currency and setup listeners
        binding.genericAmountInput.setCurrency(formattedCurrency);
        // One watcher class serves both dropdowns, each given this activity and its own index.
        binding.firstDropdown.addTextChangedListener(new GenericBillTextWatcher(this, 0));
        binding.secondDropdown.addTextChangedListener(new GenericBillTextWatcher(this, 1));
        binding.cancelButton.setOnClickListener(new GenericBillClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new GenericBillClickListener(this, 2));
    }

    /**
     * Requests the fee for the current amount and billerCode. Progress is shown with a
     * KProgressHUD that this method keeps in no field, so the HUD is handed to
     * TransactionFeeCallback along with this activity.
     */
    public final void fetchTransactionFee() {
        KProgressHUD hud = DialogUtils.showProgressHud(this);
        TransactionFeeRequest feeRequest = new TransactionFeeRequest();
        TranCodes tranCode = TranCodes.BILL;
        feeRequest.setTranCode(tranCode.name());
        feeRequest.setAccountNo(loginResponse.getWalletAcc());
        feeRequest.setEntityCode(loginResponse.getEntityCode());
        feeRequest.setAmount(String.valueOf(amount));
        feeRequest.setBillerCode(billerCode);
        // Geolocation is read from the GEOLOCATION preference at call time.
        String geolocation = SharedPrefUtil.getStringPref("GEOLOCATION");

        // enqueue runs the Retrofit call asynchronously, so this method returns before the reply
        // reaches TransactionFeeCallback.
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionFee(feeRequest, geolocation)
                .enqueue(new TransactionFeeCallback(this, hud));
    }
}
