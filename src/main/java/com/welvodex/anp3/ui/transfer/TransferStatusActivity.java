/*
 * Shows the outcome of a fund transfer that was passed in as serialized intent extras, and handles
 * its receipt. onCreate reads the request and response before calling bindDetails. bindDetails
 * then sets the status icon and text, labels the buttons and adds one row per detail. On a MOBILE
 * device type bindDetails creates the sharing helpers; on any other device it prints a receipt at
 * once through PosBaseApp.printReceipt. The printer's result returns to onActivityResult under
 * request code 56637373, which can close the screen. The ValueListener and Callback2 methods take
 * outside results back into this screen.
 */
package com.welvodex.anp3.ui.transfer;

import app.sharing.SharingHelper;

import views.SnackbarUtils;

import selection.SelectionDialog;

import app.report.ValueListener;

import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferRequest;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.ImageHelper;

import app.theme.ThemedActivity;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.transfer.TransferStatusRunnable;
import app.transfer.TransferStatusClickListener;

import app.callbacks2.CursorQuery;

import app.receipt.ReceiptBuilder;

public class TransferStatusActivity extends ThemedActivity implements ValueListener, Callback2 {
    public static final int NONE = 0;
    public SelectionDialog binding;
    public DialogManager dialogHelper;
    public FundTransferRequest transferRequest;
    public Data transferResponse;
    public StatusChecker shareHelper;
    /**
     * Read by onActivityResult to decide whether a "00" print result closes this screen; it is
     * false unless set elsewhere.
     */
    public boolean finishOnSuccess;

    public CursorQuery receiptPrinter;
    public SharingHelper printTask;

