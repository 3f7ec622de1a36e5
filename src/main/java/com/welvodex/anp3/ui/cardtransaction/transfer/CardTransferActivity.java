/*
 * Runs a card transfer: onCreate checks that each required view exists, then wires input listeners
 * and loads login info, CATR limits and the bank list. lookupAccountName posts an account-name
 * lookup whose answer goes to AccountLookupCallback. The card gateway answers through
 * onActivityResult, whose extras lead to an alert, a background CardTransactionTask, or
 * processCardData. processCardData fills notificationRequest from the gateway JSON, starts a
 * background task, enqueues the notification worker and prints the customer copy.
 * waitingForGateway and resultReceived together let onResume show an error when the user comes
 * back with no result.
 */
package com.welvodex.anp3.ui.cardtransaction.transfer;

import androidx.work.WorkManager;

import app.merchant.CompositeCallback;

import com.welvodex.anp3.R;
import picker.SelectionDialog;

import app.ui.binding.CardTransferBinding;

import binding.ViewFinder;

import logging.AppLogger;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.login.MenuInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.workers.PostCardTranNotificationWorker;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.SessionManager;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.theme.ThemedActivity;

import app.billpayment.ActionDispatcher;

import app.printing.CardTransactionPrinter;

import app.cardtransfer.CardTransactionTask;
import app.cardtransfer.CardTransferClickListener;
import app.cardtransfer.CardTransferResultListener;
import app.cardtransfer.CardTransferTextWatcher;
import app.cardtransfer.AccountLookupCallback;

import selection.BankItem;

import reference.ReferenceGenerator;

import dialogs.DialogUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * State is shared between the lifecycle callbacks and the listeners, which each receive this
 * activity.
 */
public class CardTransferActivity extends ThemedActivity {

    public DialogManager errorDialog;
    public CardTransactionPrinter gatewayHandler;
    public AnalyticsLogger analytics;
    /**
     * Read only in onResume here; together with resultReceived it decides whether returning to the
     * screen shows the generic error.
     */
    public boolean waitingForGateway;
    /**
     * Set to true at the start of every handled result, print results included, and not cleared
     * anywhere in this class.
     */
    public boolean resultReceived;
    public LoginResponse loginResponse;
    public TransactionLimitInfo transactionLimitInfo;
    /**
     * Starts as the login's two-factor limit and is replaced by the CATR menu's hard-token limit
     * when that menu entry exists.
     */
    public int twoFactorLimit;
    public String twoFactorType;
    public double amountLimit;
    public SelectionDialog bankSelector;
    public boolean isSubmitting;
    public InitiateCardTransactionRequest initiateRequest;
    public static final int INITIAL_VALUE = 0;
    /**
     * finEntityCode and finEntityType are copied into every account lookup request that
     * lookupAccountName builds.
     */
    public String finEntityCode;
    public String finEntityType;
    public AppDatabase database;
    public String deviceId;
    /**
     * Created once per onCreate, filled by processCardData, then handed to the background task,
     * the worker (by its RRN) and the printer.
     */
    public PostCardTranNotificationRequest notificationRequest;

    public CardTransferBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTaskDescription();

