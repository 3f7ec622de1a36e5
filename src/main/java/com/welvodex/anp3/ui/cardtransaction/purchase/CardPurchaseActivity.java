/*
 * Runs a card purchase screen. onCreate checks every required view, builds the binding, loads the
 * terminal profile and wires the toolbar and continue buttons to click listeners. onActivityResult
 * first passes each result to the print helper. It then sorts the card payment result (request
 * code 64747) by statusMessage and status into failure dialogs, background CardTransactionTask
 * runs, or handleGaResponse. handleGaResponse fills notificationRequest, then runs a task,
 * enqueues a notification worker and prints a customer copy. onResume reads launchedPayment
 * together with resultReceived, which onActivityResult sets, to report a payment that gave no
 * result.
 */
package com.welvodex.anp3.ui.cardtransaction.purchase;

import androidx.work.WorkManager;

import otp.AccountOpeningOtpBinding;

import actions.ActionHelper;

import app.ui.binding.ButtonTextBinding;

import app.billpayment.ActionDispatcher;

import app.cardpurchase.CardTransactionTask;
import app.cardpurchase.PurchaseClickListener;
import app.cardpurchase.PurchaseDialogListener;

import listeners.ClickListener;

import dialogs.DialogAction;

import app.printing.CardTransactionPrinter;

import reference.ReferenceGenerator;

import app.theme.ThemedActivity;

import dialogs.DialogUtils;

import binding.ViewFinder;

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

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.workers.PostCardTranNotificationWorker;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Objects;

import java.util.LinkedHashMap;

/**
 * Listener and task objects are given this activity and work on its public fields, so these fields
 * hold the shared state of one purchase. For example, showConfirmation reads cardNumber and
 * notificationRequest.
 */
