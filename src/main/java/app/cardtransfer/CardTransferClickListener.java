/*
 * Handles clicks on the card transfer screen; the kind passed in picks the behaviour. Kinds 0 and
 * 1 open the bank picker, kind 2 validates the form and submits a card transaction initiation, and
 * any other kind closes the screen. Submission checks the device terminal ID against the base
 * app's ID first. It then checks the entered fields, the amount against the limits and the OTP
 * length. After that it builds a new request with fresh reference numbers and stores it on the
 * activity. Finally it sends the request with the encrypted OTP, and the reply goes to
 * CardTransferCallback together with the progress dialog shown for the call.
 */
package app.cardtransfer;

import com.welvodex.anp3.R;
import picker.SelectionDialog;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;
import crypto.Crypto;
import reference.ReferenceGenerator;

import java.util.Date;

/**
 * The kind chosen at construction fixes the click behaviour, so one class serves several buttons
 * on the same screen.
 */
public final class CardTransferClickListener implements View.OnClickListener {
    public final int kind;
    public final CardTransferActivity activity;

    public CardTransferClickListener(CardTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CardTransferActivity activity = this.activity;
        switch (kind) {
            case 0:
                final SelectionDialog bankSelector = activity.bankSelector;
                // A click that arrives before the activity has a bank picker is ignored.
                if (bankSelector != null) {
                    bankSelector.show();
                }
                return;
            case 1:
                final SelectionDialog bankSelector2 = activity.bankSelector;
                if (bankSelector2 != null) {
                    bankSelector2.show();
                }
                return;
            case 2:
                int initialValue = CardTransferActivity.INITIAL_VALUE;
                String terminalId = SharedPrefUtil.getTerminalId();
                String baseTerminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
                // Only the stored terminal ID is trimmed; the base app ID is compared as read. The
                // comparison ignores case, so a stored " t01 " becomes "t01" and matches a base ID
                // of "T01".
                if (terminalId != null && !terminalId.isEmpty()) {
                    terminalId = terminalId.trim();
                }
                // the terminal must match the one configured in the base app
                if (terminalId == null || terminalId.isEmpty() || !terminalId.equalsIgnoreCase(baseTerminalId)) {
                    // On a mismatch the dialog shows both IDs, base first. Its listener has kind
                    // 4, whose positive button finishes the activity.
                    activity.errorDialog.showActionDialog(activity.getString(R.string.title_alert), activity.getString(R.string.msg_terminal_mismatch, new Object[]{baseTerminalId, terminalId}), activity.getString(R.string.btn_ok), null, new CardTransferResultListener(activity, 4));
                    return;
                }
                String bankName = activity.binding.bankInput.getText().toString();
                String accountNumber = activity.binding.accountNumberInput.getText().toString();
                String accountName = activity.binding.accountNameInput.getText().toString();
                String otpCode = ((TextInputEditText)activity.binding.otpInput).getText().toString();
                double numericValue = activity.binding.amountInput.getNumericValue();
                activity.binding.totalAmountInput.getNumericValue();
                // The checks run in a fixed order and stop at the first failure, so one click
                // shows at most one message. An empty account name means the lookup has not filled
                // the field yet.
                if (bankName.isEmpty()) {
                    activity.errorDialog.showMessage(activity.getString(R.string.title_alert), "Please select a bank");
                    return;
                }
                if (accountNumber.isEmpty()) {
                    activity.errorDialog.showMessage(activity.getString(R.string.title_alert), "Please enter account number");
                    return;
                }
                if (accountName.isEmpty()) {
                    activity.errorDialog.showMessage(activity.getString(R.string.title_alert), "Please validate account number");
                    return;
                }
                // Amounts below 1.0 are refused before the limits are read, so this floor holds
                // even when no limit info is loaded.
                if (numericValue < 1.0d) {
                    activity.errorDialog.showMessage(activity.getString(R.string.title_alert), activity.getString(R.string.msg_amount_too_small));
                    return;
                }
                final TransactionLimitInfo transactionLimitInfo = activity.transactionLimitInfo;
                // Without limit info only the 1.0 floor applies. The maximum is skipped when the
                // two-factor type is HARD_TOKEN. For example, with a maximum of 50000 an amount of
                // 60000 is rejected under any other type but passes with a hard token.
                if (transactionLimitInfo != null) {
                    if (numericValue < transactionLimitInfo.getMinLimit()) {
                        activity.errorDialog.showMessage(activity.getString(R.string.title_alert), "Your minimum transaction limit is NGN" + DateUtils.formatAmount(activity.transactionLimitInfo.getMinLimit()));
                        return;
                    }
                    if (numericValue > activity.transactionLimitInfo.getMaxLimit() && !activity.twoFactorType.equals("HARD_TOKEN")) {
                        activity.errorDialog.showMessage(activity.getString(R.string.title_alert), activity.getString(R.string.msg_max_transaction_limit) + " NGN" + DateUtils.formatAmount(activity.transactionLimitInfo.getMaxLimit()));
                        return;
                    }
                }
                // The length is counted after trimming, so "12345 " counts as 5 and is refused.
                if (otpCode.trim().length() < 6) {
                    activity.errorDialog.showMessage(activity.getString(R.string.title_alert), activity.getString(R.string.msg_min_6_characters));
                    return;
                }
                // The RRN has 12 random digits and the STAN 6. Both go into the transaction
                // reference with the CATR code, and the same RRN fills both retrieval number
                // fields below.
                String rrn = ReferenceGenerator.randomDigits(12, "");
                String stan = ReferenceGenerator.randomDigits(6, "");
                String transactionReference = ReferenceGenerator.transactionReference(TranCodes.CATR.name(), rrn, stan);
                String baseAppTerminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
                activity.binding.totalAmountInput.getNumericValue();
                InitiateCardTransactionRequest initiateCardTransactionRequest = new InitiateCardTransactionRequest();
                // The new request is stored on the activity before it is filled, so the activity
                // holds the same object that the call sends.
                activity.initiateRequest = initiateCardTransactionRequest;
                initiateCardTransactionRequest.setTranCode(TranCodes.CATR.name());
                activity.initiateRequest.setCurrency(activity.loginResponse.getCcy());
                activity.initiateRequest.setAmount(numericValue);
                activity.initiateRequest.setFee(activity.binding.feeInput.getNumericValue());
                activity.initiateRequest.setTransactionReference(transactionReference);
                activity.initiateRequest.setNarration(((TextInputEditText)activity.binding.narrationInput).getText().toString());
                activity.initiateRequest.setRetrievalNumber(rrn);
                activity.initiateRequest.setRetrievalRefNumber(rrn);
                activity.initiateRequest.setStan(stan);
                // The terminal ID sent is the base app ID from preferences, which the check above
                // matched against the device ID, ignoring case.
                activity.initiateRequest.setTerminalId(baseAppTerminalId);
                activity.initiateRequest.setBeneficiaryAccount(activity.binding.accountNumberInput.getText().toString());
                activity.initiateRequest.setBeneficiaryName(activity.binding.accountNameInput.getText().toString());
                activity.initiateRequest.setWalletAccountNo(activity.loginResponse.getWalletAcc());
                // The timestamp is taken when the request is built, formatted with DateUtils' ISO
                // format.
                activity.initiateRequest.setDateTime(DateUtils.isoDateFormat.format(new Date()));
                KProgressHUD progressHud = DialogUtils.showProgress(activity);
                // The OTP is read again from the field, trimmed and passed through Crypto.encrypt,
                // then sent alongside the device ID and the request.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).initiateCardTransaction(Crypto.encrypt(((TextInputEditText)activity.binding.otpInput).getText().toString().trim()), activity.deviceId, activity.initiateRequest).enqueue(new CardTransferCallback(activity, progressHud));
                return;
            default:
                int initialValue2 = CardTransferActivity.INITIAL_VALUE;
                activity.finish();
                return;
        }
    }
}
