/*
 * Displays the outcome of a bill payment from a request, a response and extra bill details passed
 * in as Serializable intent extras. showTransactionStatus runs once from onCreate. It treats
 * response codes "00" and "000" as success, picks the icon, status text and action button label
 * from that result and the device type, and then appends one label/value row per detail to the
 * details layout. On mobile it lazily creates the sharing helpers, and both buttons get click
 * listeners, with the action listener given the response code. onValue moves incoming values onto
 * the UI thread, and execute shows a snackbar asking the user to retry.
 */
package com.welvodex.anp3.ui.billpayment;

import app.listeners.ClickDispatcher;

import com.welvodex.anp3.R;
import views.SnackbarUtils;

import dialogs.SelectionDialog;

import app.report.ValueListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.model.billpayment.dto.PostBillRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.DialogManager;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import extras.BillExtraData;

import app.sharing.SharingHelper;

import app.callbacks2.CursorQuery;

import base.BaseActivity;

import java.util.Locale;

public class BillPaymentStatusActivity extends BaseActivity implements ValueListener, Callback2 {

    /**
     * Holds the inflated views (root, buttons, status text, details layout) used throughout.
     */
    public SelectionDialog binding;

    public PostBillRequest billRequest;

    public Data response;

    public BillExtraData extraData;

    public CursorQuery paymentHelper;

    public SharingHelper statusHelper;

    public DialogManager receiptHelper;

    public StatusChecker sessionHelper;

    public int retryCount = 0;

    /**
     * Read by showTransactionStatus to choose the failure-case button label.
     */
    public boolean retried = false;

    public static final int DEFAULT_INT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = SelectionDialog.inflate(getLayoutInflater());

        setContentView(binding.root);

        // All three extras must be present and of these types: showTransactionStatus dereferences
        // response, extraData and billRequest without null checks, and a wrong type fails the cast
        // here.
        billRequest = (PostBillRequest) getIntent().getSerializableExtra("BILL_PAYMENT_REQUEST");

        response = (Data) getIntent().getSerializableExtra("BILL_PAYMENT_RESPONSE");

        extraData = (BillExtraData) getIntent().getSerializableExtra("BILL_EXTRA_DATA");

        receiptHelper = new DialogManager(this);

        sessionHelper = new StatusChecker(this);

        // Each call appends rows to the details layout without clearing it, so a second call would
        // duplicate every row.
        showTransactionStatus();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so both buttons become visible again on mobile whatever state they
        // were left in.
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showTransactionStatus() {
        String responseCode = response.getResponseCode();

        // Any other code, and any code with extra characters or whitespace, takes the failure
        // branch. A null code throws at equals.
        if (!responseCode.equals("00") && !responseCode.equals("000")) {

            if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // Before a requery the button offers one; once the requery (which sets retried)
                // has answered, it offers the receipt.
                if (retried) {
                    binding.actionButton.setText(getString(R.string.btn_share_receipt));
                } else {
                    binding.actionButton.setText(R.string.btn_check_status);
                }
            } else {
                if (retried) {
                    binding.actionButton.setText(getString(R.string.btn_get_receipt));
                } else {
                    binding.actionButton.setText(R.string.btn_check_status);
                }
            }

            // The second argument is the top slot, so the status icon sits above the text.
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed, 0, 0);

            String message = response.getResponseMessage();

