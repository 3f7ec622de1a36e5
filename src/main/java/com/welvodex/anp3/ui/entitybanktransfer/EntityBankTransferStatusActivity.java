/*
 * Shows the outcome of a bank/wallet transfer from the request and response extras that either
 * transfer screen puts into the intent. showStatus picks the status icon, text and primary button
 * label from the response code, canRetry and the device type, then appends label/value rows built
 * by addDetailRow. A task is posted to run two seconds after creation. Through ValueListener, a
 * received PIN is forwarded to a dashboard task on the UI thread; through Callback2, the user is
 * told to try again after a permission grant. On mobile the sharing helpers are created once, and
 * both buttons are made visible on each resume.
 */
package com.welvodex.anp3.ui.entitybanktransfer;

import app.sharing.SharingHelper;

import com.welvodex.anp3.R;
import views.SnackbarUtils;

import dialogs.SelectionDialog;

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

import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferRequest;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.DialogManager;

import app.theme.ThemedActivity;

import banktransfer.EntityBankTransferStatusClickListener;
import banktransfer.EntityBankTransferStatusRunnable;

import app.callbacks2.CursorQuery;

public class EntityBankTransferStatusActivity extends ThemedActivity implements ValueListener, Callback2 {
    public static final int NONE = 0;

    public SelectionDialog binding;
    public WalletTransferRequest transferRequest;
    /**
     * Starts false; when true on a failed response, the primary button shows the receipt label
     * instead of the check-status label.
     */
    public boolean canRetry = false;
    public Data transferResponse;
    public DialogManager sessionHelper;
    public StatusChecker loadingHelper;
    public CursorQuery promptHelper;
    public SharingHelper lockHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        binding = SelectionDialog.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        // Runs EntityBankTransferStatusRunnable with code 0 two seconds after creation, on the
        // looper of the thread running onCreate.
        new Handler().postDelayed(new EntityBankTransferStatusRunnable(this, 0), 2000);

        // Both extras are required: showStatus reads transferRequest and transferResponse without
        // null checks.
        transferRequest = (WalletTransferRequest) getIntent().getSerializableExtra("ENTITY_BANK_TRANSFER_DTO");
        transferResponse = (Data) getIntent().getSerializableExtra("TRANSFER_RESPONSE_DATA");
        sessionHelper = new DialogManager(this);
        loadingHelper = new StatusChecker(this);

        showStatus();
    }

    /**
     * Each call appends a fresh set of detail rows to detailsLayout without clearing it, while the
     * helper creation at the end is guarded so it happens once.
     */
    public final void showStatus() {
        // Success
        if (transferResponse.getResponseCode() != null && transferResponse.getResponseCode().equals("000")) {
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_successful, 0, 0);
            binding.statusText.setText(getString(R.string.status_transaction_successful));
            if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // Mobile
                binding.primaryButton.setText(getString(R.string.btn_share_receipt));
            } else {
                // Desktop
                binding.primaryButton.setText(getString(R.string.btn_get_receipt));
            }
        } else {
            // On failure the primary button label depends on the device type and canRetry: the
            // receipt label when retry is allowed, otherwise check status.
            if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // Mobile
                if (canRetry) {
                    binding.primaryButton.setText(getString(R.string.btn_share_receipt));
                } else {
                    binding.primaryButton.setText(R.string.btn_check_status);
                }
            } else {
                // Desktop
                if (canRetry) {
                    binding.primaryButton.setText(getString(R.string.btn_get_receipt));
                } else {
                    binding.primaryButton.setText(R.string.btn_check_status);
                }
            }
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed, 0, 0);

            String message = transferResponse.getResponseMessage();
            // A non-empty server message is shown as is; null or "" falls back to the pending
            // text, so a failure without a message reads as pending.
            if (message != null && !message.isEmpty()) {
                binding.statusText.setText(transferResponse.getResponseMessage());
            } else {
                binding.statusText.setText(getString(R.string.status_transaction_pending));
            }
        }

        // Both buttons share one listener class; 0 is the secondary button and 1 the primary one.
        binding.secondaryButton.setOnClickListener(new EntityBankTransferStatusClickListener(this, 0));

        binding.primaryButton.setOnClickListener(new EntityBankTransferStatusClickListener(this, 1));

        addDetailRow(getString(R.string.label_transaction_type), transferRequest.getTransactionType());
        // The amount is formatted by DateUtils.formatAmount and prefixed with the literal text
        // NGN.
        addDetailRow(getString(R.string.label_amount), "NGN" + DateUtils.formatAmount(transferRequest.getAmount()));
        // The server reference is preferred; when it is missing or empty, the externalRefNo
        // generated by the transfer screen is shown instead.
        String txnRef = transferResponse.getRefNo();
        if (txnRef != null && !txnRef.isEmpty()) {
            addDetailRow(getString(R.string.label_reference), txnRef);
        } else {
            addDetailRow(getString(R.string.label_reference), transferRequest.getExternalRefNo());
        }

        addDetailRow(getString(R.string.label_beneficiary_account), transferRequest.getBeneficiaryAccount());

        // Wallet-to-bank requests (WTAC) show the bank name. Any other code, such as ACTW, shows
        // the logged-in user's full name, since that beneficiary is the user's own wallet.
        if (transferRequest.getTranCode() == TranCodes.WTAC) {
            addDetailRow(getString(R.string.label_bank_name), transferRequest.getBankName());
        } else {
            String fullName = SharedPrefUtil.getLoginInfo().getFullname();
            addDetailRow(getString(R.string.label_beneficiary_name), fullName);
        }

        addDetailRow(getString(R.string.label_date), transferRequest.getDateTime());

        String sessionId = transferResponse.getSessionId();
        if (sessionId != null && !sessionId.isEmpty()) {
            addDetailRow("Session Id", sessionId);
        }

        if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
            // The null check keeps the prompt and sharing helpers from being recreated if
            // showStatus runs again.
            if(promptHelper == null) {
                promptHelper = new CursorQuery(this);
                lockHelper = new SharingHelper(this, 7, false);
            }
        }
    }

    /**
     * Builds one horizontal row inside detailsLayout. buildDetails returns a map of views for the
     * label and value, and each entry is added to the row by DetailRowAdder before the row is
     * attached.
     */
    public final void addDetailRow(String labelText, String valueText) {
        LinearLayout row = new LinearLayout(binding.detailsLayout.getContext());
        row.setLayoutParams(LayoutParamsFactory.createLayoutParams(this, 15));
        row.setOrientation(LinearLayout.HORIZONTAL);

        SnackbarUtils.buildDetails(row.getContext(), labelText, valueText)
            .entrySet().stream()
            .forEach(new DetailRowAdder(row, 7));

        // Add the row to the details layout
        binding.detailsLayout.addView(row);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 56637373 is looked at, and its status extra is only
        // logged.
        if (requestCode == 56637373 && resultCode == RESULT_OK) {
            if (data != null) {
                String status = data.getStringExtra("status");
                AppLogger.logger.log("Status: %s", status);
            }
        }
    }

    @Override
    public final void onValue(String pin) {
        runOnUiThread(new DashboardTaskRunnable(17, this, pin));
    }

    @Override
    public final void execute() {
        SnackbarUtils.showMessage(binding.rootLayout, getString(R.string.msg_permission_granted_try_again));
    }

    /**
     * On mobile both buttons are made visible again every time the screen resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.VISIBLE);
        }
    }
}
