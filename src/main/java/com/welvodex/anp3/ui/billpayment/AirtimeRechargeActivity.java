/*
 * Runs the airtime top-up screen. On create it inflates the layout and checks it, loads the stored
 * login, the TOPUP limits and the AIRTIME billers, and starts a wallet balance fetch. Click,
 * biller, balance, fee and payment listeners are each built with this activity, and its public
 * fields hold the state the request builders read. fetchTransactionFee posts the current amount
 * and biller code for a fee. A result for request code 100 that carries an ENCRYPTED_PIN extra
 * makes the activity build and post a PostBillRequest. openStatus then hands that request and the
 * response to the status screen.
 */
package com.welvodex.anp3.ui.billpayment;

import com.welvodex.anp3.R;
import reference.ReferenceGenerator;

import binding.ViewFinder;

import viewbinding.AirtimeRechargeBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.billpayment.Biller;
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
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import app.theme.ThemedActivity;

import app.billpayment.AirtimeRechargeClickListener;

import adapters.BillerAdapter;

import extras.BillExtraData;

import app.billpayment.AirtimeBalanceListener;
import app.billpayment.AirtimeBillerCallback;
import app.billpayment.AirtimeFeeCallback;
import app.billpayment.AirtimePaymentCallback;

import java.util.Date;
import java.util.List;

public class AirtimeRechargeActivity extends ThemedActivity {

    public AirtimeRechargeBinding binding;

    /**
     * These fields are read when the fee request, the payment request and the status extras are
     * built, so they must already hold the selected values before fetchTransactionFee, the PIN
     * result or openStatus runs.
     */
    public String customerName;
    /**
     * amount starts at 0 rather than null, so a fee request sent before an amount is chosen
     * carries "0.0".
     */
    public Double amount = 0D;
    public String mobileNo;
    public String narration;
    public String billerCode;
    public Double maxAmount;
    public Double fee;
    public String summaryText;

    public String currencyLabel, twoFactorType;
    public StatusChecker dialogHelper;
    public DialogManager loader;
    public LoginResponse loginResponse;
    public BalanceUtils callbackHandler;

    public AppDatabase database;
    public TransactionLimitInfo transactionLimit;

    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned only in onActivityResult, so openStatus passes null as the request extra if it runs
     * before a payment was posted.
     */
    public PostBillRequest billRequest;

    /**
     * Sends the posted request, the response data and display extras to BillPaymentStatusActivity,
     * then finishes this screen so that going back does not return to the filled form.
     */
    public static void openStatus(AirtimeRechargeActivity activity, Data details) {
        BillExtraData extraData = new BillExtraData();
        // The airtime extras carry a fixed bill type and summaryText as the field label, and leave
        // customerNumber unset.
        extraData.billType = "Airtime TopUp";
        extraData.fieldLabel = activity.summaryText;

        Intent intent = new Intent(activity, BillPaymentStatusActivity.class);
        intent.putExtra("BILL_PAYMENT_REQUEST", activity.billRequest);
        intent.putExtra("BILL_PAYMENT_RESPONSE", details);
        intent.putExtra("BILL_EXTRA_DATA", extraData);
        activity.startActivity(intent);
        activity.finish();
    }

    // Looks up a required child of the inflated layout; a missing view fails with its resource name.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so the caller's variable type decides T; if the view has another
        // type, a ClassCastException is thrown at the caller's assignment, not here.
        return (T) view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // The layout is inflated without a parent. Its root must be a ConstraintLayout, because it
        // is cast to one below and then becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_airtime_recharge, null, false);
        // Calls whose result is dropped only assert that the view exists, so a layout missing any
        // of them fails here with its resource name.
        requireView(root, 2131362097);
        requireView(root, 2131362098);
        requireView(root, 2131362099);
        requireView(root, 2131362100);
        TextView actionText = requireView(root, 2131362187);
        ImageButton backButton = requireView(root, 2131362236);
        TextInputEditText firstInput = requireView(root, 2131362329);
        TextInputEditText secondInput = requireView(root, 2131362461);
        requireView(root, 2131362605);
        requireView(root, 2131362607);
        TextInputEditText thirdInput = requireView(root, 2131362854);
        requireView(root, 2131362915);
        requireView(root, 2131362933);
        requireView(root, 2131363086);
        RecyclerView recyclerView = requireView(root, 2131363113);
        requireView(root, 2131363325);
        TextView bottomLabel = requireView(root, 2131363627);
        AmountEditText amountInput = requireView(root, 2131363712);
        ConstraintLayout layout = (ConstraintLayout) root;
        // Only the views the binding needs are passed in; the others were checked above but are
        // not kept.
        binding = new AirtimeRechargeBinding(layout, actionText, backButton, firstInput, secondInput,
                thirdInput, recyclerView, bottomLabel, amountInput);
        setContentView(layout);

        database = AppDatabase.getAppDatabase(this);
        // Limits are looked up by the TOPUP constant's name. This lookup and the biller query
        // below return their results directly inside onCreate.
        transactionLimit = this.database.genericDataDAO().getTransactionInfo(TranCodes.TOPUP.name());

