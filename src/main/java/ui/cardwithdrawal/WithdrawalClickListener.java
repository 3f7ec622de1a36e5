/*
 * Click handler for the withdrawal screen. Action 0 closes the activity; any other action
 * validates the input and builds an initiate request. The stored mapped terminal id must match the
 * base app terminal id; then the amount is checked against 1 and the configured limits, and a hard
 * token is required when due. activity.initiateRequest is filled with a freshly generated
 * retrieval number and stan and a role-based tran code. Merchants and collection tellers go
 * straight to the summary; other roles send the request, and WithdrawalCallback handles the reply.
 */
package ui.cardwithdrawal;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import reference.ReferenceGenerator;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final int action;
    public final CardWithdrawalActivity activity;

    public WithdrawalClickListener(CardWithdrawalActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int i = CardWithdrawalActivity.DEFAULT_CODE;
                this.activity.finish();
                return;
            }
            default: {
                int i = CardWithdrawalActivity.DEFAULT_CODE;
                CardWithdrawalActivity cardWithdrawalActivity = this.activity;
                cardWithdrawalActivity.getClass();
                SharedPrefUtil.instance.getClass();
                String mappedTerminalId = SharedPrefUtil.getTerminalId();
                SharedPrefUtil.instance.getClass();
                String baseAppTid = SharedPrefUtil.getStringPref("BASE_APP_TID");
                // Only the mapped id is trimmed; the base app id is compared as stored, so
                // surrounding spaces in it make the two differ.
                if (mappedTerminalId != null && !mappedTerminalId.isEmpty()) {
                    mappedTerminalId = mappedTerminalId.trim();
                }
                // Case is ignored; a null or empty mapped id, or a null base id, falls through to
                // the registration confirmation at the end.
                if (mappedTerminalId != null && !mappedTerminalId.isEmpty() && mappedTerminalId.equalsIgnoreCase(baseAppTid)) {
                    double enteredAmount = ((AmountEditText) cardWithdrawalActivity.binding.amount).getNumericValue();
                    // Amounts below 1 are rejected, e.g. 0.5 shows the valid-amount prompt; a null
                    // transactionLimitInfo skips the minimum and maximum checks that follow.
                    if(enteredAmount < 1) {
                        cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), cardWithdrawalActivity.getString(R.string.valid_amount_prompt));
                        return;
                    }
                    TransactionLimitInfo transactionLimit = cardWithdrawalActivity.transactionLimitInfo;
                    if(transactionLimit != null) {
                        if (enteredAmount < transactionLimit.getMinLimit()) {
                            cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), "Your minimum transaction limit is \u20a6" +DateUtils.formatAmount(cardWithdrawalActivity.transactionLimitInfo.getMinLimit()));
                            return;
                        } else if (enteredAmount > cardWithdrawalActivity.transactionLimitInfo.getMaxLimit() && !cardWithdrawalActivity.twoFactorType.equals("HARD_TOKEN")) {
                            cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), cardWithdrawalActivity.getString(R.string.transaction_limit_prompt) + " " + DateUtils.formatAmount(cardWithdrawalActivity.transactionLimitInfo.getMaxLimit()));
                            return;
                        }
                    }
                    cardWithdrawalActivity.actionHelper.getClass();
                    EntityType entityType = EntityType.ANL;
                    // Token checks start at hardTokenLimit itself; e.g. with a limit of 50000, an
                    // amount of 50000 needs a token of at least 6 trimmed characters, while 49999
                    // needs none.
                    if(cardWithdrawalActivity.twoFactorType.equals("HARD_TOKEN") && enteredAmount >= cardWithdrawalActivity.hardTokenLimit) {
                        if (cardWithdrawalActivity.binding.token.getText().toString().trim().isEmpty()) {
                            cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), cardWithdrawalActivity.getString(R.string.enter_token));
                            return;
                        }
                        if (cardWithdrawalActivity.binding.token.getText().toString().trim().length() < 6) {
                            cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), cardWithdrawalActivity.getString(R.string.valid_token));
                            return;
                        }
                    }
                    String userRole = cardWithdrawalActivity.user.getUserRole();
                    String userRole2 = cardWithdrawalActivity.user.getUserRole();
                    // Both numbers are generated on every click, so a repeated click produces a
                    // new transaction reference.
                    String retrievalNumber = ReferenceGenerator.generateNumber(12, "");
                    String stan = ReferenceGenerator.generateNumber(6, "");
                    SharedPrefUtil.instance.getClass();
                    String baseAppTid2 = SharedPrefUtil.getStringPref("BASE_APP_TID");
                    // The amount is read again from the same field rather than reusing
                    // enteredAmount, so it is the value that has just passed validation.
                    double amount = ((AmountEditText) cardWithdrawalActivity.binding.amount).getNumericValue();
                    cardWithdrawalActivity.actionHelper.getClass();
                    // MERCHANT users get PAY and every other role gets CAWD; the same choice
                    // prefixes the reference built from the retrieval number and stan.
                    String tranCode = (userRole2.equals(UserRole.MERCHANT.name()) ? TranCodes.PAY : TranCodes.CAWD).name();
                    String transactionReference = ReferenceGenerator.buildReference((userRole2.equals(UserRole.MERCHANT.name()) ? TranCodes.PAY : TranCodes.CAWD).name(), retrievalNumber, stan);
                    // accountNumber holds a label here, the business name string for merchants or
                    // the my-accounts string for others, and it becomes the narration.
                    cardWithdrawalActivity.accountNumber = userRole2.equals(UserRole.MERCHANT.name()) ? cardWithdrawalActivity.getString(R.string.business_name) : cardWithdrawalActivity.getString(R.string.my_accounts);
                    String walletAcc = cardWithdrawalActivity.user.getWalletAcc();
                    cardWithdrawalActivity.user.getFullname();
                    cardWithdrawalActivity.actionHelper.getClass();
                    String businessName = cardWithdrawalActivity.user.getBusinessName();
                    InitiateCardTransactionRequest initiateCardTransactionRequest = new InitiateCardTransactionRequest();
                    // Each click replaces initiateRequest, so showSummary and the network call
                    // both read this new request and not an earlier one.
                    cardWithdrawalActivity.initiateRequest = initiateCardTransactionRequest;
                    initiateCardTransactionRequest.setTranCode(tranCode);
                    cardWithdrawalActivity.initiateRequest.setCurrency(cardWithdrawalActivity.user.getCcy());
                    cardWithdrawalActivity.initiateRequest.setAmount(amount);
                    cardWithdrawalActivity.initiateRequest.setTransactionReference(transactionReference);
                    cardWithdrawalActivity.initiateRequest.setNarration(cardWithdrawalActivity.accountNumber);
                    cardWithdrawalActivity.initiateRequest.setRetrievalNumber(retrievalNumber);
                    // The one retrieval number fills both retrieval fields.
                    cardWithdrawalActivity.initiateRequest.setRetrievalRefNumber(retrievalNumber);
                    cardWithdrawalActivity.initiateRequest.setStan(stan);
                    // The terminal id sent is the base app id, which at this point equals the
                    // trimmed mapped id when case is ignored.
                    cardWithdrawalActivity.initiateRequest.setTerminalId(baseAppTid2);
                    cardWithdrawalActivity.initiateRequest.setBeneficiaryAccount(walletAcc);
                    cardWithdrawalActivity.initiateRequest.setBeneficiaryName(businessName);
                    cardWithdrawalActivity.initiateRequest.setWalletAccountNo(cardWithdrawalActivity.user.getWalletAcc());
                    InitiateCardTransactionRequest initiateRequestTwo = cardWithdrawalActivity.initiateRequest;
                    Date currentData = new Date();
                    // DateTime is the click time, formatted with DateUtils.isoDateFormat.
                    initiateRequestTwo.setDateTime(DateUtils.isoDateFormat.format(currentData));
                    // MERCHANT and COLLECTION_TELLER skip the initiate call, so no server fee is
                    // put on notificationRequest for them on this path.
                    if (userRole.equals(UserRole.MERCHANT.name()) || userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                        cardWithdrawalActivity.showSummary();
                        return;
                    }
                    InitiateCardTransactionRequest request = cardWithdrawalActivity.initiateRequest;
                    // Every WithdrawalCallback path dismisses this progress dialog.
                    cardWithdrawalActivity.dialogHelper.showProgress();
                    SharedPrefUtil.instance.getClass();
                    String geolocation = SharedPrefUtil.getStringPref("GEOLOCATION");
                    // Sent with a null first argument and the stored geolocation; enqueue is
                    // asynchronous, so onClick returns before the reply arrives.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).initiateCardTransaction(null,geolocation, request).enqueue(new WithdrawalCallback(cardWithdrawalActivity, request));
                    return;
                }
                // Mismatch path: the message is formatted with the base and mapped ids, and action
                // 3 falls to the default branch of WithdrawalDialogListener, so a positive click
                // finishes the activity.
                String message = cardWithdrawalActivity.getString(R.string.register_confirmation, new Object[]{baseAppTid, mappedTerminalId});
                cardWithdrawalActivity.dialogHelper.showConfirmation(cardWithdrawalActivity.getString(R.string.error), message, cardWithdrawalActivity.getString(R.string.setup_notice), null, new WithdrawalDialogListener(cardWithdrawalActivity, 3));
                return;
            }
        }
    }
}
