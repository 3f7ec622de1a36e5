/*
 * Handles clicks on the card purchase screen, with the behaviour chosen by id: id 0 closes the
 * screen, and any other id starts a purchase. A purchase needs the configured terminal ID to match
 * the base app TID and the entered amount to be at least 1.0. It then fills
 * activity.initiateRequest and sends it, with InitiateTransactionCallback handling the reply, and
 * copies the same references into activity.notificationRequest. That notification request lives on
 * the activity and is what PurchaseDialogListener and CardTransactionTask later read, print and
 * store.
 */
package app.cardpurchase;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;
import reference.ReferenceGenerator;

import java.util.Date;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int id;
    public final CardPurchaseActivity activity;

    public PurchaseClickListener(CardPurchaseActivity cardPurchaseActivity, int id) {
        this.id = id;
        this.activity = cardPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                activity.finish();
                return;
            default:
                {
                    // Only the terminal info ID is trimmed, while the stored base app TID is
                    // compared as stored and case is ignored. So " T1 " matches "t1", but "T1"
                    // does not match " T1 ".
                    String terminalId = SharedPrefUtil.getTerminalInfo().getTerminalId();
                    String baseAppTid = SharedPrefUtil.getString("BASE_APP_TID");
                    if (terminalId != null && !terminalId.isEmpty()) {
                        terminalId = terminalId.trim();
                    }
                    // A null or empty terminal ID falls through to the mismatch dialog in the else
                    // branch, and so does a null base app TID, because equalsIgnoreCase(null) is
                    // false.
                    if (terminalId != null && !terminalId.isEmpty() && terminalId.equalsIgnoreCase(baseAppTid)) {
                        // Amounts below 1.0 are rejected: 0.99 shows the too-small error and
                        // nothing is sent, while 1.00 proceeds.
                        if (((AmountEditText) activity.binding.amountInput).getNumericValue() < 1.0) {
                            activity.dialogHelper.showError(activity.getString(R.string.title_alert), activity.getString(R.string.msg_amount_too_small));
                        } else {
                            String customerType = activity.terminalProfile.getCustomerType();
                            String notificationDateTime = "";
                            // Both references come from ReferenceGenerator.randomNumber, with 12
                            // and 6 as the first argument. They are regenerated on every click, so
                            // pressing again never reuses an earlier reference.
                            String retrievalNumber = ReferenceGenerator.randomNumber(12, "");
                            String stan = ReferenceGenerator.randomNumber(6, "");
                            String tid = SharedPrefUtil.getString("BASE_APP_TID");
                            double numericValue = ((AmountEditText) activity.binding.amountInput).getNumericValue();
                            EntityType type = EntityType.ANL;
                            // A customer type of exactly "MERCHANT" gives PAY, and any other
                            // value, including a different case, gives CAWD. The same test also
                            // picks the narration string.
                            String tranCode = (customerType.equals("MERCHANT") ? TranCodes.PAY : TranCodes.CAWD).name();
                            String transactionReference = ReferenceGenerator.transactionReference(
                                    (customerType.equals("MERCHANT") ? TranCodes.PAY : TranCodes.CAWD).name(),
                                    retrievalNumber, stan);
                            activity.narration = activity.getString(customerType.equals("MERCHANT") ? R.string.label_card_purchase : R.string.label_card_withdrawal);
                            String accountNo = activity.terminalProfile.getAccountNo();
                            (activity.initiateRequest = new InitiateCardTransactionRequest()).setTranCode(tranCode);
                            activity.initiateRequest.setCurrency(activity.terminalProfile.getCcy());
                            activity.initiateRequest.setAmount(numericValue);
                            activity.initiateRequest.setTransactionReference(transactionReference);
                            activity.initiateRequest.setNarration(activity.narration);
                            activity.initiateRequest.setRetrievalNumber(retrievalNumber);
                            activity.initiateRequest.setRetrievalRefNumber(retrievalNumber);
                            activity.initiateRequest.setStan(stan);
                            // The terminal ID in the body is the base app TID, while the call
                            // below passes the terminal profile's ID as its first argument.
                            activity.initiateRequest.setTerminalId(tid);
                            activity.initiateRequest.setBeneficiaryAccount(accountNo);
                            activity.initiateRequest.setBeneficiaryName(activity.terminalProfile.getBusinessName());
                            activity.initiateRequest.setWalletAccountNo(activity.terminalProfile.getAccountNo());
                            InitiateCardTransactionRequest initiateRequest = activity.initiateRequest;
                            Date date = new Date();
                            initiateRequest.setDateTime(DateUtils.requestFormat.format(date));
                            InitiateCardTransactionRequest request = activity.initiateRequest;
                            // The progress indicator stored here is the one that
                            // InitiateTransactionCallback dismisses when the reply arrives.
                            activity.progressHud = DialogUtils.showProgress(activity);
                            // enqueue returns at once, so the notification request below is filled
                            // while the initiate call is still in flight.
                            RetrofitInstance.createServiceWithAuth(MerchantApi.class)
                                    .initiateCardPurchaseTransaction(activity.terminalProfile.getTerminalId(), "en", activity.deviceId, request)
                                    .enqueue(new InitiateTransactionCallback(activity, request));
                            String notificationTid = SharedPrefUtil.getString("BASE_APP_TID");
                            // The provider reference is the tran code, a dash, then the STAN and
                            // the retrieval number with no separator: PAY, 123456 and 987654321098
                            // give PAY-123456987654321098.
                            String providerReference = activity.initiateRequest.getTranCode() + "-"
                                    + activity.initiateRequest.getStan() + activity.initiateRequest.getRetrievalNumber();
                            activity.notificationRequest.setTranCode(activity.initiateRequest.getTranCode());
                            activity.notificationRequest.setAmount(activity.initiateRequest.getAmount());
                            activity.notificationRequest.setProviderReference(providerReference);
                            activity.notificationRequest.setTransactionReference(activity.initiateRequest.getTransactionReference());
                            activity.notificationRequest.setNarration(activity.initiateRequest.getNarration());
                            activity.notificationRequest.setRetrievalNumber(activity.initiateRequest.getRetrievalNumber());
                            activity.notificationRequest.setRetrievalRefNumber(activity.initiateRequest.getRetrievalNumber());
                            activity.notificationRequest.setStan(activity.initiateRequest.getStan());
                            activity.notificationRequest.setTerminalId(notificationTid);
                            PostCardTranNotificationRequest notificationRequest = activity.notificationRequest;
                            Date notificationDate = new Date();
                            // If formatting throws, the stack trace is printed and the date time
                            // stays the empty string set above, so purchase setup carries on.
                            try {
                                notificationDateTime = DateUtils.notificationFormat.format(notificationDate);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            notificationRequest.setDateTime(notificationDateTime);
                            activity.notificationRequest.setWalletAccount(activity.terminalProfile.getAccountNo());
                            activity.notificationRequest.setBeneficiaryAccount(activity.terminalProfile.getAccountNo());
                            activity.notificationRequest.setTimeStamp(System.currentTimeMillis());
                            activity.notificationRequest.setBeneficiaryName(activity.terminalProfile.getBusinessName());
                            // The geolocation field is given the activity's sessionId as is.
                            activity.notificationRequest.setGeolocation(activity.sessionId);
                            // The phone number is set only when the field's text is non-null, and
                            // an empty field still sets an empty string.
                            if (((TextInputEditText) activity.binding.phoneInput).getText() != null) {
                                activity.notificationRequest.setPhoneNo(String.valueOf(((TextInputEditText) activity.binding.phoneInput).getText()));
                            }
                        }
                    } else {
                        // The message is formatted with the base app TID first and the terminal ID
                        // second, and listener id 5 closes the screen when the positive button is
                        // pressed.
                        activity.dialogHelper.showDialog(activity.getString(R.string.title_alert),
                                activity.getString(R.string.msg_terminal_mismatch, baseAppTid, terminalId), activity.getString(R.string.btn_ok),
                                null, new PurchaseDialogListener(activity, 5));
                    }
                    return;
                }
        }
    }
}