public class CardPurchaseActivity extends ThemedActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null when SharedPrefUtil has no stored profile. onCreate then shows a failure dialog and
     * wires no buttons.
     */
    public TerminalProfile terminalProfile;
    public ActionHelper executorHelper;
    public String cardNumber;
    public boolean launchedPayment;
    public boolean resultReceived;
    /**
     * Created once in onCreate and filled by handleGaResponse. The same object goes to the
     * printer, and its RRN keys the notification worker.
     */
    public PostCardTranNotificationRequest notificationRequest;
    public DialogManager dialogHelper;
    public CardTransactionPrinter cardTranHelper;
    public String deviceId;
    public String sessionId;
    public String narration;
    public AppDatabase appDatabase;

    public boolean isProcessing;
    public AnalyticsLogger analytics;

    public KProgressHUD progressHud;
    public InitiateCardTransactionRequest initiateRequest;
    public AccountOpeningOtpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTaskDescription();
        // Inflated without a parent so that the root can later be cast to ConstraintLayout and set
        // as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_card_purchase, null, false);
        // id of the view reported when a required view is missing
        int missingId = R.id.account_layout;
        // Before each lookup, missingId is set to the view about to be checked. A null lookup
        // therefore falls through to the throw carrying that view's id. For example, if
        // amount_input is absent, missingId is amount_input when the exception is built.
        if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.account_layout) != null) {
            missingId = R.id.account_no_text;
            TextView accountNoText = (TextView) ViewFinder.findChildViewById(view, R.id.account_no_text);
            if (accountNoText != null) {
                missingId = R.id.amount_input;
                AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, R.id.amount_input);
                if (amountInput != null) {
                    missingId = R.id.btn_continue;
                    AppCompatButton continueButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btn_continue);
                    if (continueButton != null) {
                        missingId = R.id.card_view;
                        // Several views are only checked for presence. Only accountNoText,
                        // amountInput, continueButton, referenceInput and the toolbar binding go
                        // into the binding object.
                        if ((CardView) ViewFinder.findChildViewById(view, R.id.card_view) != null) {
                            missingId = R.id.description_layout;
                            if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.description_layout) != null) {
                                missingId = R.id.first_image;
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.first_image) != null) {
                                    missingId = R.id.guideline_left;
                                    if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_left) != null) {
                                        missingId = R.id.guideline_right;
                                        if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_right) != null) {
                                            missingId = R.id.logo_image;
                                            if ((ImageView) ViewFinder.findChildViewById(view, R.id.logo_image) != null) {
                                                missingId = R.id.reference_layout;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.reference_layout) != null) {
                                                    missingId = R.id.reference_input;
                                                    TextInputEditText referenceInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.reference_input);
                                                    if (referenceInput != null) {
                                                        missingId = R.id.remark_layout;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.remark_layout) != null) {
                                                            missingId = R.id.remark_input;
                                                            if ((TextInputEditText) ViewFinder.findChildViewById(view, R.id.remark_input) != null) {
                                                                missingId = R.id.toolbar;
                                                                View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                                                                if (toolbarView != null) {
                                                                    // The toolbar view is wrapped by ButtonTextBinding,
                                                                    // whose button, subtitleText and titleText are set
                                                                    // further down.
                                                                    ButtonTextBinding buttonBinding = ButtonTextBinding.bind(toolbarView);
                                                                    missingId = R.id.txt_account;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_account) != null) {
                                                                        missingId = R.id.txt_amount;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_amount) != null) {
                                                                            missingId = R.id.txt_reference;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_reference) != null) {
                                                                                missingId = R.id.txt_remark;
                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_remark) != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // The binding is built only once every required view
                                                                                    // has been found.
                                                                                    binding = new AccountOpeningOtpBinding(root, accountNoText, amountInput, continueButton, referenceInput, buttonBinding, 5);
                                                                                    // The content view is set before the profile check,
                                                                                    // so the layout still shows when the profile is
                                                                                    // missing and only the failure dialog appears over
                                                                                    // it.
                                                                                    setContentView(root);
                                                                                    terminalProfile = SharedPrefUtil.getTerminalProfile();
                                                                                    executorHelper = new ActionHelper(25);
                                                                                    notificationRequest = new PostCardTranNotificationRequest();
                                                                                    dialogHelper = new DialogManager(this);
                                                                                    ActionDispatcher actionDispatcher = new ActionDispatcher(3, this);
                                                                                    // The printer gets the dispatcher. onActivityResult
                                                                                    // hands every result to this helper's onPrintResult
                                                                                    // before anything else.
                                                                                    cardTranHelper = new CardTransactionPrinter(this, actionDispatcher, null);
                                                                                    analytics = AnalyticsLogger.getInstance(this);
                                                                                    analytics.logScreenView("CardPurchaseActivity");


                                                                                    // Without a terminal profile, sessionId, deviceId
                                                                                    // and appDatabase stay null and no click listener is
                                                                                    // attached, so the screen can only be left through
                                                                                    // the dialog.
                                                                                    if (terminalProfile == null) {
                                                                                        dialogHelper.showDialog(getString(R.string.title_failed), getString(R.string.failed_parse_data_from_server), getString(R.string.btn_ok), null, new PurchaseDialogListener(this, 2));
                                                                                    } else {
                                                                                        sessionId = AppController.getInstance().getCurrentLocation(this);
                                                                                        deviceId = DialogUtils.getDeviceId(getApplicationContext());

                                                                                        appDatabase = AppDatabase.getAppDatabase(this);

                                                                                        ((TextView) binding.accountNoText).setVisibility(View.GONE);
                                                                                        ((TextView) binding.accountNoText).setText(terminalProfile.getAccountNo());

                                                                                        ((TextInputEditText) binding.referenceInput).setVisibility(View.GONE);

                                                                                        ((ButtonTextBinding) binding.buttonBinding).button.setOnClickListener(new PurchaseClickListener(this, 0));
                                                                                        ((ButtonTextBinding) binding.buttonBinding).subtitleText.setText(R.string.btn_next);
                                                                                        ((ButtonTextBinding) binding.buttonBinding).titleText.setVisibility(View.INVISIBLE);

                                                                                        // Set to default currency
                                                                                        ((AmountEditText) binding.amountInput).setCurrency("\u20a6");

                                                                                        // Continue
                                                                                        ((AppCompatButton) binding.continueButton).setOnClickListener(new PurchaseClickListener(this, 1));
                                                                                    }
                                                                                    // Both profile branches return here, so only a
                                                                                    // missing view reaches the throw below.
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
        // getResourceName turns the numeric id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            //Intercept print request
            cardTranHelper.onPrintResult(requestCode, resultCode, data);
            // Set before the payment branch, so a print result also counts as a received result
            // when onResume checks.
            resultReceived = true;

            // result of the card payment request
            if (resultCode == RESULT_OK && requestCode == 64747) {
                // Inside this branch data must be non-null. A null intent makes getStringExtra
                // throw, and the catch shows the generic error.
                String gaInfo = data.getStringExtra("data");
                String statusMessage = data.getStringExtra("statusMessage");
                String status = data.getStringExtra("status");


                AppLogger.channel.log("gaInfo: %s", gaInfo);
                AppLogger.channel.log("statusMessage: %s", statusMessage);
                AppLogger.channel.log("status: %s", status);

                // Status messages are checked in this order: exact "Unable to connect", exact "No
                // Response", then any message containing "You Cancelled". Each match shows its own
                // dialog and stops before status is read.
                if (Objects.equals(statusMessage, "Unable to connect")) {
                    dialogHelper.showDialog(getString(R.string.title_failed), "Unable to connect", getString(R.string.btn_ok), null, new ClickListener(9));
                    return;
                }

                if (Objects.equals(statusMessage, "No Response")) {
                    dialogHelper.showDialog(getString(R.string.title_failed), "No Response", getString(R.string.btn_ok), null, new DialogAction(9));
                    return;
                }

                if (statusMessage != null && statusMessage.contains("You Cancelled")) {
                    dialogHelper.showDialog(getString(R.string.title_failed), "You Cancelled", getString(R.string.btn_ok), null, new ClickListener(10));
                    return;
                }

                // From here on, status is dereferenced. A missing "status" extra throws, and the
                // catch logs it and shows the generic error. Any status that contains "306"
                // matches, not only an exact "306".
                if (status.contains("306")) {
                    // Unlike the three cases above, this dialog shows the statusMessage that came
                    // with the result.
                    dialogHelper.showDialog(getString(R.string.title_failed), statusMessage, getString(R.string.btn_ok), null, new PurchaseDialogListener(this, 3));
                    return;
                }

                // Codes "03", "04" and "05" start CardTransactionTask with 1 and show
                // statusMessage. showError falls back to stock text when statusMessage is null or
                // empty.
                if (status.equals("03") || status.equals("04") || status.equals("05")) {
                    AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(this, 1));

                    showError(statusMessage);
                    return;
                }


                // An absent or empty gaInfo ends handling here, with no dialog, task or
                // notification, whatever the status is.
                if (gaInfo == null || gaInfo.isEmpty()) {

                    status.equals("00");

                    return;
                }

                // Only a non-empty gaInfo whose status misses every case above reaches the
                // response parser.
                handleGaResponse(gaInfo);
            } else if (requestCode == 64747) {
                AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(this, 0));

                showError("");
            }
        } catch (Exception e) {
            // This also catches parse failures from handleGaResponse. They are logged, and for a
            // card payment result the user sees the generic error dialog.
            AppLogger.logException(e);
            // Failures for other request codes are only logged and show no dialog.
            if (requestCode == 64747) {
                showError("");
            }
        }
    }

    /**
     * Maps the payment result JSON onto notificationRequest, then hands the request on in a fixed
     * order: background task, notification worker, customer-copy print. Gson parse failures
     * propagate to the catch in onActivityResult.
     */
    public final void handleGaResponse(String gaInfo) {
        GaTranResponseInfo responseInfo = (GaTranResponseInfo) new Gson().fromJson(gaInfo, GaTranResponseInfo.class);
        notificationRequest.setAid(responseInfo.getAid());
        notificationRequest.setAppLabel(responseInfo.getAppLabel());
        // The card scheme is filled from the same app label value.
        notificationRequest.setCardScheme(responseInfo.getAppLabel());
        notificationRequest.setCustomerName(responseInfo.getCardHolderName());
        notificationRequest.setMaskedPan(responseInfo.getMaskedPan());
        notificationRequest.setMerchantId(responseInfo.getMerchantId());
        notificationRequest.setMessage(responseInfo.getMessage());
        notificationRequest.setCurrency(responseInfo.getCurrency());
        notificationRequest.setTimeStamp(System.currentTimeMillis());

        // Two spellings of the status code field are read. When both are non-empty, the
        // getStatusCode value wins because it is set second.
        if (responseInfo.getStatuscode() != null && !responseInfo.getStatuscode().isEmpty()) {
            notificationRequest.setStatusCode(responseInfo.getStatuscode());
        }
        if (responseInfo.getStatusCode() != null && !responseInfo.getStatusCode().isEmpty()) {
            notificationRequest.setStatusCode(responseInfo.getStatusCode());
        }


        // The same rule applies to the auth code: a non-empty getAuthCode overrides getAuthcode.
        if (responseInfo.getAuthcode() != null && !responseInfo.getAuthcode().isEmpty()) {
            notificationRequest.setPayAuthCode(responseInfo.getAuthcode());
        }
        if (responseInfo.getAuthCode() != null && !responseInfo.getAuthCode().isEmpty()) {
            notificationRequest.setPayAuthCode(responseInfo.getAuthCode());
        }

        String expiryDate = responseInfo.getCardExpireDate();

        // The expiry is reformatted by ReferenceGenerator.formatExpiry only when present.
        // Otherwise the request keeps its earlier expiry value.
        if (expiryDate != null && !expiryDate.isEmpty()) {
            notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiry(expiryDate));
        }

        AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(this, 2));

        // The RRN is read from the request as it stands, because this method does not set it.
        WorkManager.getInstance(this).enqueue(PostCardTranNotificationWorker.workRequest(notificationRequest.getRrn()));

        // The print runs last, after the task and the worker are queued, so a print problem does
        // not stop the notification.
        cardTranHelper.startPrint("**** CUSTOMER COPY ****", notificationRequest);
    }

    /**
     * Static, and given the activity explicitly. LinkedHashMap keeps insertion order, so the card
     * number row comes before the amount row in the details dialog.
     */
    public static void showConfirmation(CardPurchaseActivity activity) {
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put(activity.getString(R.string.txt_card_number), activity.cardNumber);
        // The amount is taken from notificationRequest, not from the amount field. It is labelled
        // with the fixed text NGN in front of the formatAmount result.
        details.put(activity.getString(R.string.amount), "NGN" + DateUtils.formatAmount(activity.notificationRequest.getAmount()));

        DialogManager dialogManager = activity.dialogHelper;
        activity.getString(R.string.title_confirmation);
        dialogManager.showDetails(details, new PurchaseDialogListener(activity, 6));
    }

    /**
     * A null or empty errorMsg falls back to the stock transaction error text. For example,
     * showError("") from the catch shows that text, while showError(statusMessage) shows the
     * server message when there is one.
     */
    public final void showError(String errorMsg) {
        String errorText = getString(R.string.txt_transaction_error);

        if (errorMsg != null && !errorMsg.isEmpty()) {
            errorText = errorMsg;
        }

        dialogHelper.showDialog(getString(R.string.title_failed), errorText, getString(R.string.btn_ok), null, new PurchaseDialogListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When the activity returns from a started activity, Android calls onActivityResult before
        // onResume. A normal return therefore sets resultReceived first and skips this dialog. The
        // dialog appears on each resume while a launched payment still has no result.
        if (launchedPayment && !resultReceived) {
            // No dialog is shown on an activity that is finishing or already destroyed.
            if (!isFinishing() && !isDestroyed()) {
                dialogHelper.showDialog(getString(R.string.title_failed), getString(R.string.txt_transaction_no_response), getString(R.string.btn_ok), null, new PurchaseDialogListener(this, 0));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // dialogHelper exists only once all views were found. Any open dialog is dismissed before
        // the activity is torn down.
        if (dialogHelper != null) {
            dialogHelper.dismissDialog();
        }

        super.onDestroy();
    }
}
