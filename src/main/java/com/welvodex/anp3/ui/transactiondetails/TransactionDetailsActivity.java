/*
 * Shows the details of one transaction received through the intent extra "TRANSACTION". onCreate
 * inflates the layout, checks that every expected child view exists, and wraps the views in a
 * TransactionDetailsBinding. It then fills the labels and values, choosing which rows to show and
 * what to call them from the credit/debit flag, tran code, tran type and stored user role. The
 * requery and mobile action buttons are switched by device type and payment response code in
 * onCreate and again on every resume. Activity results, cancel callbacks and value callbacks come
 * back into this screen through the overridden methods.
 */
package com.welvodex.anp3.ui.transactiondetails;

import app.sharing.SharingHelper;

import binding.ViewFinder;

import actions.ActionHelper;

import app.ui.binding.TransactionDetailsBinding;

import app.report.ValueListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.CursorQuery;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.TranType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.theme.ThemedActivity;

import transactions.click.TransactionDetailsClickListener;

import views.SnackbarUtils;

public class TransactionDetailsActivity extends ThemedActivity implements ValueListener, Callback2 {
    /**
     * Null until onCreate assigns it; execute, onResume and updateRequeryButton all dereference
     * it.
     */
    public TransactionDetailsBinding binding;
    /**
     * Taken from the intent and never null-checked, so a missing extra fails at the first
     * getTranCode call in onCreate.
     */
    public Transaction transaction;
    /**
     * userRole is upper-cased and compared with UserRole.MERCHANT.getValue(); currency prefixes
     * every amount shown.
     */
    public String userRole, currency;
    public static final int INITIAL_STATE = 0;
    /**
     * True only when the upper-cased tran code is BILL and the payment method equals TRANSFER
     * ignoring case; it keeps the screen open in onActivityResult.
     */
    public boolean isTransferBill;
    /**
     * This and mobileController are created only on MOBILE devices and stay null otherwise.
     */
    public SharingHelper deviceHelper;
    public CursorQuery mobileController;
    public String title;
    public ActionHelper helper;

    @Override
    public final void onValue(String amount) {
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise, so the runnable gets this activity and the amount on the UI thread.
        runOnUiThread(new DashboardTaskRunnable(13, this, amount));
    }

