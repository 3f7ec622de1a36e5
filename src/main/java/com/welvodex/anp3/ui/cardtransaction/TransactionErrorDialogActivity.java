/*
 * Shows a failure alert as soon as the activity is created. The message is the "ERROR_MESSAGE"
 * intent extra, or a stock failure string when that extra is missing. Pressing OK is handled by a
 * DialogClickListener and dismissal by a DialogDismisser.
 */
package com.welvodex.anp3.ui.cardtransaction;

import base.BaseActivity;

import app.callbacks.DialogClickListener;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;

import app.printing.DialogDismisser;

import com.welvodex.anp3.R;

public class TransactionErrorDialogActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String errorMessage = null;
        if (getIntent() != null) {
            errorMessage = getIntent().getStringExtra("ERROR_MESSAGE");
        }

        // An empty extra counts as missing, so a caller that passes "" still gets the stock
        // failure text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = getString(R.string.transaction_failed_msg);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getString(R.string.title_failed);
        builder.setTitle(title);
        builder.setMessage(errorMessage);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogClickListener(12, this));
        builder.setOnDismissListener(new DialogDismisser());
        builder.show();
    }

}
