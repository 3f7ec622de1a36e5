/*
 * Shows the entries of one transaction. onCreate inflates the layout, confirms that each required
 * child view exists, wraps the root, back button and list in a binding and sets the root as the
 * content. It then reads the transaction reference from the launching intent and asks the
 * authenticated API for that transaction's entries, with a progress dialog shown while the call
 * runs. The response goes to a CallbackHolder built from this activity, the dialog and a fixed
 * number, so everything after the request is handled there.
 */
package com.welvodex.anp3.ui.more.merchantManager.transactionEntries;

import app.callbacks2.CallbackHolder;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.listeners.ActionClickListener;

import app.ui.binding.ListLayoutBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class TransactionEntriesActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ListLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_transaction_entries, null, false);

        // Every required child view is looked up; the id of the first missing one is reported.
        int missingId;
        lookup:
        {
            // Each id is stored before its check, so a break leaves missingId on the view that was
            // not found; views that are checked but not kept in the binding must still exist.
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) == null) {
                break lookup;
            }
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
            if (backButton == null) {
                break lookup;
            }
            missingId = 2131362595;
            if ((Guideline) ViewFinder.findChildViewById(root, 2131362595) == null) {
                break lookup;
            }
            missingId = 2131362606;
            if ((Guideline) ViewFinder.findChildViewById(root, 2131362606) == null) {
                break lookup;
            }
            missingId = 2131363110;
            RecyclerView entriesList = (RecyclerView) ViewFinder.findChildViewById(root, 2131363110);
            if (entriesList == null) {
                break lookup;
            }
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363520) == null) {
                break lookup;
            }

            // The inflated root itself is the ConstraintLayout passed to the binding and shown, so
            // the views found above are the ones on screen.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ListLayoutBinding(rootLayout, backButton, entriesList);
            setContentView(rootLayout);

            binding.backButton.setOnClickListener(new ActionClickListener(18, this));
            // getStringExtra gives null when the extra is absent, and that null would be passed to
            // the request unchanged.
            String transactionReference =
                getIntent().getStringExtra("TRANSACTION_REFERENCE");

            KProgressHUD dialog = DialogUtils.showProgress(this);
            // The dialog is handed to the callback together with this activity; nothing in this
            // method hides it.
            ApiInterface apiInterface =
                RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            apiInterface.fetchTransactionEntries(transactionReference).
                enqueue(new CallbackHolder(this, dialog, 10));
            return;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
