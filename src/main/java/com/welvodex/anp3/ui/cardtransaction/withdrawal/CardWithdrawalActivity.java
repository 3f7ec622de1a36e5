/*
 * Runs a card withdrawal screen and turns the result of a card payment activity into a stored,
 * posted and printed transaction. onCreate binds the views and loads the session user, the CAWD
 * transaction limits and the hard-token limit. Both tappable views hand off to
 * WithdrawalClickListener, which receives the activity itself. Results come back through
 * onActivityResult: cancellation and failure messages end in a dialog, and card data goes to
 * handleGaResponse. handleGaResponse adds card fields to notificationRequest, saves it, queues a
 * notification worker and prints a receipt. showSummary needs initiateRequest to be set first, and
 * resultReceived and awaitingResult link onActivityResult to onResume.
 */
package com.welvodex.anp3.ui.cardtransaction.withdrawal;

import androidx.work.WorkManager;

import actions.ActionHelper;

import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import listeners.ClickListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.AccountType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.workers.PostCardTranNotificationWorker;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SessionManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import dialogs.DialogAction;

import app.theme.ThemedActivity;

import app.printing.CardTransactionPrinter;

import app.billpayment.ActionDispatcher;

import app.ui.binding.AccountOpening1Binding;

import app.synovo.listeners.MultiModeTextWatcher;

import ui.cardwithdrawal.WithdrawalClickListener;
import ui.cardwithdrawal.SaveTransactionTask;
import ui.cardwithdrawal.WithdrawalDialogListener;

import reference.ReferenceGenerator;

import binding.ViewFinder;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

public class CardWithdrawalActivity extends ThemedActivity {
    public AccountOpening1Binding binding;
    public LoginResponse user;
    public InitiateCardTransactionRequest initiateRequest;
    public PostCardTranNotificationRequest notificationRequest;
    public ActionHelper actionHelper;
    public DialogManager dialogHelper;
    public CardTransactionPrinter receiptPrinter;
    public AnalyticsLogger analytics;
    public static final int DEFAULT_CODE = 0;
    public TransactionLimitInfo transactionLimitInfo;
    public AppDatabase database;
    /**
     * Read from the stored login info each time the activity is created.
     */
    public String twoFactorType;
    public String geolocation;
    /**
     * Taken from the session's CAWD menu entry in onCreate.
     */
    public int hardTokenLimit;
    /**
     * Used as the account-number row of the summary; showSummary puts in whatever it holds, null
     * included.
     */
    public String accountNumber;
    /**
     * Set true in onActivityResult before any extras are read, so even a failed parse counts as a
     * received result for onResume and for the catch branch.
     */
    public boolean resultReceived;
    /**
     * Together with a false resultReceived, this makes onResume show the cancel dialog.
     */
    public boolean awaitingResult;
    public boolean finished;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Inflated with no parent and not attached, so the root can be handed to setContentView.
        // bindViews casts that root to ConstraintLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_card_withdrawal, null, false);
        binding = bindViews(view);
        setContentView(view);
        // Later steps call methods on user, such as getUserRole and getWalletAcc, so the stored
        // login must be present.
        user = SharedPrefUtil.getLoginInfo();
        geolocation = AppController.getInstance().getCurrentLocation(this);
        actionHelper = new ActionHelper(25);
        notificationRequest = new PostCardTranNotificationRequest();
        dialogHelper = new DialogManager(this);
        // The printer shares dialogHelper, so its dialogs go through the same manager that
        // onDestroy dismisses.
        receiptPrinter = new CardTransactionPrinter(this, new ActionDispatcher(7, this), dialogHelper);

        // Initialize analytics
        analytics = AnalyticsLogger.getInstance(this);
        analytics.logScreenView("CardWithdrawalActivity");

        database = AppDatabase.getAppDatabase(this);
        String transactionCode = TranCodes.CAWD.name();
        // Looks up the limits by the enum's name, which is the same "CAWD" string used for the
        // menu lookup below.
        transactionLimitInfo = database.genericDataDAO().getTransactionInfo(transactionCode);
        twoFactorType = SharedPrefUtil.getLoginInfo().getTwoFactorType();
        binding.phoneNumberLayout.setVisibility(View.GONE);

        EntityType entityType = EntityType.ANL;
        // Compares the role string with the enum name, so only an exact MERCHANT match retitles
        // the screen to "Pay".
        if (user.getUserRole().equals(UserRole.MERCHANT.name())) {
            binding.titleText.setText("Pay");

        }
        // The menu lookup's result is used with no null check, so a CAWD menu entry must exist.
        hardTokenLimit = SessionManager.findMenuInfo("CAWD").getHardTokenLimit();
        binding.fullNameText.setText(user.getFullname());
        binding.walletAccountText.setText(user.getWalletAcc());

