/*
 * Runs the betting-account payment screen for the biller category named in the launching intent.
 * On create it checks and binds the layout, loads the BILL limits and the billers for that
 * category, requires a stored login, and starts a wallet balance fetch. Click, biller, balance,
 * fee and payment listeners are each given this activity, and its public fields hold the values
 * the requests read. fetchTransactionFee asks for the fee on the current amount. A PIN result for
 * request code 100 builds a PostBillRequest that carries the betting account number as a
 * PaymentData entry. openStatus passes the request and response to the status screen.
 */
package com.welvodex.anp3.ui.billpayment;

import com.welvodex.anp3.R;
import reference.ReferenceGenerator;

import binding.ViewFinder;

import app.ui.binding.DetailScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import app.theme.ThemedActivity;

import app.billpayment.BettingClickListener;

import adapters.BillerAdapter;

import extras.BillExtraData;

import app.billpayment.BettingBalanceListener;
import app.billpayment.BettingBillerCallback;
import app.billpayment.BettingFeeCallback;
import app.billpayment.RetryableCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BettingActivity extends ThemedActivity {

    public DetailScreenBinding binding;

    public StatusChecker dialogHelper;
    public DialogManager loader;
    public BalanceUtils callbackHandler;

    /**
     * Starts as an empty list, but onCreate replaces it with the DAO result for the category code.
     */
    public List billers = new ArrayList();

    public PostBillRequest billRequest;
    public ValidateBillResponse validation;
    public TransactionLimitInfo transactionLimit;

    public static final int DEFAULT_CODE = 0;
    /**
     * amount has no default and is null until it is set; String.valueOf in fetchTransactionFee
     * would then send the text "null".
     */
    public Double amount, maxAmount, fee;
    /**
     * bettingAccountNo is used three ways: as the PaymentData value, as the bill ref number and as
     * the customer number in the status extras.
     */
    public String bettingAccountNo, customerName, mobileNo, narration;
    public String productCode, billerCode, serviceName;
    public LoginResponse loginResponse;
    public String currencyLabel, twoFactorType;

    // Looks up a required child of the inflated layout; a missing view fails with its resource name.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The lookup fails at once with the resource name, instead of returning null to the
        // binding.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked cast: T is fixed by the caller's variable, and a type mismatch throws
        // ClassCastException at that assignment.
        return (T) view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // The layout is inflated without a parent; the root must be a ConstraintLayout for the
        // cast and setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_betting, null, false);
        // Results dropped here only assert that each view is present in the layout.
        requireView(root, 2131362110);
        requireView(root, 2131362122);
        requireView(root, 2131362158);
        TextView firstLabel = requireView(root, 2131362201);
        TextView secondLabel = requireView(root, 2131362215);
        ImageButton backButton = requireView(root, 2131362236);
        requireView(root, 2131362332);
        TextInputEditText firstInput = requireView(root, 2131362433);
        TextInputEditText secondInput = requireView(root, 2131362450);
        AmountEditText amountInput = requireView(root, 2131362460);
        TextInputEditText thirdInput = requireView(root, 2131362461);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        requireView(root, 2131362915);
        requireView(root, 2131362933);
        ProgressBar progressBar = requireView(root, 2131363086);
        RecyclerView recyclerView = requireView(root, 2131363113);
        requireView(root, 2131363150);
        requireView(root, 2131363520);
        TextView bottomLabel = requireView(root, 2131363627);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new DetailScreenBinding(layout, firstLabel, secondLabel, backButton, firstInput,
                secondInput, amountInput, thirdInput, progressBar, recyclerView, bottomLabel);
        setContentView(layout);

        // getStringExtra returns null when the launcher gave no category, and that null goes
        // straight to the biller query.
        String categoryCode = getIntent().getStringExtra("BILLER_CATEGORY_CODE");
        AppDatabase database = AppDatabase.getAppDatabase(this);
        // Limits here are keyed by the BILL name, not TOPUP as on the airtime screen.
        transactionLimit = database.genericDataDAO().getTransactionInfo(TranCodes.BILL.name());
        billers = database.billPaymentDAO().getBillers(categoryCode);
        dialogHelper = new StatusChecker(this);
        loader = new DialogManager(this);
        callbackHandler = new BalanceUtils();

        loginResponse = SharedPrefUtil.getLoginInfo();

        if (loginResponse != null) {
            currencyLabel = DialogUtils.getCurrencySymbol(loginResponse.getCcy());
            twoFactorType = loginResponse.getTwoFactorType();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            // Only this activity is finished, so activities below it in the task stay open behind
            // the login screen.
            finish();
            return;
        }

        // The balance fetch starts only once a login exists; its listener receives this activity.
        callbackHandler.fetchWalletBalance2(new BettingBalanceListener(this));

        // binding.footerText is the field that gets the list setup and the biller adapter, whose
        // listener is built with this activity and 0.
        ChildrenHelper.setupList(binding.footerText, 0);
        binding.footerText.setHasFixedSize(true);

        BillerAdapter adapter = new BillerAdapter(billers);
        adapter.listener = new BettingBillerCallback(this, 0);
        binding.footerText.setAdapter(adapter);

        // Three instances of one listener class, tagged 0, 1 and 2, serve detailText, titleText
        // and backButton. statusText must be an AmountEditText for the cast below to succeed.
        binding.detailText.setOnClickListener(new BettingClickListener(this, 0));
        ((AmountEditText) binding.statusText).setCurrency(currencyLabel);

        binding.titleText.setOnClickListener(new BettingClickListener(this, 1));

        binding.backButton.setOnClickListener(new BettingClickListener(this, 2));
    }

    /**
     * Shows progress and requests the fee for the BILL code with the current amount and biller
     * code; BettingFeeCallback receives the reply along with this activity.
     */
    public final void fetchTransactionFee() {
        loader.showProgress();
        TransactionFeeRequest request = new TransactionFeeRequest();
        request.setTranCode(TranCodes.BILL.name());
        request.setAccountNo(loginResponse.getWalletAcc());
        request.setEntityCode(loginResponse.getEntityCode());
        request.setAmount(String.valueOf(amount));
        request.setBillerCode(billerCode);
        // This geolocation is the stored GEOLOCATION preference, while the payment request uses a
        // live lookup through AppController.
        String geolocation = SharedPrefUtil.getStringPref("GEOLOCATION");
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionFee(request, geolocation)
                .enqueue(new BettingFeeCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request is built only when the result is OK, the request code is 100 and data is
        // present; any other result does nothing.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            // A missing extra leaves encryptedPin null, and it is still sent with the payment.
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            loader.showProgress();

            String geolocation = AppController.getInstance().getCurrentLocation(this);
            String deviceId = DialogUtils.getDeviceId(this);
            // One reference is made per attempt from 18 and the BILL name, and the same string is
            // passed to RetryableCallback.
            String externalRefNo = ReferenceGenerator.generate(18, TranCodes.BILL.name());
            // This one PaymentData object supplies the bill ref number through getFieldValue and
            // is also the only entry in the payment data list.
            PaymentData billRefNo = new PaymentData("Betting Account No", bettingAccountNo);
            billRequest = new PostBillRequest();
            billRequest.setUsername(loginResponse.getUsername());
            billRequest.setAccountNo(loginResponse.getWalletAcc());
            billRequest.setDeviceId(deviceId);
            billRequest.setProductCode(productCode);
            billRequest.setCcy(loginResponse.getCcy());
            billRequest.setAmount(amount);
            // Charge is fixed at 0, and tran type, service provider and card data are sent as
            // null.
            billRequest.setCharge(0D);
            billRequest.setNarration(narration);
            billRequest.setMerchantId(loginResponse.getMerchantCode());
            billRequest.setTranCode(TranCodes.BILL.name());
            billRequest.setTranType(null);
            billRequest.setUserID(loginResponse.getUserID());
            billRequest.setMobileNo(mobileNo);
            billRequest.setPaymentMethod(PaymentMethod.CASH.name());
            billRequest.setServiceProvider(null);
            billRequest.setBillerCode(billerCode);
            billRequest.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));
            billRequest.setEntityCode(loginResponse.getEntityCode());
            billRequest.setCardData(null);
            billRequest.setCustomerName(customerName);
            billRequest.setBillRefNo(billRefNo.getFieldValue());
            billRequest.setGeolocation(geolocation);
            billRequest.setExternalRefNo(externalRefNo);
            billRequest.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());
            billRequest.setTranDate(DateUtils.dateFormat.format(new Date()));
            billRequest.setTranDateTime(DateUtils.dateTimeFormat.format(new Date()));
            ArrayList<PaymentData> paymentDataList = new ArrayList<>();
            paymentDataList.add(billRefNo);
            billRequest.setPaymentDataList(paymentDataList);

            // enqueue is asynchronous; the result goes to RetryableCallback together with this
            // activity and the reference.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).postBillPayment(encryptedPin, billRequest)
                    .enqueue(new RetryableCallback(this, externalRefNo));
        }
    }

    /**
     * Like the airtime version, but the extras also carry serviceName as the field label and
     * bettingAccountNo as the customer number. The request extra is null unless a payment was
     * built first.
     */
    public static void openStatus(BettingActivity activity, Data details) {
        BillExtraData extraData = new BillExtraData();
        extraData.billType = "Betting";
        extraData.fieldLabel = activity.serviceName;
        extraData.customerNumber = activity.bettingAccountNo;

        Intent intent = new Intent(activity, BillPaymentStatusActivity.class);
        intent.putExtra("BILL_PAYMENT_REQUEST", activity.billRequest);
        intent.putExtra("BILL_PAYMENT_RESPONSE", details);
        intent.putExtra("BILL_EXTRA_DATA", extraData);
        activity.startActivity(intent);
        activity.finish();
    }
}
