/*
 * Handles the two buttons of a transaction's bottom sheet on the home fragment. Mode 0 stores the
 * receipt text on the transaction and opens the details screen with it. Mode 1 replaces the sheet
 * with a dispute form. That form is pre-filled with the transaction's type and reference, offers
 * categories from a string array, and wires submit to a DisputeSubmitListener.
 */
package com.welvodex.anp3.ui.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import layouts.SelectionDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TransactionItemClickListener implements View.OnClickListener {
    /**
     * Fixed by which constructor runs: the parameter order alone tells the two apart, giving 0 for
     * details and 1 for dispute.
     */
    public final int mode;
    public final Transaction transaction;
    public final HomeFragment fragment;
    public final BottomSheetDialog dialog;

    public TransactionItemClickListener(HomeFragment fragment, Transaction transaction, BottomSheetDialog dialog) {
        mode = 0;
        this.fragment = fragment;
        this.transaction = transaction;
        this.dialog = dialog;
    }

    public TransactionItemClickListener(
            HomeFragment fragment,
            BottomSheetDialog dialog,
            Transaction transaction
    ) {
        mode = 1;
        this.fragment = fragment;
        this.dialog = dialog;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {

        switch (mode){

            case 0:
                HomeFragment homeFragment = this.fragment;
                String rString = homeFragment.getString(R.string.receipt_string);
                // Set before putExtra, so the receipt text is part of what the details screen
                // receives.
                transaction.setReceiptCopy(rString);

                // Send transaction data to the details screen
                dialog.dismiss();
                Intent intent = new Intent(homeFragment.requireActivity(), TransactionDetailsActivity.class);
                intent.putExtra("TRANSACTION", transaction);
                homeFragment.startActivity(intent);
                break;
            default:
                homeFragment = this.fragment;
                // The first sheet is closed before the dispute sheet is built, so only one is
                // visible at a time.
                dialog.dismiss();
                final BottomSheetDialog dialoge = new BottomSheetDialog(homeFragment.requireActivity());
                SelectionDialog binding2 = SelectionDialog.inflate(homeFragment.getLayoutInflater());
                dialoge.setContentView((LinearLayout) binding2.root);

                String tranType = transaction.getTranType();
                // fifthView and fourthView show the type and reference only; the ticket takes both
                // again from the transaction, not from these views.
                binding2.fifthView.setText(tranType);
                String tranRef = transaction.getTranRefNo();
                binding2.fourthView.setText(tranRef);

                String[] items = homeFragment.getResources().getStringArray(R.array.dispute_categories);

                // Each category is rendered with the adapter_card layout, placing its text in the
                // view with id title.
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(homeFragment.requireActivity(), R.layout.adapter_card, R.id.title, items);

                ((AutoCompleteTextView) binding2.firstView).setAdapter(adapter);


                // Action 0 selects the HomeFragment path; the new sheet is passed so that a valid
                // submit can dismiss it.
                View.OnClickListener submitListener = new DisputeSubmitListener(homeFragment, binding2, transaction, dialoge, 0);
                binding2.secondView.setOnClickListener(submitListener);

                dialoge.show();
                break;
        }

    }
}
