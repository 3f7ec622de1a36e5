/*
 * Handles taps on a transaction's bottom sheet. Kind 0 dismisses the sheet and opens
 * TransactionDetailsActivity for the transaction. Any other kind dismisses it and opens a second
 * sheet for picking a dispute reason, with its action text wired to DisputeSubmitListener.
 */
package com.welvodex.anp3.ui.dashboard;

import com.welvodex.anp3.R;
import layouts.SelectionDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;

public final class TransactionItemClickListener2 implements View.OnClickListener {
    public final TransactionFragment fragment;
    public final BottomSheetDialog dialog;
    public final Transaction transaction;
    /**
     * 0 opens the details screen; any other value opens the dispute sheet.
     */
    public final int kind;
    public TransactionItemClickListener2(TransactionFragment fragment, BottomSheetDialog dialog, Transaction transaction, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
        this.transaction = transaction;
    }
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final TransactionFragment fragment = this.fragment;

                final BottomSheetDialog dialog = this.dialog;
                // Both branches dismiss the current sheet first, so at most one of these sheets
                // stays open.
                dialog.dismiss();

                final Transaction transaction = this.transaction;

                // Open the Transaction Details Activity
                Intent intent = new Intent(fragment.requireActivity(), TransactionDetailsActivity.class);
                // The details screen has to read the same "TRANSACTION" key; putExtra accepts the
                // object only because Transaction is Serializable or Parcelable.
                intent.putExtra("TRANSACTION", transaction);
                fragment.startActivity(intent);
                break;
            }
            default: {
                final TransactionFragment fragment = this.fragment;

                this.dialog.dismiss();

                final Transaction transaction = this.transaction;

                // Create bottomSheet for the selected transaction
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(fragment.requireActivity());
                final SelectionDialog binding2 = SelectionDialog.inflate(fragment.getLayoutInflater());
                bottomSheet.setContentView((LinearLayout) binding2.root);

                // Despite its name, this holds the transaction type shown in typeText, while the
                // reference number goes to referenceText.
                final String transactionRef = transaction.getTranType();
                binding2.typeText.setText(transactionRef);
                binding2.referenceText.setText(transaction.getTranRefNo());

                // The dropdown lists the dispute_reasons string array, using dropdown_item rows
                // with text in dropdown_text.
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(),
                        R.layout.dropdown_item,
                        R.id.dropdown_text,
                        fragment.getResources().getStringArray(R.array.dispute_reasons));
                binding2.optionsInput.setAdapter(adapter);
                // The submit listener receives the fragment, the binding, the transaction and the
                // new sheet, with kind 1.
                binding2.actionText.setOnClickListener(new DisputeSubmitListener(fragment, binding2, transaction, bottomSheet, 1));

                bottomSheet.show();
                break;
            }
        }
    }
}