            // A failed response with no message is shown as pending rather than as a failure text.
            if ((message != null) && !message.isEmpty()) {
                binding.statusText.setText(message);
            } else {
                binding.statusText.setText(getString(R.string.status_transaction_pending));
            }

        } else {
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_successful, 0, 0);
            binding.statusText.setText(getString(R.string.status_transaction_successful));
            binding.actionButton.setText(getString(R.string.btn_get_receipt));

            if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
                binding.actionButton.setText(getString(R.string.btn_share_receipt));
            } else {
                binding.actionButton.setText(getString(R.string.btn_get_receipt));
            }
        }

        // Rows appear in the order they are added, starting with the bill type.
        addDetailRow(getString(R.string.label_transaction_type), extraData.billType);

        // Exact, case-sensitive match on the bill type set by the caller. For example, "Cable Tv
        // Subscription" takes the else branch, giving product and beneficiary account rows, and
        // later a package row.
        if (extraData.billType.equals("Airtime TopUp") || extraData.billType.equals("Internet Subscription")) {
            // Locale.ROOT keeps upper-casing independent of the device language. A null fieldLabel
            // would throw here.
            addDetailRow(getString(R.string.label_field), extraData.fieldLabel.toUpperCase(Locale.ROOT));
            addDetailRow(getString(R.string.label_phone_number), billRequest.getMobileNo());
        } else {
            addDetailRow(getString(R.string.label_product), extraData.fieldLabel.toUpperCase(Locale.ROOT));
            addDetailRow(getString(R.string.label_beneficiary_account), extraData.customerNumber);
        }

        // The currency prefix is joined with no space, e.g. "NGN" followed by the formatted
        // amount.
        addDetailRow(getString(R.string.label_amount), "NGN" + DateUtils.formatAmount(billRequest.getAmount()));

        String refNo = response.getRefNo();
        // The reference row is omitted when refNo is null or empty.
        if ((refNo != null) && !refNo.isEmpty()) {
            addDetailRow(getString(R.string.label_reference), refNo);
        }

        if (extraData.billType.equals("Electricity Bill")) {
            addDetailRow(getString(R.string.label_meter_number), extraData.meterNumber);
            // For electricity bills the token row shows the response id.
            addDetailRow(getString(R.string.label_token), response.getId());
            addDetailRow(getString(R.string.label_meter_type), extraData.meterType);
        }

        if (extraData.billType.equals("Cable Tv Subscription")) {
            addDetailRow(getString(R.string.label_package), extraData.fieldValue);
        }

        if (((billRequest.getCustomerName() != null)) && !billRequest.getCustomerName().isEmpty()) {
            addDetailRow(getString(R.string.label_beneficiary_name), billRequest.getCustomerName());
        }

        addDetailRow(getString(R.string.label_date), billRequest.getTranDateTime());

        if (((billRequest.getNarration() != null)) && !billRequest.getNarration().isEmpty()) {
            addDetailRow(getString(R.string.label_narration), billRequest.getNarration());
        }

        // The response message is repeated as a detail row only for non-success codes.
        if (!responseCode.equals("00") && !responseCode.equals("000")) {

            String responseMsg = response.getResponseMessage();

            if (responseMsg != null && !responseMsg.isEmpty()) {
                addDetailRow(getString(R.string.label_response), responseMsg);
            }
        }

        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            // The null check keeps both helpers from being recreated, and they are only ever
            // created on mobile.
            if (paymentHelper == null) {
                paymentHelper = new CursorQuery(this);
                statusHelper = new SharingHelper(this, 7, false);
            }
        }

        binding.secondaryButton.setOnClickListener(new MultiActionClickListener(9, this));

        // The response code is handed to the dispatcher so the action click can behave differently
        // for success and failure.
        binding.actionButton.setOnClickListener(new ClickDispatcher(14, this, responseCode));
    }

    public final void addDetailRow(String key, String value) {
        // Each detail becomes its own horizontal row, and the views that buildDetailViews returns
        // for the key and value are added to it one entry at a time.
        LinearLayout rowLayout = new LinearLayout(binding.detailsLayout.getContext());

        rowLayout.setLayoutParams(LayoutParamsFactory.rowLayoutParams(this, 15));

        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        SnackbarUtils.buildDetailViews(rowLayout.getContext(), key, value).entrySet().stream()
                .forEach(new DetailRowAdder(rowLayout, 3));

        binding.detailsLayout.addView(rowLayout);
    }

    @Override
    public final void execute() {
        // Shows a snackbar telling the user the permission was granted and to try again.
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.msg_permission_granted_try_again));
    }

    @Override
    public final void onValue(String value) {
        // May be called off the main thread, so the view work is posted with runOnUiThread, which
        // runs at once if already on the UI thread.
        runOnUiThread(new DashboardTaskRunnable(5, this, value));
    }

    static {
        DEFAULT_INT = 0;
    }
}
