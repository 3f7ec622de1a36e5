/*
 * Shows one pending inward credit passed in the launching intent, and sends the user's decision on
 * it. onCreate reads the credit and an action code, fills the detail views and wires the back
 * button and two action buttons to PendingCreditClickListener with codes 0, 1 and 2. The action
 * buttons are hidden when the action code is "DECLINED". submitDecision sends the request through
 * one of two APIs depending on the login flag and device type, each with its own callback holding
 * this activity and a progress indicator. printReceipt builds receipt data from a decision
 * response plus the stored credit, and onValue is this activity's ValueListener entry point, whose
 * work is posted to the UI thread.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import screens.AccountOpening2Binding;

import app.merchant.PendingCreditClickListener;
import app.merchant.PendingCreditCallback;

import app.callbacks2.ResultHandler;

import app.report.ValueListener;

import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionRequest;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ImageHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import app.receipt.ReceiptBuilder;

import app.ui.tasks.CallbackRunnable;

import dialogs.DialogUtils;

import binding.ViewFinder;

import java.util.Objects;

import java.util.ArrayList;

public class RXBPendingCreditDetailsActivity extends ThemedActivity implements ValueListener {

    public static final int NONE = 0;
    public AccountOpening2Binding binding;
    /**
     * Set only from the intent in onCreate and read again by printReceipt for the beneficiary
     * fields, so it must be present before either runs.
     */
    public PendingCredit pendingCredit;

    /**
     * Rebuilt on every printReceipt call and kept on the activity after the call returns.
     */
    public PrintReceiptData receiptData;
    public String actionCode;
    /**
     * Request code passed to the print call along with the activity.
     */
    public final int receiptRequestCode = 1009;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View root = getLayoutInflater().inflate(R.layout.activity_rxb_pending_credit_details, null, false);
        TextView amountText = (TextView) requireView(root, 2131362109);
        requireView(root, 2131362122);
        requireView(root, 2131362125);
        ImageButton backButton = (ImageButton) requireView(root, 2131362137);
        TextView primaryButton = (TextView) requireView(root, 2131362179);
        TextView secondaryButton = (TextView) requireView(root, 2131362188);
        requireView(root, 2131362637);
        requireView(root, 2131362638);
        requireView(root, 2131363165);
        TextView dateText = (TextView) requireView(root, 2131363504);
        requireView(root, 2131363546);
        requireView(root, 2131363552);
        requireView(root, 2131363557);
        TextView referenceText = (TextView) requireView(root, 2131363585);
        TextView responseCodeText = (TextView) requireView(root, 2131363667);
        requireView(root, 2131363668);
        TextView responseMessageText = (TextView) requireView(root, 2131363669);
        requireView(root, 2131363670);
        TextView accountNumberText = (TextView) requireView(root, 2131363673);
        requireView(root, 2131363674);
        TextView bankNameText = (TextView) requireView(root, 2131363675);
        requireView(root, 2131363676);
        TextView accountNameText = (TextView) requireView(root, 2131363677);
        requireView(root, 2131363678);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Only the views passed here are reachable through the binding; the other checked ids just
        // have to exist in the layout.
        binding = new AccountOpening2Binding(rootLayout, amountText, backButton, primaryButton, secondaryButton,
                dateText, referenceText, responseCodeText, responseMessageText, accountNumberText,
                bankNameText, accountNameText);
        setContentView(rootLayout);

        Intent intent = getIntent();
        // The intent must carry a PendingCredit under "TRANSACTION"; without it this field is null
        // and the first getter call below throws.
        pendingCredit = (PendingCredit) intent.getSerializableExtra("TRANSACTION");
        actionCode = intent.getStringExtra("ACTION_CODE");

        binding.backButton.setOnClickListener(new PendingCreditClickListener(this, NONE));

        // The amount is converted to a Double, formatted and prefixed with a currency sign.
        binding.amountText.setText("\u20a6" + DateUtils.formatAmount(Double.valueOf(pendingCredit.getAmount())));

        binding.accountNameText.setText(pendingCredit.getFromAccountName());
        binding.accountNumberText.setText(pendingCredit.getFromAccountNo());
        binding.bankNameText.setText(pendingCredit.getBankName());
        binding.dateText.setText(pendingCredit.getDateCreated());
        binding.referenceText.setText(pendingCredit.getTransactionReference());
        binding.responseCodeText.setText(pendingCredit.getResponseCode());
        binding.responseMessageText.setText(pendingCredit.getResponseMessage());

        // Codes 1 and 2 tell the shared listener class which button was pressed; code 0 above is
        // the back button.
        binding.primaryButton.setOnClickListener(new PendingCreditClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new PendingCreditClickListener(this, 2));

        // Objects.equals is null-safe, so a missing action code leaves both buttons visible.
        if (Objects.equals(actionCode, "DECLINED")) {
            binding.secondaryButton.setVisibility(android.view.View.GONE);
            binding.primaryButton.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * Static helper taking the activity explicitly; it fills the activity's receiptData and hands
     * a one-template receipt to the print call.
     */
    public static void printReceipt(RXBPendingCreditDetailsActivity activity, PendingCreditDecisionResponse response) {
        // Any exception while building or printing is logged and swallowed, so a print failure
        // leaves the screen unchanged.
        try {
            activity.receiptData = new PrintReceiptData();
            activity.receiptData.setSessionId(response.getSessionId());
            activity.receiptData.setReceiptCopy(activity.getString(R.string.merchant_copy));
            SharedPrefUtil.getStringPref("CCY");
            // The amount is always labelled "NGN" followed by the response amount as given, for
            // example 2500 becomes "NGN 2500".
            activity.receiptData.setAmount("NGN " + response.getAmount());
            activity.receiptData.setTransactionRef(response.getPaymentReference());
            activity.receiptData.setResponseCode(response.getResponseCode());
            activity.receiptData.setResponseMessage(response.getResponseMessage());
            activity.receiptData.setDateTime(response.getTransactionDate());
            activity.receiptData.setTransactionType("NIP Inward Credit Transfer");
            // Sender fields come from the decision response, while the beneficiary fields below
            // come from the pending credit and a stored bank-name preference.
            activity.receiptData.setSenderName(response.getSenderAccountName());
            activity.receiptData.setSenderAccountNo(response.getSenderAccountNo());
            activity.receiptData.setSenderBankName(response.getSenderBankName());
            activity.receiptData.setBeneficiaryAccount(activity.pendingCredit.getAccountNumber());
            activity.receiptData.setBeneficiaryName(activity.pendingCredit.getAccountName());
            activity.receiptData.setBeneficiaryBank(SharedPrefUtil.getStringPref("VIRTUAL_BANK_NAME"));

            ReceiptField senderTemplate = new ReceiptField();

            ImageHelper imageHelper = new ImageHelper(activity);
            // The logo is written to storage before the template's logo path is set and the text
            // fields are built.
            imageHelper.saveLogoToStorage();
            senderTemplate.setLogoPath("https://assets.example/18408_app_logo_print.bmp");
            // ReceiptBuilder turns the receipt data into the template's text fields, so every
            // setter above must run first.
            senderTemplate.setStringFields(ReceiptBuilder.buildSenderReceipt(activity, activity.receiptData));

            ArrayList<ReceiptField> receiptFields = new ArrayList<>();
            receiptFields.add(senderTemplate);

            Receipt receipt = new Receipt(receiptFields);

            // The activity is passed both as the caller and as a further argument, together with
            // request code 1009.
            PosBaseApp.printReceipt(activity, receipt, activity, activity.receiptRequestCode);
        } catch (Exception ex) {
            AppLogger.logError(ex);
        }
    }

    /**
     * Posts the received value to the UI thread so the handler can touch views whatever thread
     * calls onValue.
     */
    @Override
    public final void onValue(String value) {
        runOnUiThread(new CallbackRunnable(7, this, value));
    }

    /**
     * Logged-in users on a MOBILE device use the general API; everyone else, logged in or not,
     * goes through submitDecisionMerchant.
     */
    public final void submitDecision(PendingCreditDecisionRequest decision) {
        if (FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
            DeviceType deviceType = PosBaseApp.deviceType();
            if (deviceType == DeviceType.MOBILE) {
                // The progress indicator goes to ResultHandler with code 7 and this activity.
                KProgressHUD proCaller = DialogUtils.showProgress(this);
                String deviceId = DialogUtils.getDeviceId(this.getApplicationContext());
                String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");

                if (!FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
                    if (terminalId == null || terminalId.isEmpty()) {
                        DialogUtils.showInfoDialog(this, getString(R.string.information), getString(R.string.apikey_nf));
                        return;
                    }
                }

                ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiInterface.pendingCreditDecision(terminalId, deviceId, decision).enqueue(new ResultHandler(7, this, proCaller));
            } else {
                submitDecisionMerchant(decision);
            }
        } else {
            submitDecisionMerchant(decision);
        }
    }

    /**
     * Sends the decision through MerchantApi, with PendingCreditCallback receiving this activity
     * and the progress indicator.
     */
    public final void submitDecisionMerchant(PendingCreditDecisionRequest decision) {
        KProgressHUD proCaller = DialogUtils.showProgress(this);
        String deviceId = DialogUtils.getDeviceId(this.getApplicationContext());
        String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");

        // A user who is not logged in needs a stored terminal id; with none, the request is not
        // sent.
        if (!FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
            if (terminalId == null || terminalId.isEmpty()) {
                // The progress indicator is dismissed before the dialog, so it is not left showing
                // when nothing was sent.
                proCaller.dismiss();
                DialogUtils.showInfoDialog(this, getString(R.string.information), getString(R.string.apikey_nf));
                return;
            }
        }

        MerchantApi apiInterface = RetrofitInstance.createServiceWithAuth(MerchantApi.class);
        apiInterface.pendingCreditDecisionMerchant(terminalId, deviceId, decision).enqueue(new PendingCreditCallback(this, proCaller));
    }

    // Finds a child view of the inflated layout or fails with the id's resource name.
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