        loginResponse = SharedPrefUtil.getLoginInfo();
        dialogHelper = new StatusChecker(this);
        loader = new DialogManager(this);
        callbackHandler = new BalanceUtils();

        // Without a stored login the user is sent to log in and onCreate stops here. finishAffinity
        // closes this activity and the ones below it in the task with the same affinity.
        if (loginResponse != null) {
            currencyLabel = DialogUtils.getCurrencySymbol(loginResponse.getCcy());
            twoFactorType = loginResponse.getTwoFactorType();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
            return;
        }

        // The balance fetch starts only after a login is confirmed, and its listener is given this
        // activity.
        callbackHandler.fetchWalletBalance2(new AirtimeBalanceListener(this));

        // Both views use the same listener class; the 0 and 1 passed as the second argument are
        // the only difference between the two instances.
        binding.backButton.setOnClickListener(new AirtimeRechargeClickListener(this, 0));
        binding.actionText.setOnClickListener(new AirtimeRechargeClickListener(this, 1));

        // The currency symbol comes from the login's ccy, so a missing login never reaches this
        // line.
        binding.amountInput.setCurrency(currencyLabel);

        // Billers come from the local database under the fixed AIRTIME category, and the adapter's
        // listener gets this activity with 0.
        List<Biller> billers = database.billPaymentDAO().getBillers("AIRTIME");

        ChildrenHelper.setupList(binding.recyclerView, 0);
        binding.recyclerView.setHasFixedSize(true);

        BillerAdapter adapter = new BillerAdapter(billers);
        adapter.listener = new AirtimeBillerCallback(this, 0);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. Any other result is ignored without showing the progress
        // dialog or building a request.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            // If the extra is missing, encryptedPin is null and is still passed to
            // postBillPayment.
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            loader.showProgress();

            String geolocation = AppController.getInstance().getCurrentLocation(this);
            String deviceId = DialogUtils.getDeviceId(this);
            // One reference is generated per payment attempt, from 18 and the TOPUP name. The same
            // string goes into the request and to the payment callback.
            String externalRefNo = ReferenceGenerator.generate(18, TranCodes.TOPUP.name());
            // A fresh request replaces any earlier one, and openStatus later reads this instance.
            billRequest = new PostBillRequest();
            billRequest.setUsername(loginResponse.getUsername());
            billRequest.setAccountNo(loginResponse.getWalletAcc());
            billRequest.setDeviceId(deviceId);
            // For airtime, product code, tran type, service provider, card data, bill ref and
            // payment data list are sent as null, and charge is fixed at 0.
            billRequest.setProductCode(null);
            billRequest.setCcy(loginResponse.getCcy());
            billRequest.setAmount(amount);
            billRequest.setCharge(0D);
            billRequest.setNarration(narration);
            billRequest.setMerchantId(loginResponse.getMerchantCode());
            billRequest.setTranCode(TranCodes.TOPUP.name());
            billRequest.setTranType(null);
            billRequest.setUserID(loginResponse.getUserID());
            billRequest.setMobileNo(mobileNo);
            billRequest.setPaymentMethod(PaymentMethod.CASH.name());
            billRequest.setServiceProvider(null);
            billRequest.setBillerCode(billerCode);
            // The terminal ID is read from the BASE_APP_TID shared preference.
            billRequest.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));
            billRequest.setEntityCode(loginResponse.getEntityCode());
            billRequest.setCardData(null);
            billRequest.setCustomerName(customerName);
            billRequest.setBillRefNo(null);
            billRequest.setGeolocation(geolocation);
            billRequest.setExternalRefNo(externalRefNo);
            billRequest.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());
            billRequest.setTranDate(DateUtils.dateFormat.format(new Date()));
            billRequest.setTranDateTime(DateUtils.dateTimeFormat.format(new Date()));
            billRequest.setPaymentDataList(null);

            // enqueue runs the call asynchronously and returns at once. The outcome arrives
            // through AirtimePaymentCallback, which holds this activity and the reference.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).postBillPayment(encryptedPin, billRequest)
                    .enqueue(new AirtimePaymentCallback(this, externalRefNo));
        }
    }

    /**
     * Shows progress and asks the server for the top-up fee on the current amount and biller code.
     * The reply goes to AirtimeFeeCallback along with this activity.
     */
    public final void fetchTransactionFee() {
        loader.showProgress();
        TransactionFeeRequest request = new TransactionFeeRequest();
        request.setTranCode(TranCodes.TOPUP.name());
        request.setAccountNo(loginResponse.getWalletAcc());
        request.setEntityCode(loginResponse.getEntityCode());
        // String.valueOf turns a Double into text; for example, 500 becomes "500.0".
        request.setAmount(String.valueOf(amount));
        request.setBillerCode(billerCode);
        // The geolocation comes from a live lookup through AppController, the same source the
        // payment request uses.
        String geolocation = AppController.getInstance().getCurrentLocation(this);
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionFee(request, geolocation)
                .enqueue(new AirtimeFeeCallback(this));
    }

}
