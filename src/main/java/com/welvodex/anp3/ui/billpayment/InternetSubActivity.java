/*
 * Runs the internet subscription screen, which is the TOPUP bill payment for one biller category.
 * onCreate inflates the layout, builds the binding and reads the category from the intent. It
 * loads the transaction limit, biller products and billers from the local database, then requests
 * the wallet balance. It also hands this activity to the listener and callback objects wired to
 * the controls and the biller list. fetchTransactionFee and the PIN result in onActivityResult
 * both read the public fields billerCode, productCode, mobileNo, amount and narration, so these
 * must be set before either runs. A successful payment ends in openBillPaymentStatus, which
 * replaces this screen.
 */
package com.welvodex.anp3.ui.billpayment;

import reference.ReferenceGenerator;

import binding.ViewFinder;

import uibinding.ActivityInternetSubBinding;

import app.theme.ThemedActivity;

import app.billpayment.InternetSubClickListener;
import app.billpayment.InternetSubCallback;
import app.billpayment.InternetSubResultListener;
import app.billpayment.InternetSubFeeCallback;
import app.billpayment.InternetSubPaymentCallback;

import app.synovo.listeners.MultiModeTextWatcher;

import dialogs.DialogUtils;

import extras.BillExtraData;

import adapters.BillerAdapter;