    @Override
    public final void execute() {
        // Called through Callback2; shows the canceled message anchored to the binding's root
        // view.
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.message_canceled));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result with data for this request code is handled; canceled or
        // dataless results leave the screen as it is.
        if (requestCode == 56637373 && resultCode == RESULT_OK && intent != null) {
            // The screen closes after such a result unless the tran code is INTR in any case (for
            // example "intr" upper-cases to a match) or the transaction is a transfer-paid bill.
            if (!transaction.getTranCode().toUpperCase().equals(TranCodes.INTR.name()) && !isTransferBill) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded.
        getThemeColorId();
        // Inflated with no parent and not attached; the root is attached later through
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_transaction_details, null, false);
        // Each lookup throws if the id is absent from the layout; calls whose result is dropped
        // only confirm that the view exists.
        TextView amountText = (TextView) requireView(root, 2131362109);
        requireView(root, 2131362122);
        TextView requeryButton = (TextView) requireView(root, 2131362208);
        TextView mobileActionButton = (TextView) requireView(root, 2131362218);
        ImageView iconButton = (ImageView) requireView(root, 2131362236);
        TextView cardNumberText = (TextView) requireView(root, 2131362253);
        requireView(root, 2131362254);
        ConstraintLayout cardDetailsLayout = (ConstraintLayout) requireView(root, 2131362255);
        requireView(root, 2131362637);
        requireView(root, 2131362638);
        LinearLayout loadingLayout = (LinearLayout) requireView(root, 2131363103);
        TextView rrnText = (TextView) requireView(root, 2131363146);
        requireView(root, 2131363147);
        ScrollView scrollView = (ScrollView) requireView(root, 2131363165);
        TextView stanText = (TextView) requireView(root, 2131363253);
        requireView(root, 2131363254);
        TextView terminalIdText = (TextView) requireView(root, 2131363305);
        requireView(root, 2131363306);
        TextView dateText = (TextView) requireView(root, 2131363504);
        TextView tokenText = (TextView) requireView(root, 2131363516);
        TextView tokenLabel = (TextView) requireView(root, 2131363517);
        requireView(root, 2131363520);
        TextView accountLabel = (TextView) requireView(root, 2131363545);
        requireView(root, 2131363546);
        requireView(root, 2131363550);
        TextView nameLabel = (TextView) requireView(root, 2131363551);
        requireView(root, 2131363552);
        requireView(root, 2131363553);
        requireView(root, 2131363554);
        TextView phoneLabel = (TextView) requireView(root, 2131363556);
        requireView(root, 2131363557);
        TextView sessionIdLabel = (TextView) requireView(root, 2131363558);
        requireView(root, 2131363559);
        requireView(root, 2131363560);
        TextView accountText = (TextView) requireView(root, 2131363577);
        TextView commissionText = (TextView) requireView(root, 2131363578);
        TextView nameText = (TextView) requireView(root, 2131363580);
        TextView chargeText = (TextView) requireView(root, 2131363581);
        TextView narrationText = (TextView) requireView(root, 2131363582);
        TextView phoneText = (TextView) requireView(root, 2131363583);
        TextView referenceText = (TextView) requireView(root, 2131363585);
        TextView sessionIdText = (TextView) requireView(root, 2131363586);
        TextView statusText = (TextView) requireView(root, 2131363588);
        TextView tranTypeText = (TextView) requireView(root, 2131363592);
        TextView customerRefText = (TextView) requireView(root, 2131363636);
        TextView customerRefLabel = (TextView) requireView(root, 2131363637);
        requireView(root, 2131363757);
        requireView(root, 2131363758);
        // The root is cast to ConstraintLayout, so the layout's root element must be one or this
        // cast throws ClassCastException.
        binding = new TransactionDetailsBinding((ConstraintLayout) root, amountText, requeryButton, mobileActionButton,
                iconButton, cardNumberText, cardDetailsLayout, loadingLayout, rrnText, scrollView, stanText,
                terminalIdText, dateText, tokenText, tokenLabel, accountLabel, nameLabel, phoneLabel, sessionIdLabel,
                accountText, commissionText, nameText, chargeText, narrationText, phoneText, referenceText,
                sessionIdText, statusText, tranTypeText, customerRefText, customerRefLabel);
        setContentView(root);
        // The returned database is not kept.
        AppDatabase.getAppDatabase(this);
        helper = new ActionHelper(25);

        // The extra must deserialize to a Transaction or the cast throws.
        transaction = (Transaction) getIntent().getSerializableExtra("TRANSACTION");
        // Reads the currency code under key "CCY" and falls back to "NGN" when it is unset.
        currency = AppController.sharedPreferences.getString("CCY", "NGN");
        userRole = SharedPrefUtil.getUserRole();
        isTransferBill = transaction.getTranCode().toUpperCase().equals(TranCodes.BILL.name()) &&
                transaction.getPaymentMethod().equalsIgnoreCase(PaymentMethod.TRANSFER.name());

        // The same device check gates the mobile buttons in updateRequeryButton.
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            mobileController = new CursorQuery(this);
            deviceHelper = new SharingHelper(this, 7, false);
        }

        // Sets button visibility before the fields are filled; onResume repeats it each time the
        // screen returns.
        updateRequeryButton();

        // Only the exact value "C" shows the sender side; any other value, including "c", shows
        // the beneficiary side, and a null flag throws.
        if (transaction.getCrDr().equals("C")) {
            binding.nameLabel.setText(getString(R.string.sender_s_name));
            binding.phoneLabel.setText(R.string.sender_s_phone);
            binding.nameText.setText(transaction.getSenderName());
            binding.phoneText.setText(transaction.getSenderMobile());
            binding.accountLabel.setText(R.string.sender_s_account);
            binding.accountText.setText(transaction.getSourceAccount());

        } else {
            binding.nameLabel.setText(getString(R.string.beneficiary_name));
            binding.phoneLabel.setText(R.string.beneficiary_phone);
            binding.nameText.setText(transaction.getBeneficiaryName());
            binding.phoneText.setText(transaction.getBeneficiaryMobile());
            binding.accountLabel.setText(R.string.beneficiary_account);
            binding.accountText.setText(transaction.getBeneficiaryAccount());
        }
        binding.tranTypeText.setText(transaction.getTranType());
        // Amounts are converted to double before formatting, so an amount of 1500 in NGN becomes
        // "NGN " followed by the formatted value; a null amount, charge or commission throws.
        binding.amountText.setText(currency+" "+ DateUtils.formatAmount(transaction.getAmount().doubleValue()));
        binding.dateText.setText(transaction.getTranDate());
        binding.referenceText.setText(transaction.getTranRefNo());
        binding.statusText.setText(transaction.getStatus());
        binding.chargeText.setText(currency+" "+ DateUtils.formatAmount(transaction.getCharge().doubleValue()));
        binding.commissionText.setText(currency+" "+ DateUtils.formatAmount(transaction.getAgentCommission().doubleValue()));
        binding.narrationText.setText(transaction.getNarration());
        // The tran code is compared as stored, without upper-casing, so the token row appears only
        // for an exact BILL code with a non-empty token.
        if (transaction.getTranCode().equals(TranCodes.BILL.name()) &&
                (transaction.getToken() != null && !transaction.getToken().isEmpty())) {
            binding.tokenLabel.setVisibility(View.VISIBLE);
            binding.tokenText.setVisibility(View.VISIBLE);
            binding.tokenText.setText(transaction.getToken());
        }
        // Card details (RRN, STAN, card number, terminal id) are shown only for these four tran
        // codes.
        if (transaction.getTranCode().equals(TranCodes.CAWD.name()) || transaction.getTranCode().equals(TranCodes.CATR.name()) ||
        transaction.getTranCode().equals(TranCodes.PAY.name()) || transaction.getTranCode().equals(TranCodes.PUCH.name())) {
            binding.cardDetailsLayout.setVisibility(View.VISIBLE);

            binding.rrnText.setText(transaction.getRrn());
            binding.stanText.setText(transaction.getStan());
            binding.cardNumberText.setText(transaction.getCardNo());
            binding.terminalIdText.setText(transaction.getTerminalId());
        }
        // A MERCHANT role picks the customer-profile title and any other role the merchant-profile
        // title; the text is used only for CAWD, where it replaces the tran type set above.
        String tranTypeLabel = getString(
                userRole.toUpperCase().equals(UserRole.MERCHANT.getValue()) ? R.string.title_agent_customer_profile : R.string.title_agent_merchant_profile);
        if(transaction.getTranCode().equals(TranCodes.CAWD.name())) {
            binding.tranTypeText.setText(tranTypeLabel);
        }
        // Runs after the credit/debit choice, so for a merchant's purchase only the labels change
        // while the values stay from whichever side was picked.
        if (transaction.getTranType().toUpperCase().equals(TranType.PURCHASE.getValue()) && userRole.toUpperCase().equals(UserRole.MERCHANT.getValue())) {
            binding.nameLabel.setText("Merchant Name");
            binding.phoneLabel.setText("Merchant Phone");
            binding.accountLabel.setText("Merchant Account");
        }
        // Hides the phone row when either the sender or the beneficiary mobile is missing,
        // whichever side is on display.
        if(transaction.getSenderMobile() == null || transaction.getSenderMobile().isEmpty() ||
            transaction.getBeneficiaryMobile() == null || transaction.getBeneficiaryMobile().isEmpty()){
            binding.phoneText.setVisibility(View.GONE);
            binding.phoneLabel.setVisibility(View.GONE);
        }
        // Same rule for accounts: one missing source or beneficiary account hides the account row.
        if(transaction.getSourceAccount() == null || transaction.getSourceAccount().isEmpty() ||
                transaction.getBeneficiaryAccount() == null || transaction.getBeneficiaryAccount().isEmpty()){
            binding.accountLabel.setVisibility(View.GONE);
            binding.accountText.setVisibility(View.GONE);
        }
        // The session id row appears only for TRANSFER or CARD_TRANSFER types that carry a
        // non-empty session id.
        if ((transaction.getTranType().toUpperCase().equals(TranType.TRANSFER.getValue()) ||
                transaction.getTranType().toUpperCase().equals(TranType.CARD_TRANSFER.getValue())) &&
                transaction.getSessionId() != null && !transaction.getSessionId().isEmpty()) {
            binding.sessionIdText.setVisibility(View.VISIBLE);
            binding.sessionIdLabel.setVisibility(View.VISIBLE);
            binding.sessionIdText.setText(transaction.getSessionId());
        }
        // Runs after the BILL token check, so for this type the token row shows the payment
        // reference and overwrites any token written above.
        if (transaction.getTranType().toUpperCase().equals(TranType.BILLS_PAYMENT.getValue())){
            binding.tokenLabel.setVisibility(View.VISIBLE);
            binding.tokenText.setVisibility(View.VISIBLE);
            binding.tokenText.setText(transaction.getPaymentRefNo());
        }
        if (transaction.getCustomerRefNo() != null && !transaction.getCustomerRefNo().isEmpty()){
            binding.customerRefLabel.setVisibility(View.VISIBLE);
            binding.customerRefText.setVisibility(View.VISIBLE);
            binding.customerRefText.setText(transaction.getCustomerRefNo());
        }
        // Upper-casing makes the match case-insensitive, so "failed" gets the same color as
        // "FAILED"; unlisted statuses keep the layout's color, and a null status throws.
        String status = transaction.getStatus().toUpperCase();
        switch (status) {
            case "PENDING":
                binding.statusText.setTextColor(Color.parseColor("#1991FE"));
                break;
            case "SUCCESSFUL":
                binding.statusText.setTextColor(Color.parseColor("#008E28"));
                break;
            case "FAILED":
                binding.statusText.setTextColor(Color.parseColor("#EF0000"));
                break;
            case "PROCESSING":
                binding.statusText.setTextColor(Color.parseColor("#E87211"));
                break;
        }

        // All three buttons share one listener class, told apart by the index 0, 1 or 2 and given
        // this activity.
        binding.requeryButton.setOnClickListener(new TransactionDetailsClickListener(this, 0));
        binding.mobileActionButton.setOnClickListener(new TransactionDetailsClickListener(this, 1));
        binding.iconButton.setOnClickListener(new TransactionDetailsClickListener(this, 2));
    }

    // Looks up a child view of the inflated layout and fails if it is missing.
    private static View requireView(View root, int id) {
        // A null result means the id is not under root.
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // The message carries the resource name rather than the raw id so the missing view can
            // be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any loading overlay left visible when the screen returns to the foreground.
        binding.loadingLayout.setVisibility(View.GONE);
        updateRequeryButton();
    }

    public final void updateRequeryButton() {
        // The mobile button is hidden by default, so non-mobile devices never show it and keep the
        // requery button as the layout set it.
        binding.mobileActionButton.setVisibility(View.GONE);
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            binding.requeryButton.setVisibility(View.GONE);
            binding.mobileActionButton.setVisibility(View.VISIBLE);
            // On mobile, a null code or any code other than "00" or "000" shows "Re-Query": "05"
            // shows it, "000" hides it.
            if (transaction.getPaymentResponseCode() == null || !(transaction.getPaymentResponseCode().equals("00") || transaction.getPaymentResponseCode().equals("000"))) {
                binding.requeryButton.setVisibility(View.VISIBLE);
                binding.requeryButton.setText("Re-Query");
            }
        }

    }
}
