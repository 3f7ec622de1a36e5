/*
 * Shows the outcome of a posted biller collection from the response and product name in the
 * launching Intent, and prints a customer copy once. onCreate prints first, then sets button
 * labels and listeners, then fills the details layout through addReceiptRow in an order that
 * depends on payment method and response code. Code "000" counts as approved; any other code, or a
 * missing response, shows as declined. Printer results come back through onValue, which moves them
 * to the UI thread, and goToDashboard ends the flow.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.SnackbarUtils;
import app.receipt.ReceiptBuilder;
import com.welvodex.anp3.printer.receipt.StringFields;
import app.report.ValueListener;
import selection.SelectionDialog;
import app.ui.tasks.CallbackRunnable;
import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentDto;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.LayoutParamsFactory;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionPaymentStatusActivity extends ThemedActivity implements ValueListener {
    public static final int DEFAULT_VALUE = 0;

    public String productName;
    public DialogManager dialogs;
    public SelectionDialog binding;
    public PostBillerCollectionResponse response;
    /**
     * Guards against a second print within the same instance; a recreated instance starts false
     * again, so the saved-state check below stops a reprint.
     */
    public boolean receiptPrinted;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        applyTaskDescription();

        this.binding = SelectionDialog.inflate(getLayoutInflater());
        setContentView(binding.root);
        this.dialogs = new DialogManager(this);

        response = (PostBillerCollectionResponse) getIntent().getSerializableExtra("POST_BILL_COLLECTION_RESPONSE");
        productName = getIntent().getStringExtra("COLLECTION_PRODUCT");

        if (response != null) {
            if (response.getData() != null) {
                // Prints only on first creation (state is null) and only when the payment DTO is
                // present, so a rotation or restore does not print another copy.
                if (response.getData().getCollectionPaymentDto() != null && state == null && !receiptPrinted) {
                    receiptPrinted = true;
                    printReceipt("**** CUSTOMER COPY ****");
                }
            }
        }

        // The primary button reads "Home" when there is no response or the code is not "000"; when
        // a response exists, getCode is dereferenced without a null check.
        if (response == null || !response.getCode().equals("000")) {
            ((TextView) this.binding.primaryButton).setText("Home");
        }
        // The same listener class handles both buttons, told apart by mode 0 and mode 1.
        this.binding.primaryButton.setOnClickListener(new StatusButtonClickListener(CollectionPaymentStatusActivity.this, 0));
        this.binding.secondaryButton.setOnClickListener(new StatusButtonClickListener(CollectionPaymentStatusActivity.this, 1));


        if (response != null && response.getData() != null) {
            CollectionPaymentDto data = response.getData().getCollectionPaymentDto();

            if (data != null) {
                addReceiptRow(getString(R.string.transaction_type), "Collections");
                if (productName != null)
                    addReceiptRow("Product", productName);
                addReceiptRow(getString(R.string.amount), "NGN" + DateUtils.formatAmount(data.getAmount()));
                addReceiptRow(getString(R.string.reference_no), data.getBillRefNo());

                String customerName = data.getCustomerName();
                if (customerName != null && !customerName.isEmpty())
                    addReceiptRow(getString(R.string.customer_name), customerName);

                // For transfers, each payment data field is checked against all three virtual
                // account ids independently, so rows follow the list order. Other methods show ARN
                // and STAN instead.
                if (data.getPaymentMethod() == PaymentMethod.TRANSFER) {
                    for (CollectionPaymentDataRequest request : data.getPaymentDataList()) {
                        if (request.getFieldId().equals("VIRTUAL_ACCOUNT_BANK")) {
                            addReceiptRow(getString(R.string.label_bank), request.getFieldValue());
                        }
                        if (request.getFieldId().equals("VIRTUAL_ACCOUNT_NAME")) {
                            addReceiptRow(getString(R.string.label_account_name), request.getFieldValue());
                        }
                        if (request.getFieldId().equals("VIRTUAL_ACCOUNT_NUMBER")) {
                            addReceiptRow(getString(R.string.label_account_number), request.getFieldValue());
                        }
                    }
                }

                if (data.getPaymentMethod() != PaymentMethod.TRANSFER) {
                    addReceiptRow(getString(R.string.label_arn), data.getRrn());
                    addReceiptRow(getString(R.string.label_stan), data.getStan());
                }
                // Added whenever the DTO exists, for both approved and declined outcomes.
                addReceiptRow(getString(R.string.label_bank_tran_id), response.getData().getTranRefNo());

                if (response.getCode().equals("000")) {
                    this.binding.statusText.setText("Transaction Approved");
                    this.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_done, 0, 0);
                } else {
                    this.binding.statusText.setText("Transaction Declined");
                    this.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_cancel, 0, 0);
                    if (response.getDescription() != null && !response.getDescription().isEmpty())
                        addReceiptRow(getString(R.string.response_message), response.getDescription());
                }

                String paymentRefNo = response.getData().getPaymentRefNo();
                // Shown only when it is non-empty and differs from the RRN ignoring case. Example:
                // RRN "123ABC" and payment ref "123abc" add no row.
                if (paymentRefNo != null && !paymentRefNo.isEmpty() && !paymentRefNo.equalsIgnoreCase(data.getRrn())) {
                    addReceiptRow(getString(R.string.label_payment_ref_no), paymentRefNo);
                }

                String address = data.getAddress();
                if (address != null && !address.isEmpty())
                    addReceiptRow(getString(R.string.from_account), address);
            }
        } else {
            // Reached when the response or its data is null. When data exists but the DTO is null,
            // no rows are added and the status text keeps its layout value.
            this.binding.statusText.setText("Transaction Declined");
            this.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_cancel, 0, 0);

            addReceiptRow(getString(R.string.response_message), "An error occurred, try to ReQuery");
        }
    }

    /**
     * Saves the logo to storage, then builds a single ReceiptField with a fixed logo path and the
     * collection lines from ReceiptBuilder. This activity is passed as the listener, so the print
     * result returns through onValue; 56637373 is passed as it stands.
     */
    public final void printReceipt(String receiptName) {
        ReceiptField field = new ReceiptField();

        ImageHelper image = new ImageHelper(this);
        image.saveLogoToStorage();

        String logoPath = "https://logos.example/18408_app_logo_print.bmp";
        field.setLogoPath(logoPath);

        List<StringFields> stringFields = ReceiptBuilder.buildCollectionReceipt(this, receiptName, this.response, productName);
        field.setStringFields(stringFields);

        ArrayList<ReceiptField> receiptFields = new ArrayList<>();
        receiptFields.add(field);

        Receipt receipt = new Receipt(receiptFields);
        android.support.v4.media.session.PosBaseApp.printReceipt(this, receipt, this, 56637373);
    }

    public final void addReceiptRow(String startText, String endText) {
        final Context context = binding.detailsLayout.getContext();

        LinearLayout row = new LinearLayout(context);
        // A margin of 15, slightly tighter than the 20 used on the payment details screen.
        int margin = 15;
        row.setLayoutParams(LayoutParamsFactory.createRowParams(this, margin));
        row.setOrientation(LinearLayout.HORIZONTAL);

        Map<String, TextView> entry = SnackbarUtils.createLabelValueViews(row.getContext(), startText, endText);
        // Each label/value entry goes to a DetailRowAdder in mode 2.
        entry.entrySet().stream().forEach(new DetailRowAdder(row, 2));

        binding.detailsLayout.addView(row);
    }

    @Override
    public final void onValue(String value) {
        // The value may arrive off the main thread, so it is posted as a CallbackRunnable in mode
        // 25 to run on the UI thread.
        runOnUiThread(new CallbackRunnable(25, CollectionPaymentStatusActivity.this, value));
    }

    public final void goToDashboard() {
        Intent intent = new Intent(CollectionPaymentStatusActivity.this, MainDashboardActivity.class);
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so Back from the dashboard does not return to the payment screens.
        finishAffinity();
    }
}