import recycler.RecyclerViewHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.billpayment.Biller;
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
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InternetSubActivity extends ThemedActivity {
    /**
     * Request code that onActivityResult must see, together with RESULT_OK and non-null data,
     * before it reads the encrypted PIN and posts the payment.
     */
    private static final int REQ_ENTER_AGENT_PIN = 100;

    /**
     * Filled in onCreate from the DAO's biller products for the category, converted to a list by
     * LayoutParamsFactory.toList.
     */
    public List billerProducts = new ArrayList<>();
    public ActivityInternetSubBinding binding;
    public final ArrayList items = new ArrayList<>();
    public AppDatabase database;
    /**
     * Of these, onCreate sets only currency; billerCode, productCode and mobileNo stay null until
     * assigned elsewhere, and both network calls send whatever they hold at that moment.
     */
    public String billerCode,productCode,mobileNo,currency;
    public Double amount;
    public String billerCategoryCode, billerName, serviceName, narration,twoFactorType;
    /**
     * Kept as a field so openBillPaymentStatus can pass the exact request that was posted to the
     * status screen.
     */
    public PostBillRequest postBillRequest;
    public static final int defaultPosition = 0;
    public LoginResponse loginResponse;
    public DialogManager sessionChecker;
    public TransactionLimitInfo transactionLimit;
    public BalanceUtils listenerHelper;
    public StatusChecker activityHelper;
    public Double totalAmount,transactionFee;

    /*
     *internet subscription
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Inflated with no parent and without attaching, because setContentView attaches the root
        // later.
        View root = getLayoutInflater().inflate(R.layout.activity_internet_sub, null, false);
        // Each requireView call throws when its id is absent from the layout; the calls whose
        // result is not kept only enforce that the view exists.
        AutoCompleteTextView productInput = (AutoCompleteTextView) requireView(root, 2131362033);
        requireView(root, 2131362110);
        requireView(root, 2131362122);
        TextView actionText = (TextView) requireView(root, 2131362181);
        ImageButton imageButton = (ImageButton) requireView(root, 2131362236);
        AmountEditText amountInput = (AmountEditText) requireView(root, 2131362460);
        TextInputEditText firstTextInput = (TextInputEditText) requireView(root, 2131362461);
        TextInputEditText secondTextInput = (TextInputEditText) requireView(root, 2131362481);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        requireView(root, 2131362915);
        requireView(root, 2131363029);
        requireView(root, 2131363086);
        RecyclerView billerList = (RecyclerView) requireView(root, 2131363113);
        requireView(root, 2131363208);
        requireView(root, 2131363275);
        requireView(root, 2131363520);
        TextView infoText = (TextView) requireView(root, 2131363627);
        // The root must be a ConstraintLayout; the binding wraps it together with the nine views
        // kept above.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ActivityInternetSubBinding(layout, productInput, actionText, imageButton, amountInput,
                firstTextInput, secondTextInput, billerList, infoText);
        setContentView(layout);

        // Biller category passed in the launching intent
        billerCategoryCode = getIntent().getStringExtra("BILLER_CATEGORY_CODE");

        database = AppDatabase.getAppDatabase(this);

        // The limit is stored under the TOPUP transaction code, the same code the fee and payment
        // requests use.
        transactionLimit = database.genericDataDAO().getTransactionInfo(TranCodes.TOPUP.name());

        // A null category extra is passed to the query as null.
        billerProducts = LayoutParamsFactory.toList(database.billPaymentDAO().getBillerProducts(billerCategoryCode));
        activityHelper = new StatusChecker(this);
        sessionChecker = new DialogManager(this);
        listenerHelper = new BalanceUtils();

        loginResponse = SharedPrefUtil.getLoginInfo();
        // Without saved login the screen opens LoginActivity, finishes and leaves onCreate at
        // once.
        if(loginResponse != null){
            // The currency symbol is derived from the login's currency code and shown by the
            // amount field further down.
            currency =  DialogUtils.getCurrencySymbol(loginResponse.getCcy());
            twoFactorType = loginResponse.getTwoFactorType();
        }else{
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        // The balance arrives asynchronously; the result listener receives this activity so it can
        // update the screen.
        listenerHelper.fetchWalletBalance2(new InternetSubResultListener(this));

        binding.amountInput.setCurrency(currency);
        binding.productInput.addTextChangedListener(new MultiModeTextWatcher(this, 11));

        // The same listener class serves both controls, and the index 0 or 1 tells it which
        // control was clicked.
        binding.actionText.setOnClickListener(new InternetSubClickListener(this,0));
        binding.imageButton.setOnClickListener(new InternetSubClickListener(this,1));



        // Billers come from the same category code as the products; each selection is reported
        // through InternetSubCallback.
        List<Biller> billers = database.billPaymentDAO().getBillers(billerCategoryCode);
        RecyclerViewHelper.setup(binding.billerList, 0);
        binding.billerList.setHasFixedSize(true);
        BillerAdapter billerAdapter = new BillerAdapter(billers);
        billerAdapter.listener = new InternetSubCallback(this,0);
        binding.billerList.setAdapter(billerAdapter);

    }

    // Looks up a view of the inflated layout and fails when the layout lacks it
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Shows progress, then posts a TOPUP fee request for the wallet account, amount and
     * billerCode; the reply goes to InternetSubFeeCallback with this activity. It needs
     * loginResponse, which onCreate guarantees by finishing when it is missing.
     */
    public final void fetchTransactionFee() {
        sessionChecker.showProgress();
        TransactionFeeRequest transactionFeeRequest = new TransactionFeeRequest();
        transactionFeeRequest.setTranCode(TranCodes.TOPUP.name());
        transactionFeeRequest.setAccountNo(loginResponse.getWalletAcc());
        transactionFeeRequest.setEntityCode(loginResponse.getEntityCode());
        // String.valueOf renders the Double as Java text, e.g. 500.0 becomes "500.0" and a null
        // amount becomes "null".
        transactionFeeRequest.setAmount(String.valueOf(amount));
        transactionFeeRequest.setBillerCode(billerCode);
        // The fee call takes the location from a saved preference, while the payment call asks
        // AppController for the current one.
        String geo = SharedPrefUtil.getStringPref("GEOLOCATION");
        ApiInterface service = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        service.getTransactionFee(transactionFeeRequest, geo).enqueue(new InternetSubFeeCallback(this));
    }

    /**
     * Static so callbacks can call it with the activity. It labels the result "Internet
     * Subscription" and passes the posted request and the response. It finishes this screen, so
     * going back from the status screen does not return here.
     */
    public static void openBillPaymentStatus(InternetSubActivity activity, Data response) {
        BillExtraData extra = new BillExtraData();
        extra.billType = "Internet Subscription";
        extra.fieldLabel = activity.serviceName;
        extra.billerName = activity.billerName;

        Intent i = new Intent(activity, BillPaymentStatusActivity.class);
        i.putExtra("BILL_PAYMENT_REQUEST", activity.postBillRequest);
        i.putExtra("BILL_PAYMENT_RESPONSE", response);
        i.putExtra("BILL_EXTRA_DATA", extra);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled PIN screen, another request code or a result without data leaves the screen
        // unchanged, and nothing is posted.
        if (resultCode == RESULT_OK && requestCode == REQ_ENTER_AGENT_PIN && data != null) {
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");

            sessionChecker.showProgress();

            String geo = AppController.getInstance().getCurrentLocation(this);

            String deviceId = DialogUtils.getDeviceId(this);

            // The 18-character reference built for TOPUP is sent as the external reference and
            // also given to the payment callback.
            String serial = ReferenceGenerator.generate(18, TranCodes.TOPUP.name());

            // Used only to supply the bill reference, which is mobileNo under the phone-number
            // label.
            PaymentData billerData = new PaymentData(getString(R.string.mtn_phone_number),mobileNo);

            postBillRequest = new PostBillRequest();
            postBillRequest.setUsername(loginResponse.getUsername());
            postBillRequest.setAccountNo(loginResponse.getWalletAcc());
            postBillRequest.setDeviceId(deviceId);
            postBillRequest.setProductCode(productCode);
            postBillRequest.setCcy(loginResponse.getCcy());
            postBillRequest.setAmount(amount);
            postBillRequest.setCharge(0.0);
            postBillRequest.setNarration(narration);
            postBillRequest.setMerchantId(loginResponse.getMerchantCode());
            postBillRequest.setTranCode(TranCodes.TOPUP.name());
            postBillRequest.setTranType(null);
            postBillRequest.setUserID(loginResponse.getUserID());
            postBillRequest.setMobileNo(mobileNo);
            postBillRequest.setPaymentMethod(PaymentMethod.CASH.name());
            postBillRequest.setServiceProvider(null);
            postBillRequest.setBillerCode(billerCode);
            postBillRequest.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));
            postBillRequest.setEntityCode(loginResponse.getEntityCode());
            postBillRequest.setCardData(null);
            postBillRequest.setCustomerName(null);
            postBillRequest.setBillRefNo(billerData.getFieldValue());
            postBillRequest.setGeolocation(geo);
            postBillRequest.setExternalRefNo(serial);
            // The TOPUP code is reused as the transaction code, with CASH as the payment method
            // and the base app terminal id from preferences.
            postBillRequest.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());
            postBillRequest.setTranDate(DateUtils.dateFormat.format(new Date()));
            postBillRequest.setTranDateTime(DateUtils.dateTimeFormat.format(new Date()));
            // The payment data list holds a single entry with the same label and mobileNo as
            // billerData.
            ArrayList<PaymentData> biller = new ArrayList<>();
            biller.add(new PaymentData(getString(R.string.mtn_phone_number),mobileNo));
            postBillRequest.setPaymentDataList(biller);

            ApiInterface service = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // The encrypted PIN goes as a separate argument rather than inside the request body.
            service.postBillPayment(encryptedPin, postBillRequest).enqueue(new InternetSubPaymentCallback(this, serial));
        }
    }
}
