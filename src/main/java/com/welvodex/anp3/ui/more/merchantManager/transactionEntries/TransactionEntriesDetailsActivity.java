/*
 * Shows the details of one transaction entry passed in by the launching intent. onCreate inflates
 * the layout, confirms that every required child view exists, binds the ones it writes to, and
 * sets the root as the content. It then reads the serialized entry, wires the close button to an
 * ActionClickListener and copies the entry's fields into the text views. The amount is prefixed
 * with a currency code taken from the stored login info. No network call is made: all the data
 * comes from the intent and the stored login.
 */
package com.welvodex.anp3.ui.more.merchantManager.transactionEntries;

import app.listeners.ActionClickListener;

import app.ui.binding.AccountOpening1Binding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.merchantmanager.TransactionEntryResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;

import base.BaseActivity;

import text.StringBuilderFactory;

public class TransactionEntriesDetailsActivity extends BaseActivity {
    
    public AccountOpening1Binding binding;
    public TransactionEntryResponse transaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_transaction_entries_details, null, false);

        // Every required child view is looked up; the id of the first missing one is reported.
        int missingId;
        lookup:
        {
            // This layout also requires an amount view, checked first; each id is assigned before
            // its check, so a failed lookup breaks out with that id.
            missingId = 2131362109;
            TextView amountText = (TextView) ViewFinder.findChildViewById(root, 2131362109);
            if (amountText == null) {
                break lookup;
            }
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) == null) {
                break lookup;
            }
            missingId = 2131362236;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
            if (closeButton == null) {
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
            missingId = 2131363165;
            // This scroll view and several text views below only have to be present; they are not
            // passed to the binding and nothing here writes to them.
            if ((ScrollView) ViewFinder.findChildViewById(root, 2131363165) == null) {
                break lookup;
            }
            missingId = 2131363504;
            TextView accountNameText = (TextView) ViewFinder.findChildViewById(root, 2131363504);
            if (accountNameText == null) {
                break lookup;
            }
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363520) == null) {
                break lookup;
            }
            missingId = 2131363565;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363565) == null) {
                break lookup;
            }
            missingId = 2131363545;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363545) == null) {
                break lookup;
            }
            missingId = 2131363546;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363546) == null) {
                break lookup;
            }
            missingId = 2131363567;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363567) == null) {
                break lookup;
            }
            missingId = 2131363552;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363552) == null) {
                break lookup;
            }
            missingId = 2131363554;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363554) == null) {
                break lookup;
            }
            missingId = 2131363557;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363557) == null) {
                break lookup;
            }
            missingId = 2131363573;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363573) == null) {
                break lookup;
            }
            missingId = 2131363560;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363560) == null) {
                break lookup;
            }
            missingId = 2131363593;
            TextView accountNoText = (TextView) ViewFinder.findChildViewById(root, 2131363593);
            if (accountNoText == null) {
                break lookup;
            }
            missingId = 2131363577;
            TextView bankCodeText = (TextView) ViewFinder.findChildViewById(root, 2131363577);
            if (bankCodeText == null) {
                break lookup;
            }
            missingId = 2131363595;
            TextView narrationText = (TextView) ViewFinder.findChildViewById(root, 2131363595);
            if (narrationText == null) {
                break lookup;
            }
            missingId = 2131363582;
            TextView serialNoText = (TextView) ViewFinder.findChildViewById(root, 2131363582);
            if (serialNoText == null) {
                break lookup;
            }
            missingId = 2131363585;
            TextView tranRefText = (TextView) ViewFinder.findChildViewById(root, 2131363585);
            if (tranRefText == null) {
                break lookup;
            }
            missingId = 2131363598;
            TextView transactionDateText = (TextView) ViewFinder.findChildViewById(root, 2131363598);
            if (transactionDateText == null) {
                break lookup;
            }
            missingId = 2131363592;
            TextView transactionTypeText = (TextView) ViewFinder.findChildViewById(root, 2131363592);
            if (transactionTypeText == null) {
                break lookup;
            }

            // The binding keeps only the root and the ten views that this screen fills in or wires
            // up.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new AccountOpening1Binding(rootLayout, amountText, closeButton, accountNameText,
                accountNoText, bankCodeText, narrationText, serialNoText, tranRefText,
                transactionDateText, transactionTypeText);
            setContentView(rootLayout);

            // The caller must put a TransactionEntryResponse under "TRANSACTION". If the extra is
            // missing, the cast yields null and the first getter call below throws a
            // NullPointerException. Another Serializable type fails the cast with a
            // ClassCastException.
            transaction =
                (TransactionEntryResponse) getIntent().getSerializableExtra("TRANSACTION");
            binding.closeButton.setOnClickListener(new ActionClickListener(19, this));

            binding.transactionType.setText(transaction.getTransactionType());
            String currencyCode = null;
            // The currency code comes from the stored login when one exists and falls back to
            // "NGN" otherwise. The amount text is then built by appending the amount to that code,
            // with no space added in this method.
            LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
            if (loginInfo != null) {
                currencyCode = loginInfo.getCcy();
            } else {
                currencyCode = "NGN";
            }

            ((TextView) binding.amount).setText(StringBuilderFactory.create(currencyCode)
                .append(transaction.getAmount()).toString());
            // The remaining fields are copied as the entry holds them, with no formatting applied
            // here.
            binding.bankCode.setText(transaction.getBankCode());
            binding.accountName.setText(transaction.getAccountName());
            binding.accountNo.setText(transaction.getAccountNo());
            binding.transactionDate.setText(transaction.getTransactionDate());
            binding.tranRef.setText(transaction.getTranRef());
            // String.valueOf turns the serial number into text, so a numeric value is not taken by
            // setText as a string resource id.
            binding.serialNo.setText(String.valueOf(transaction.getSerialNo()));
            binding.narration.setText(transaction.getNarration());
            return;
        }
        // getResourceName turns the failing id into its resource name, so the exception names the
        // missing view instead of a bare number.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