    /**
     * When true, the secondary button shows the success label even for a failed transfer.
     */
    public boolean agentMode = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56637373 is the request code printReceipt passes to the printer, so only that print's
        // result is handled here.
        if (requestCode == 56637373) {
            if (resultCode == RESULT_OK && data != null) {
                String status = data.getStringExtra("status");
                AppLogger.log.debug("Status: %s", status);
                // The screen closes only when the print status is exactly "00" and finishOnSuccess
                // is set; any other status only logs.
                if (status != null && status.equals("00") && finishOnSuccess) {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        binding = SelectionDialog.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The runnable runs on this thread's looper two seconds later, by which time onCreate has
        // set the fields below.
        new Handler().postDelayed(new TransferStatusRunnable(this, NONE), 2000);
        // bindDetails reads both extras, so they must be non-null before it is called on the next
        // lines.
        transferRequest = (FundTransferRequest) getIntent().getSerializableExtra("TRANSFER_REQUEST_DATA");
        transferResponse = (Data) getIntent().getSerializableExtra("TRANSFER_RESPONSE_DATA");
        dialogHelper = new DialogManager(this);
        shareHelper = new StatusChecker(this);
        bindDetails();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the MOBILE device type shows the buttons again on each resume; other device types
        // leave visibility as it is.
        if (PosBaseApp.deviceType() == DeviceType.MOBILE){
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDetails() {
        String responseCode = transferResponse.getResponseCode();
        // Both "00" and "000" count as success, and the response code must be non-null or this
        // line throws.
        boolean success = responseCode.equals("00") || responseCode.equals("000");

        if (success) {
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.success, 0, 0);
            binding.statusText.setText(getString(R.string.transaction_successful));
        } else {
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.failed, 0, 0);

            // Show the response message, or a default failure text when there is none
            String message = transferResponse.getResponseMessage();
            if (message != null && !message.isEmpty()) {
                binding.statusText.setText(message);
            } else {
                binding.statusText.setText(getString(R.string.transaction_failed));
            }
        }
        if (PosBaseApp.deviceType() == DeviceType.MOBILE){
            // Success or agent mode shows the view-transaction label on mobile and the
            // customer-copy label elsewhere; a failed non-agent transfer shows the print-receipt
            // label.
            binding.secondaryButton.setText((success || agentMode) ? getString(R.string.view_transaction) :getString(R.string.print_receipt));
        }else {
            binding.secondaryButton.setText((success || agentMode) ? getString(R.string.print_customer_copy):getString(R.string.print_receipt));
        }

        // Both buttons share TransferStatusClickListener, and the flags 0 and 1 decide the action.
        binding.primaryButton.setOnClickListener(new TransferStatusClickListener(this, NONE));
        binding.secondaryButton.setOnClickListener(new TransferStatusClickListener(this, 1));

        addDetailRow(getString(R.string.transaction_type), transferRequest.getTranType());
        addDetailRow(getString(R.string.amount), "NGN" + DateUtils.formatAmount(transferRequest.getAmount()));

        // Reference number, bank, account and session id rows are added only when non-empty, while
        // type, amount, name and date rows are always added.
        String refNo = transferResponse.getRefNo();
        if (refNo != null && !refNo.isEmpty()) {
            addDetailRow(getString(R.string.ref_no), refNo);
        }

        if (transferRequest.getSenderBankName() != null && !transferRequest.getSenderBankName().isEmpty()) {
            addDetailRow(getString(R.string.bank), transferRequest.getSenderBankName());
        }

        if (transferRequest.getBeneficiaryAccount() != null && !transferRequest.getBeneficiaryAccount().isEmpty()) {
            addDetailRow(getString(R.string.beneficiary_account), transferRequest.getBeneficiaryAccount());
        }

        addDetailRow(getString(R.string.beneficiary_name), transferRequest.getBeneficiaryName());
        addDetailRow(getString(R.string.datetime), transferRequest.getTransactionDateTime());

        String sessionId = transferResponse.getSessionId();
        if (sessionId != null && !sessionId.isEmpty()) {
            addDetailRow("Session Id", transferResponse.getSessionId());
        }
        if (PosBaseApp.deviceType() == DeviceType.MOBILE){
            // The null check creates the helpers only once, even if bindDetails runs more than
            // once.
            if (receiptPrinter == null) {
                receiptPrinter = new CursorQuery(this);
                printTask = new SharingHelper(this, 7, false);
            }
        }else {
            // A transaction code equal to the IBFT name prints the customer's copy; any other code
            // prints the agent's copy.
            String copyLabel = transferRequest.getTranCode().equals(TranCodes.IBFT.name())
                    ? "**** CUSTOMER'S COPY ****"
                    : "**** AGENT'S COPY ****";
            printReceipt(copyLabel);
        }

    }

    public final void printReceipt(String copyLabel) {
        ReceiptField dataField = new ReceiptField();
        ImageHelper helper = new ImageHelper(this);
        helper.saveLogoToStorage();
        String imagePath = "https://uploads.example/app_logo_print.bmp";
        dataField.setLogoPath(imagePath);
        FundTransferRequest request = transferRequest;
        Data response = transferResponse;
        List<StringFields> fields = new ArrayList<>();
        // The fields are added in print order: header, transfer details, an optional session id,
        // the amount and status between separators, then the date and footer.
        String ref = response.getRefNo();
        fields.addAll(ReceiptBuilder.buildHeaderFields(copyLabel, request.getTranType()));
        fields.add(StringFields.labelValueField("REF NO", ref));
        fields.add(StringFields.labelValueField("BANK", request.getSenderBankName()));
        fields.add(StringFields.labelValueField("BENEFICIARY ACCOUNT", request.getBeneficiaryAccount()));
        fields.add(StringFields.labelValueField("BENEFICIARY NAME", request.getBeneficiaryName()));

        String sessionId = response.getSessionId();
        if (sessionId != null && !sessionId.isEmpty()){
            fields.add(StringFields.labelValueField("SESSION ID", sessionId));
        }

        fields.add(ReceiptBuilder.separatorLine());
        fields.add(StringFields.headerField("NGN " + DateUtils.formatAmount(request.getAmount())));
        // Only "000" prints "Transaction Approved"; any other code, including "00", prints the
        // response message, or "Transaction Pending" when the message is empty or missing.
        String status = response.getResponseCode().equals("000") ? "Transaction Approved" :
                (response.getResponseMessage() != null && !response.getResponseMessage().isEmpty()
                        ? response.getResponseMessage() : "Transaction Pending");
        fields.add(StringFields.headerField(status));
        fields.add(ReceiptBuilder.separatorLine());
        fields.add(StringFields.labelValueField("DATE/TIME", request.getTransactionDateTime()));
        fields.addAll(ReceiptBuilder.buildFooterFields(this));
        dataField.setStringFields(fields);
        ArrayList<ReceiptField> fieldsList = new ArrayList<>();
        fieldsList.add(dataField);
        // The receipt holds a single ReceiptField that contains every line, and this activity is
        // passed as the listener for the print result.
        Receipt receipt = new Receipt(fieldsList);
        PosBaseApp.printReceipt(this, receipt, this, 56637373);
    }




    @Override
    public final void execute() {
        // Callback2's execute only shows a cancelled notice and changes no state.
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.cancelled));
    }

    @Override
    public final void onValue(String value) {
        // runOnUiThread lets the value update views whatever thread calls onValue.
        runOnUiThread(new DashboardTaskRunnable(14, this, value));
    }

    public final void addDetailRow(String label, String value) {
        // Create a horizontal LinearLayout to hold the label and value views
        LinearLayout rowLayout = new LinearLayout(binding.holder.getContext());
        rowLayout.setLayoutParams(LayoutParamsFactory.createRowParams(this, 15));
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Create the label and value views
        Map<String, TextView> views = SnackbarUtils.createLabelValueViews(rowLayout.getContext(), label, value);

        // Add the views to the row layout
        views.entrySet().stream().forEach(new DetailRowAdder(rowLayout, 5));

        // Add the row layout to the main container
        binding.holder.addView(rowLayout);
    }
}
