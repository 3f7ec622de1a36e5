/*
 * Shows the result screen for a transfer. It inflates the status layout, checks that each expected
 * child view exists, wraps the views it uses in a binding, and fills them from the
 * PrintReceiptData passed in the launching intent. The done and print buttons get
 * ReceiptClickListener instances that differ only by their selector value. Values arriving through
 * onValue are handed to a CallbackRunnable on the UI thread.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.merchant.ReceiptClickListener;
import app.report.ValueListener;
import app.theme.ThemedActivity;
import app.ui.binding.AccountOpening1Binding;
import app.ui.tasks.CallbackRunnable;
import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.print.PrintReceiptData;

public class RXBTransferStatusActivity extends ThemedActivity implements ValueListener {

    public static final int defaultCode = 0;
    public final int requestCode = 100299;

    /**
     * Assigned in onCreate before setContentView; null before then.
     */
    public AccountOpening1Binding binding;

    /**
     * Kept from the intent so it stays reachable after onCreate returns; null until onCreate runs.
     */
    public PrintReceiptData receiptData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // root, which is cast to ConstraintLayout below.
        View view = getLayoutInflater().inflate(R.layout.activity_rxb_transfer_status, null, false);
        TextView dateTimeText = (TextView) requireView(view, 2131362109);
        TextView transactionRefText = (TextView) requireView(view, 2131362182);
        TextView amountText = (TextView) requireView(view, 2131362208);
        // Views whose results are discarded are still looked up, so a layout that lacks any of
        // them fails here with a named error instead of later.
        requireView(view, 2131362637);
        requireView(view, 2131362638);
        requireView(view, 2131362639);
        requireView(view, 2131363165);
        TextView printButton = (TextView) requireView(view, 2131363504);
        requireView(view, 2131363546);
        requireView(view, 2131363547);
        requireView(view, 2131363552);
        requireView(view, 2131363557);
        requireView(view, 2131363559);
        requireView(view, 2131363560);
        TextView doneButton = (TextView) requireView(view, 2131363585);
        requireView(view, 2131363588);
        TextView transactionTypeText = (TextView) requireView(view, 2131363592);
        TextView senderAccountNoText = (TextView) requireView(view, 2131363673);
        requireView(view, 2131363674);
        TextView senderBankNameText = (TextView) requireView(view, 2131363675);
        requireView(view, 2131363676);
        TextView senderNameText = (TextView) requireView(view, 2131363677);
        requireView(view, 2131363678);
        TextView sessionIdText = (TextView) requireView(view, 2131363679);
        requireView(view, 2131363680);
        requireView(view, 2131363715);

        ConstraintLayout root = (ConstraintLayout) view;
        binding = new AccountOpening1Binding(root, dateTimeText, transactionRefText, amountText,
                printButton, doneButton, transactionTypeText, senderAccountNoText, senderBankNameText,
                senderNameText, sessionIdText);
        setContentView(root);

        // The launching intent must carry a PrintReceiptData under "PRINT_DATA"; without it data
        // is null and the next line throws.
        PrintReceiptData data = (PrintReceiptData) getIntent().getSerializableExtra("PRINT_DATA");

        receiptData = data;
        binding.transactionTypeText.setText(data.getTransactionType());
        // Only the amount is checked for null; when it is null the amount view keeps whatever text
        // the layout gave it.
        if (receiptData.getAmount() != null) {
            ((TextView) binding.amountText).setText(receiptData.getAmount());
        }
        binding.transactionRefText.setText(receiptData.getTransactionRef());
        binding.senderNameText.setText(receiptData.getSenderName());
        binding.senderAccountNoText.setText(receiptData.getSenderAccountNo());
        binding.senderBankNameText.setText(receiptData.getSenderBankName());
        binding.dateTimeText.setText(receiptData.getDateTime());
        binding.sessionIdText.setText(receiptData.getSessionId());

        // Both buttons share one listener class; the second argument, 0 here and 1 for print, is
        // all that tells the two instances apart.
        binding.doneButton.setOnClickListener(new ReceiptClickListener(this, 0));

        binding.printButton.setOnClickListener(new ReceiptClickListener(this, 1));
    }

    // Looks up a child view the layout must contain; fails with the resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findView(root, id);
        if (child == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // message says which view is missing.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    @Override
    public final void onValue(String value) {
        // runOnUiThread runs the callback at once when already on the main thread and posts it
        // there otherwise, so onValue may be called from any thread.
        runOnUiThread(new CallbackRunnable(8, this, value));
    }
}