        // NOSWAL accounts hide the wallet number, though it is still set in the text view.
        if (user.getAccountType() == AccountType.NOSWAL) {
            binding.walletAccountText.setVisibility(View.GONE);
        }

        // Both amount fields show the naira sign; only the first one gets the text watcher below.
        binding.amountInput.setCurrency("₦");
        binding.secondAmountInput.setCurrency("₦");

        binding.amountInput.addTextChangedListener(new MultiModeTextWatcher(this, 12));

        // The phone input stays hidden, but showSummary still reads its text into the
        // notification.
        binding.phoneNumberInput.setVisibility(View.GONE);
        binding.fullNameText.setVisibility(View.GONE);


        // One listener class serves both views, told apart by the code: 0 for the icon and 1 for
        // the action button.
        binding.actionIcon.setOnClickListener(new WithdrawalClickListener(this, 0));
        ((AppCompatButton) binding.actionButton).setOnClickListener(new WithdrawalClickListener(this, 1));

    }

    // Looks up the layout's child views; a missing one fails with its resource name
    private static AccountOpening1Binding bindViews(View view) {
        // Holds the id of the last lookup tried, so the exception names the exact view that was
        // missing.
        int id;
        // Any break jumps past the return to the throw, so the binding is built only when every
        // lookup succeeds. Some lookups only check that a view exists; the rest are kept for the
        // binding.
        lookup:
        {
            id = 2131361933;
            if ((TextInputLayout) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362109;
            AmountEditText firstAmountInput = (AmountEditText) ViewFinder.findChildView(view, id);
            if (firstAmountInput == null) break lookup;
            id = 2131362124;
            if ((ConstraintLayout) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362180;
            ImageView icon = (ImageView) ViewFinder.findChildView(view, id);
            if (icon == null) break lookup;
            id = 2131362197;
            AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(view, id);
            if (button == null) break lookup;
            id = 2131362250;
            if ((CardView) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362382;
            if ((TextView) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362416;
            AmountEditText secondAmountInput = (AmountEditText) ViewFinder.findChildView(view, id);
            if (secondAmountInput == null) break lookup;
            id = 2131362530;
            if ((TextInputLayout) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362578;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362605;
            if ((Guideline) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362607;
            if ((Guideline) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131362816;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131363025;
            if ((TextInputLayout) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131363026;
            TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findChildView(view, id);
            if (firstEditText == null) break lookup;
            id = 2131363035;
            TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildView(view, id);
            if (inputLayout == null) break lookup;
            id = 2131363154;
            if ((TextInputLayout) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131363401;
            TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findChildView(view, id);
            if (secondEditText == null) break lookup;
            id = 2131363623;
            TextView firstTextView = (TextView) ViewFinder.findChildView(view, id);
            if (firstTextView == null) break lookup;
            id = 2131363626;
            TextView secondTextView = (TextView) ViewFinder.findChildView(view, id);
            if (secondTextView == null) break lookup;
            id = 2131363703;
            TextView thirdTextView = (TextView) ViewFinder.findChildView(view, id);
            if (thirdTextView == null) break lookup;
            id = 2131363753;
            if ((TextView) ViewFinder.findChildView(view, id) == null) break lookup;
            id = 2131363754;
            if ((TextView) ViewFinder.findChildView(view, id) == null) break lookup;
            // The root and the ten kept views are passed by position, so their order must match
            // the binding's constructor.
            return new AccountOpening1Binding((ConstraintLayout) view, firstAmountInput, icon, button,
                    secondAmountInput, firstEditText, inputLayout, secondEditText, firstTextView,
                    secondTextView, thirdTextView);
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Everything is wrapped in try. If data is null, for example, data.getStringExtra throws
        // and the catch below handles it.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Clears the progress indicator first so it never stays up behind a result dialog.
            dialogHelper.dismissProgress();

            // Log the BaseApp result
            analytics.logBaseAppResult(data);

            // Let the receipt printer react to the activity result
            receiptPrinter.onPrintResult(requestCode, resultCode, data);

            // Mark that we've received a result to avoid showing "cancelled" later
            resultReceived = true;

            // The card result carries three extras: a JSON payload under "data", a human-readable
            // "statusMessage" and a "status" code.
            String gaInfo = data.getStringExtra("data");
            String message = data.getStringExtra("statusMessage");
            String status = data.getStringExtra("status");

            AppLogger.logger.debug("gaInfo: %s", gaInfo);
            AppLogger.logger.debug("statusMessage: %s", message);
            AppLogger.logger.debug("status: %s", status);

            // The checks run in order, and the first match shows its dialog and returns. The first
            // two need an exact match, and Objects.equals also copes with a null message.
            if (Objects.equals(message, "Unable to connect")) {
                dialogHelper.showDialog(
                        getString(R.string.transaction_cancelled_title),
                        "Unable to connect",
                        getString(R.string.ok),
                        null,
                        new DialogAction(11)
                );
                return;
            }
            if (Objects.equals(message, "No Response")) {
                dialogHelper.showDialog(
                        getString(R.string.transaction_cancelled_title),
                        "No Response",
                        getString(R.string.ok),
                        null,
                        new ClickListener(12)
                );
                return;
            }
            // A substring test, so any message that contains "You Cancelled" lands here.
            if (message != null && message.contains("You Cancelled")) {
                dialogHelper.showDialog(
                        getString(R.string.transaction_cancelled_title),
                        "You Cancelled",
                        getString(R.string.ok),
                        null,
                        new DialogAction(12)
                );
                return;
            }
            // Shows the result's own message as the body, which may be null here because only
            // status was checked.
            if (status != null && status.contains("306")) {
                dialogHelper.showDialog(
                        getString(R.string.transaction_cancelled_title),
                        message,
                        getString(R.string.ok),
                        null,
                        new ClickListener(13)
                );
                return;
            }

            // A missing or empty payload ends handling without a dialog or a save.
            if (gaInfo == null || gaInfo.isEmpty()) {
                return;
            }

            handleGaResponse(gaInfo);

        } catch (Exception e) {
            // A failure while handling a card result is logged and shown as a cancellation. While
            // resultReceived is still false, onResume shows that dialog, so it is not shown twice.
            AppLogger.logError(e);
            // Only request code 64747 reaches the cancel dialog from this branch.
            if (requestCode == 64747 && resultReceived) {
                showCancelDialog();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Returning without a result is treated as a cancellation
        if (awaitingResult && !resultReceived) {
            showCancelDialog();
        }
    }

    /**
     * Called from onResume, from the catch branch of onActivityResult and from handleGaResponse on
     * empty data. Its dialog reports back through WithdrawalDialogListener with code 0.
     */
    public final void showCancelDialog() {
        // Check if activity is finishing or destroyed
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        dialogHelper.showDialog(
                getString(R.string.transaction_cancelled_title),
                getString(R.string.transaction_cancelled_message),
                getString(R.string.ok),
                null,
                new WithdrawalDialogListener(this, 0)
        );
    }

    /**
     * Fills notificationRequest from initiateRequest and shows a confirmation summary.
     * initiateRequest must be set before this runs, since its getters are called without a check.
     */
    public final void showSummary() {
        String terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
        // There is no separator between stan and retrieval number. For example, tranCode CAWD,
        // stan 000123 and retrieval 456789 give "CAWD-000123456789".
        String providerReference = initiateRequest.getTranCode() + "-" + initiateRequest.getStan() + initiateRequest.getRetrievalNumber();

        notificationRequest.setTranCode(initiateRequest.getTranCode());
        notificationRequest.setAmount(initiateRequest.getAmount());
        notificationRequest.setProviderReference(providerReference);
        notificationRequest.setTransactionReference(initiateRequest.getTransactionReference());
        notificationRequest.setNarration(initiateRequest.getNarration());
        notificationRequest.setRetrievalNumber(initiateRequest.getRetrievalNumber());
        // The retrieval number fills both fields for now; handleGaResponse later replaces the ref
        // number with the card result's rrn.
        notificationRequest.setRetrievalRefNumber(initiateRequest.getRetrievalNumber());
        notificationRequest.setStan(initiateRequest.getStan());
        notificationRequest.setTerminalId(terminalId);

        // The timestamp is stamped again in handleGaResponse, so the posted value is the time the
        // card result arrived.
        notificationRequest.setDateTime(DateUtils.formatTimestamp(new Date()));
        notificationRequest.setTimeStamp(System.currentTimeMillis());
        notificationRequest.setWalletAccount(user.getWalletAcc());
        // The beneficiary is the user's own wallet, so the withdrawn funds are credited to the
        // user.
        String benAcc = user.getWalletAcc();
        notificationRequest.setBeneficiaryAccount(benAcc);
        notificationRequest.setBeneficiaryName(user.getFullname());
        // Merchants get their business name instead of their full name as beneficiary name.
        if (user.getUserRole().equals(UserRole.MERCHANT.name())) {
            notificationRequest.setBeneficiaryName(user.getBusinessName());
        }
        notificationRequest.setGeolocation(geolocation);

        // A non-null but empty field still sets an empty phone number.
        if (binding.phoneNumberInput.getText() != null) {
            notificationRequest.setPhoneNo(String.valueOf(binding.phoneNumberInput.getText()));
        }

        // LinkedHashMap keeps insertion order, so the rows show as account, amount and then fee
        // when present.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put(getString(R.string.trandetail_account_number), accountNumber);
        details.put(getString(R.string.trandetail_amount), "NGN" + DateUtils.formatAmount(notificationRequest.getAmount()));

        String userRole = user.getUserRole();
        // The fee row is left out for MERCHANT and COLLECTION_TELLER roles. Everyone else sees the
        // fee that notificationRequest already holds.
        if (!userRole.equals(UserRole.MERCHANT.name()) && !userRole.equals(UserRole.COLLECTION_TELLER.name())) {
            details.put(getString(R.string.trandetail_fee), "NGN" + DateUtils.formatAmount(notificationRequest.getFee()));
        }

        getString(R.string.biller_internet);
        // The summary's buttons report back through WithdrawalDialogListener with code 2.
        dialogHelper.showDetails(details, new WithdrawalDialogListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // dialogHelper is assigned only after bindViews, so if binding throws in onCreate it is
        // still null here.
        if (dialogHelper != null) dialogHelper.dismissDialog();
        super.onDestroy();
    }

    /**
     * Adds the card result's fields to the notificationRequest that showSummary filled, then
     * saves, queues and prints it. An empty payload is treated as a cancellation.
     */
    public final void handleGaResponse(String gaData) {
        if (gaData.isEmpty()) {
            showCancelDialog();
            return;
        }

        // Malformed JSON makes Gson throw JsonSyntaxException; when called from onActivityResult,
        // that exception goes to its catch block.
        GaTranResponseInfo response = (GaTranResponseInfo) new Gson().fromJson(gaData, GaTranResponseInfo.class);

        notificationRequest.setAid(response.getAid());
        notificationRequest.setAppLabel(response.getAppLabel());
        // The card's app label fills both the app label and the card scheme.
        notificationRequest.setCardScheme(response.getAppLabel());
        notificationRequest.setCustomerName(response.getCardHolderName());
        notificationRequest.setMaskedPan(response.getMaskedPan());
        notificationRequest.setMerchantId(response.getMerchantId());
        notificationRequest.setMessage(response.getMessage());
        notificationRequest.setCurrency(response.getCurrency());
        notificationRequest.setTimeStamp(System.currentTimeMillis());
        notificationRequest.setRetrievalRefNumber(response.getRrn());
        notificationRequest.setStan(response.getStan());
        // Both spellings of the status code are checked, with the camel-case one second so it
        // wins. For example, statuscode "00" and statusCode "05" leave "05". If both are empty,
        // any earlier value stays.
        if (response.getStatuscode() !=null && !response.getStatuscode().isEmpty()) {
            notificationRequest.setStatusCode(response.getStatuscode());
        }
        if (response.getStatusCode() != null && !response.getStatusCode().isEmpty()) {
            notificationRequest.setStatusCode(response.getStatusCode());
        }
        // Same order for the auth code: authCode overrides authcode when both are non-empty.
        if (response.getAuthcode() !=null && !response.getAuthcode().isEmpty()) {
            notificationRequest.setPayAuthCode(response.getAuthcode());
        }
        if (response.getAuthCode() !=null && !response.getAuthCode().isEmpty()) {
            notificationRequest.setPayAuthCode(response.getAuthCode());
        }

        // Parse card expiry date from response (if available)
        String cardExpireDate = response.getCardExpireDate();
        if (cardExpireDate != null && !cardExpireDate.isEmpty()) {
            // Only a non-empty expiry is converted and set; otherwise the field keeps its earlier
            // value.
            notificationRequest.setExpiryDate(ReferenceGenerator.toExpiryDate(cardExpireDate));
        }

        // Use centralized background executor
        AppExecutor.getInstance().forBackgroundTasks().execute(new SaveTransactionTask(this, 0));

        // Schedule posting of the transaction notification
        WorkManager.getInstance(this).enqueue(PostCardTranNotificationWorker.workRequest(notificationRequest.getRrn()));

        // Logs the status code chosen above, or the earlier value if neither field was present,
        // before the receipt prints from the same request object.
        AppLogger.logger.debug("CardWithdrawalActivity: Calling printTransactionReceipt with statusCode: %s", notificationRequest.getStatusCode());
        // Print receipt automatically
        receiptPrinter.startPrint("**** CUSTOMER COPY ****", notificationRequest);
    }

}
