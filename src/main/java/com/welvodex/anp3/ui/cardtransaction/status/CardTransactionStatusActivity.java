/*
 * Shows the outcome of a card transaction carried in the intent extra
 * "POST_CARD_TRAN_NOTIFICATION". onCreate picks a reversed, successful or failed heading, then
 * builds the detail list by calling addDetailRow once per row, so rows appear in call order. When
 * the status is not an approval code and the request carries a message, that message is also
 * raised in an alert.
 */
package com.welvodex.anp3.ui.cardtransaction.status;

import com.welvodex.anp3.R;
import selection.SelectionDialog;

import actions.ActionHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.LayoutParamsFactory;

import app.theme.ThemedActivity;

import button.ButtonClickListener;

import dialogs.DialogUtils;

import views.SnackbarUtils;


/**
 * All screen state is set up in onCreate: binding must exist before addDetailRow runs, and every
 * row reads from request.
 */
public class CardTransactionStatusActivity extends ThemedActivity {

    /**
     * Inflated and set as the content view in onCreate; addDetailRow appends into its content
     * container.
     */
    public SelectionDialog binding;
    public static final int DEFAULT_VALUE = 0;
    public ActionHelper retryCounter;
    /**
     * Read from the intent in onCreate; the heading, the transaction-type row and every other
     * detail row come from it.
     */
    public PostCardTranNotificationRequest request;

    public CardTransactionStatusActivity() {
        TranCodes.PAY.name();
        TranCodes.PUTR.name();
        TranCodes.PUCH.name();
    }

    /**
     * The steps run in a fixed order: apply the task description, inflate and set the layout, read
     * the request, choose the heading, wire the buttons, then add rows.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTaskDescription();
        binding = SelectionDialog.inflate(getLayoutInflater());
        setContentView(binding.root);

        retryCounter = new ActionHelper(25);

        //Get Post Notification Request
        request = (PostCardTranNotificationRequest) getIntent().getSerializableExtra("POST_CARD_TRAN_NOTIFICATION");

        // check where calling from
        String from = getIntent().getStringExtra("from");

        // Get Status Code
        String statusCode = request.getStatusCode();

        // The "from" extra is checked before the status code, so a repushed transaction shows as
        // reversed even when its code is "00".
        if (from != null && from.equals("REPUSH_TRANSACTIONS")) {
            binding.statusText.setText(getString(R.string.status_reversed));
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_reversed, 0, 0);
            binding.secondaryButton.setVisibility(View.GONE);
        } else if (statusCode != null && (statusCode.equalsIgnoreCase("00") || statusCode.equalsIgnoreCase("000"))) {
            binding.statusText.setText(getString(R.string.status_transaction_successful));
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_successful, 0, 0);
            binding.secondaryButton.setVisibility(View.GONE);
        } else {
            // The failure branch ends with the secondary button visible and labelled for
            // repushing, unlike the other two branches, which hide it.
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed, 0, 0);
            binding.statusText.setText(getString(R.string.status_transaction_failed));

            binding.secondaryButton.setVisibility(View.GONE);
            EntityType entityType = EntityType.ANL;
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText(R.string.btn_repush_transaction);
        }


        // handle buttons
        binding.primaryButton
                .setOnClickListener(new ButtonClickListener(this, 0));

        // The second constructor argument tells the shared listener class which button was tapped:
        // 0 for primary, 1 for secondary.
        binding.secondaryButton
                .setOnClickListener(new ButtonClickListener(this, 1));

        SharedPrefUtil.instance.getClass();
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();

        // Despite its name, accountBalance holds the transaction-type label: card withdrawal by
        // default, card transfer when the tran code is CATR.
        String accountBalance = getString(R.string.label_card_withdrawal);
        String accountName = "Pay";

        // Trace for the type row: a MERCHANT login keeps "Pay", any other role shows the
        // withdrawal or transfer label, and with no login the row shows "Pay".
        if (loginResponse != null) {
            if (request != null && request.getTranCode() != null && request.getTranCode().equals(TranCodes.CATR.name())) {
                accountBalance = getString(R.string.label_card_transfer);
            }
            if (loginResponse.getUserRole().equals(UserRole.MERCHANT.name())) {
                EntityType entityType = EntityType.ANL;
                loginResponse.getWalletAcc();
            } else {
                loginResponse.getWalletAcc();
                accountName = accountBalance;
            }
        } else {
            EntityType entityType = EntityType.ANL;
            terminalProfile.getAccountNo();
        }
        // accountName is the value finally shown as the transaction type.
        addDetailRow(getString(R.string.label_transaction_type), accountName);


        if (request != null && request.getAmount() != null) {
            // The amount is prefixed with "NGN" directly, with no space, after
            // DateUtils.formatAmount formats it.
            addDetailRow(getString(R.string.label_amount), "NGN" + DateUtils.formatAmount(request.getAmount()));
        }

        String reference = request.getTransactionReference();
        if (reference != null && !reference.isEmpty())
            addDetailRow(getString(R.string.label_reference), reference);

        // Like the check above, a request without a tran code shows no CATR rows.
        if (TranCodes.CATR.name().equals(request.getTranCode())) {
            addDetailRow(getString(R.string.label_bank_name), request.getBankName());
            addDetailRow(getString(R.string.label_beneficiary_account), request.getBeneficiaryAccount());
            addDetailRow(getString(R.string.label_beneficiary_name), request.getBeneficiaryName());
        }

        // RRN and STAN rows are added whatever their value, unlike the reference, status code,
        // session and message rows, which are skipped when null or empty.
        addDetailRow(getString(R.string.label_rrn), request.getRrn());

        addDetailRow(getString(R.string.label_stan), request.getStan());

        if (request.getStatusCode() != null && !request.getStatusCode().isEmpty())
            addDetailRow(getString(R.string.label_status_code), request.getStatusCode());

        addDetailRow(getString(R.string.label_date), request.getDateTime());

        if (request.getSessionId() != null && !request.getSessionId().isEmpty())
            addDetailRow("Session ID", request.getSessionId());

        if (request.getMessage() != null && !request.getMessage().isEmpty())
            addDetailRow(getString(R.string.label_message), request.getMessage());

        //Show Failed Message
        if ((request.getStatusCode() == null || (!request.getStatusCode().equalsIgnoreCase("00") && !request.getStatusCode().equalsIgnoreCase("000"))) && (request.getMessage() != null && !request.getMessage().isEmpty())) {
            // The alert uses the same success test as the heading and needs a non-empty message.
            // In that case the message shows both as a row and in this alert.
            DialogUtils.showAlert(this, getString(R.string.title_alert), request.getMessage());
        }

    }

    /**
     * Builds one horizontal row with LayoutParamsFactory.create(this, 15). Each view
     * SnackbarUtils.createRowViews returns for the label and value goes through
     * DetailRowAdder(rowLayout, 4), and the row is appended to the end of binding.content.
     */
    public final void addDetailRow(String label, String value) {
        LinearLayout rowLayout = new LinearLayout(binding.content.getContext());
        rowLayout.setLayoutParams(LayoutParamsFactory.create(this, 15));
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The views are added in the iteration order of the map that createRowViews returns.
        SnackbarUtils.createRowViews(rowLayout.getContext(), label, value).entrySet().stream()
                .forEach(new DetailRowAdder(rowLayout, 4));

        binding.content.addView(rowLayout);
    }


}