        // Bind the layout's views; the first required view that is missing aborts with an exception
        View view = getLayoutInflater().inflate(R.layout.activity_card_transfer, null, false);
        // Holds the id being checked, so the exception after the block can name the first view
        // that was missing.
        int missingId;
        // Each check that fails breaks out of this labelled block to the throw below it; only a
        // complete pass reaches the return at its end.
        bind:
        {
            missingId = 2131361911;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361913;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361914;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361970;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361990;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362026;
            AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (autoCompleteView == null) break bind;
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362148;
            TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, missingId);
            if (inputLayout == null) break bind;
            missingId = 2131362236;
            ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (imageButton == null) break bind;
            missingId = 2131362250;
            if ((CardView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362421;
            TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (firstEditText == null) break bind;
            missingId = 2131362422;
            TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (secondEditText == null) break bind;
            missingId = 2131362405;
            AmountEditText firstAmountEdit = (AmountEditText) ViewFinder.findChildViewById(view, missingId);
            if (firstAmountEdit == null) break bind;
            missingId = 2131362406;
            AmountEditText secondAmountEdit = (AmountEditText) ViewFinder.findChildViewById(view, missingId);
            if (secondAmountEdit == null) break bind;
            missingId = 2131362478;
            TextInputEditText thirdEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (thirdEditText == null) break bind;
            missingId = 2131362482;
            TextInputEditText fourthEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fourthEditText == null) break bind;
            missingId = 2131362416;
            AmountEditText thirdAmountEdit = (AmountEditText) ViewFinder.findChildViewById(view, missingId);
            if (thirdAmountEdit == null) break bind;
            missingId = 2131362417;
            TextInputEditText fifthEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fifthEditText == null) break bind;
            missingId = 2131362502;
            TextInputEditText sixthEditText = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (sixthEditText == null) break bind;
            missingId = 2131362578;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362816;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (progressBar == null) break bind;
            missingId = 2131363154;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363204;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363205;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363401;
            TextInputLayout secondInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, missingId);
            if (secondInputLayout == null) break bind;
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363604;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (firstLabel == null) break bind;
            missingId = 2131363606;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363627;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363744;
            TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (secondLabel == null) break bind;
            missingId = 2131363753;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363754;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;

            // The inflated root is cast to ConstraintLayout; all views found above are its
            // descendants.
            ConstraintLayout root = (ConstraintLayout) view;
            // Only the views the screen uses go into the binding; the other views checked above
            // only have to be present.
            binding = new CardTransferBinding(root, autoCompleteView, inputLayout, imageButton,
                    firstEditText, secondEditText, firstAmountEdit, secondAmountEdit, thirdEditText, fourthEditText,
                    thirdAmountEdit, fifthEditText, sixthEditText, progressBar, secondInputLayout,
                    firstLabel, secondLabel);
            setContentView(root);

            SharedPrefUtil.instance.getClass();
            loginResponse = SharedPrefUtil.getLoginInfo();
            notificationRequest = new PostCardTranNotificationRequest();
            database = AppDatabase.getAppDatabase(this);
            // deviceId stores whatever AppController returns for the current location.
            deviceId = AppController.getInstance().getCurrentLocation(this);

            errorDialog = new DialogManager(this);
            // gatewayHandler handles print results and exposes the printing flag that
            // onActivityResult checks before any transfer handling.
            gatewayHandler = new CardTransactionPrinter(this, new ActionDispatcher(5, this), null);

            //initialize analytics
            analytics = AnalyticsLogger.getInstance(this);
            analytics.logScreenView("CardTransferActivity");

            // These are the transaction limits stored for the CATR code in the local database.
            transactionLimitInfo = database.genericDataDAO().getTransactionInfo(TranCodes.CATR.name());

            SharedPrefUtil.instance.getClass();
            twoFactorLimit = SharedPrefUtil.getLoginInfo().getTwoFactorLimit();
            SharedPrefUtil.instance.getClass();
            twoFactorType = SharedPrefUtil.getLoginInfo().getTwoFactorType();

            // Example: a login limit of 50000 and a menu hard-token limit of 100000 leave
            // twoFactorLimit at 100000; with no CATR menu entry the login value stays.
            MenuInfo menuInfo = SessionManager.findMenuInfo(TranCodes.CATR.name());
            if (menuInfo != null) {
                twoFactorLimit = menuInfo.getHardTokenLimit();
            }

            // One watcher class and one click-listener class serve several views; the index passed
            // in tells them apart.
            binding.textInput.addTextChangedListener(new CardTransferTextWatcher(this, 0));
            binding.secondAmountInput.addTextChangedListener(new CardTransferTextWatcher(this, 1));
            binding.amountInput.addTextChangedListener(new CardTransferTextWatcher(this, 2));
            binding.iconLayout.setEndIconOnClickListener(new CardTransferClickListener(this, 0));
            binding.dropdown.setOnClickListener(new CardTransferClickListener(this, 1));
            binding.actionView.setOnClickListener(new CardTransferClickListener(this, 2));
            binding.imageButton.setOnClickListener(new CardTransferClickListener(this, 3));

            // The currency symbol comes from the login's currency code and is applied to all three
            // amount fields.
            String currency = DialogUtils.getCurrencySymbol(loginResponse.getCcy());
            binding.amountInput.setCurrency(currency);
            binding.secondAmountInput.setCurrency(currency);
            binding.thirdAmountInput.setCurrency(currency);

            binding.fullNameText.setText(loginResponse.getFullname());

            //load List of banks
            List<LookUpData> list = database.genericDataDAO().getBanks();
            List<BankItem> items = new ArrayList<>();
            // Each item's id is the position indexOf finds in the original list, so the selection
            // dialog's id maps straight back to a list index. indexOf scans from the start each
            // time, so building the list costs grow with the square of the bank count.
            for (LookUpData bank : list) {
                items.add(new BankItem(list.indexOf(bank), bank.getName()));
            }
            bankSelector = new SelectionDialog(this, items, "Banks");
            // The callback gets the same list the ids were taken from, so a chosen id can be
            // resolved back to its LookUpData.
            bankSelector.content = new CompositeCallback(7, this, list);
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception in this handler ends in the generic error dialog, except while the
        // receipt prints. That includes a null status reaching the status checks below.
        try {
            super.onActivityResult(requestCode, resultCode, data);

            analytics.logBaseAppResult(data);

            // The print result is handed over before anything else, so the printing check below
            // can tell a print answer from a gateway answer.
            gatewayHandler.onPrintResult(requestCode, resultCode, data);

            resultReceived = true;

            // The customer-copy print answers with this same request code; onPrintResult above
            // has handled it.
            if (gatewayHandler.printing) {
                // Returns before any transfer handling, so a print answer never opens the transfer
                // error dialogs.
                return;
            }

            // Only a successful result with the gateway request code is decoded; any other result
            // shows the default error text through showErrorMessage("").
            if (resultCode == RESULT_OK && requestCode == 56637373) {

                String gaInfo = data.getStringExtra("data");
                String statusMessage = data.getStringExtra("statusMessage");
                String status = data.getStringExtra("status");

                AppLogger logger = AppLogger.channel;
                logger.debug("gaInfo: %s", new Object[]{gaInfo});
                logger.debug("statusMessage: %s", statusMessage);
                logger.debug("status: %s", status);

                // Checks run in this order: the connection message, then cancellation, then status
                // "306", then a timeout message, then codes 03/04/05, then JSON data, then "00".
                // Example: status "05" with message "Timeout" shows the generic error and never
                // runs the task.
                if (Objects.equals(statusMessage, "Unable to connect")) {
                    errorDialog.showDialog(getString(R.string.title_alert), "Unable to connect", getString(R.string.btn_ok), null, new CardTransferResultListener(this, 6));
                } else if (statusMessage != null && statusMessage.contains("You Cancelled")) {
                    errorDialog.showDialog(getString(R.string.title_alert), "You Cancelled", getString(R.string.btn_ok), null, new CardTransferResultListener(this, 7));
                } else if (status.contains("306")) {
                    errorDialog.showDialog(getString(R.string.title_alert), statusMessage, getString(R.string.btn_ok), null, new CardTransferResultListener(this, 0));
                } else if (statusMessage != null && statusMessage.toUpperCase().contains("TIMEOUT")) {
                    showGenericError();
                } else if (status.equals("03")
                        || status.equals("04")
                        || status.equals("05")) {
                    // For statuses "03", "04" or "05", the task runs in the background while the
                    // gateway's message shows at once.
                    AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(this, 0));
                    showErrorMessage(statusMessage);
                } else if (gaInfo != null && !gaInfo.isEmpty()) {
                    // Any non-empty data string wins over the "00" check below. Status "00" with
                    // data goes to processCardData; status "00" without data ends silently.
                    processCardData(gaInfo);
                } else if (status.equals("00")) {
                    return;// trx was approved
                } else {
                    showGenericError();
                }
            } else {
                showErrorMessage("");
            }
        } catch (Exception e) {
            AppLogger.error(e);
            // A print answer with no data (a cancelled print) is the printer's, not the transfer's.
            if (!gatewayHandler.printing) {
                showGenericError();
            }
        }
    }

    /**
     * An empty string shows the generic error. A null one throws, which the catch in
     * onActivityResult also turns into the generic error.
     */
    public final void processCardData(String gaInfo) {
        if (gaInfo.isEmpty()) {
            showGenericError();
            return;
        }

        Gson gson = new Gson();
        // Malformed JSON throws here and is also caught by onActivityResult.
        GaTranResponseInfo gaTranResponseInfo = gson.fromJson(gaInfo, GaTranResponseInfo.class);
        notificationRequest.setAid(gaTranResponseInfo.getAid());
        notificationRequest.setAppLabel(gaTranResponseInfo.getAppLabel());
        // The card scheme is set from the app label as well.
        notificationRequest.setCardScheme(gaTranResponseInfo.getAppLabel());
        notificationRequest.setCustomerName(gaTranResponseInfo.getCardHolderName());
        notificationRequest.setMaskedPan(gaTranResponseInfo.getMaskedPan());
        notificationRequest.setMerchantId(gaTranResponseInfo.getMerchantId());
        notificationRequest.setMessage(gaTranResponseInfo.getMessage());
        notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiryDate(gaTranResponseInfo.getCardExpireDate()));
        notificationRequest.setCurrency(gaTranResponseInfo.getCurrency());
        notificationRequest.setTimeStamp(System.currentTimeMillis());

        // Both spellings are read, and the second wins when both are non-empty. Example:
        // statuscode "05" and statusCode "00" leave "00"; auth codes follow the same rule.
        if (gaTranResponseInfo.getStatuscode() != null && !gaTranResponseInfo.getStatuscode().isEmpty())
            notificationRequest.setStatusCode(gaTranResponseInfo.getStatuscode());
        if (gaTranResponseInfo.getStatusCode() != null && !gaTranResponseInfo.getStatusCode().isEmpty())
            notificationRequest.setStatusCode(gaTranResponseInfo.getStatusCode());
        if (gaTranResponseInfo.getAuthcode() != null && !gaTranResponseInfo.getAuthcode().isEmpty())
            notificationRequest.setPayAuthCode(gaTranResponseInfo.getAuthcode());
        if (gaTranResponseInfo.getAuthCode() != null && !gaTranResponseInfo.getAuthCode().isEmpty())
            notificationRequest.setPayAuthCode(gaTranResponseInfo.getAuthCode());

        String cardExpiryDate = gaTranResponseInfo.getCardExpireDate();
        if (cardExpiryDate != null && !cardExpiryDate.isEmpty())
            notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiryDate(cardExpiryDate));


        AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(this, 1));

        // Queued after the background task is submitted; the work request is built from the
        // notification's RRN.
        WorkManager.getInstance(this).enqueue(PostCardTranNotificationWorker.workRequest(notificationRequest.getRrn()));

        // The printer's answer returns through onActivityResult, where the printing flag stops it
        // from being treated as a transfer result.
        gatewayHandler.startPrint("**** CUSTOMER COPY ****", notificationRequest);

    }

    /**
     * A null or empty message falls back to the generic error-occurred text.
     */
    public final void showErrorMessage(String message) {
        String errorMessage = getString(R.string.msg_error_occurred);
        if (message != null && !message.isEmpty())
            errorMessage = message;

        errorDialog.showDialog(getString(R.string.title_alert), errorMessage, getString(R.string.btn_ok), null, new CardTransferResultListener(this, 1));
    }

    public final void showGenericError() {
        // Skipped while the activity is finishing or destroyed, since a dialog needs a live
        // window.
        if (!isFinishing() && !isDestroyed()) errorDialog.showDialog(getString(R.string.title_alert), getString(R.string.msg_transaction_not_completed), getString(R.string.btn_ok), null, new CardTransferResultListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If we were waiting for the gateway and the user has returned without a callback
        if (waitingForGateway && !resultReceived) {
            showGenericError();
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it is not left attached to a window
        // that is going away.
        if (errorDialog != null) errorDialog.dismissDialog();
        super.onDestroy();
    }

    /**
     * Shows the progress bar and clears the old name, then sends the lookup asynchronously. The
     * request has account type "ACCOUNT", the login's country, the provider string and the stored
     * entity code and type; AccountLookupCallback receives the answer.
     */
    public final void lookupAccountName(String accountNumber) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.accountNameInput.setText("");

        AccountNameLookUpRequest validateRequest = new AccountNameLookUpRequest();
        validateRequest.setAccountNumber(accountNumber);
        validateRequest.setAccountType("ACCOUNT");
        validateRequest.setCountryCode(loginResponse.getCountry());
        validateRequest.setProvider(getString(R.string.provider_value));
        validateRequest.setFinEntityCode(finEntityCode);
        validateRequest.setFinEntityType(finEntityType);

        // call the retrofit client
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).accountLookUp(validateRequest)
                .enqueue(new AccountLookupCallback(this));

    }


}
