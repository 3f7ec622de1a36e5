/*
 * Shows the details of one Transaction passed in the launching Intent under the key "TRANSACTION".
 * onCreate inflates the layout and requires every listed child view to be present. It keeps only
 * one text view and the image button in a ResultHandler, then reads the transaction from the
 * Intent. When both the stored login info and the transaction are present, it applies the login's
 * currency through DialogUtils. Finally it attaches a TransactionDetailsClickListener to the
 * button and another to the text view.
 */
package com.welvodex.anp3.ui.more.merchantManager.sweepTransaction;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.callbacks2.ResultHandler;

import binding.ViewFinder;

import sweep.TransactionDetailsClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.utils.SharedPrefUtil;

import base.BaseActivity;

public class SweepTransactionDetailsActivity extends BaseActivity {
    /**
     * The casts in onCreate rely on this holding the text view as primary and the image button as
     * secondary.
     */
    public ResultHandler binding;
    /**
     * Stays null when the Intent carries no "TRANSACTION" extra.
     */
    public Transaction transaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_sweep_transaction_details, null, false);

        // Look up every view the layout must contain, in layout order
        requireView(root, 2131362109);
        requireView(root, 2131362122);
        TextView textView = (TextView) requireView(root, 2131362223);
        ImageButton button = (ImageButton) requireView(root, 2131362236);
        requireView(root, 2131362253);
        requireView(root, 2131362254);
        requireView(root, 2131362255);
        requireView(root, 2131362595);
        requireView(root, 2131362606);
        requireView(root, 2131363146);
        requireView(root, 2131363147);
        requireView(root, 2131363165);
        requireView(root, 2131363253);
        requireView(root, 2131363254);
        requireView(root, 2131363305);
        requireView(root, 2131363306);
        requireView(root, 2131363504);
        requireView(root, 2131363516);
        requireView(root, 2131363517);
        requireView(root, 2131363520);
        requireView(root, 2131363545);
        requireView(root, 2131363546);
        requireView(root, 2131363550);
        requireView(root, 2131363551);
        requireView(root, 2131363552);
        requireView(root, 2131363553);
        requireView(root, 2131363554);
        requireView(root, 2131363556);
        requireView(root, 2131363557);
        requireView(root, 2131363559);
        requireView(root, 2131363560);
        requireView(root, 2131363577);
        requireView(root, 2131363578);
        requireView(root, 2131363580);
        requireView(root, 2131363581);
        requireView(root, 2131363582);
        requireView(root, 2131363583);
        requireView(root, 2131363585);
        requireView(root, 2131363588);
        requireView(root, 2131363592);
        requireView(root, 2131363757);
        requireView(root, 2131363758);

        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ResultHandler(layout, textView, button, 12);
        setContentView(layout);

        Intent intent = this.getIntent();
        // getSerializableExtra returns null for an absent key and a null cast succeeds, while a
        // value of another type under this key throws ClassCastException.
        transaction = (Transaction) intent.getSerializableExtra("TRANSACTION");

        LoginResponse response = SharedPrefUtil.getLoginInfo();

        // applyCurrency runs only when both objects exist; if either is null it is skipped.
        if (response!=null && transaction != null){
            DialogUtils.applyCurrency(response.getCcy());
        }

        ((ImageButton) binding.secondary).setOnClickListener(new TransactionDetailsClickListener(this, 0));
        ((TextView) binding.primary).setOnClickListener(new TransactionDetailsClickListener(this, 1));

    }

    /**
     * Same lookup as in the other activities: it returns the view or throws with the resource name
     * in the message.
     */
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
