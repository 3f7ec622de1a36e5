/*
 * Handles the server's reply to a card-transaction initiate request made from
 * CardTransferActivity, reading and writing that activity's shared fields (initiateRequest,
 * notificationRequest, amountLimit, analytics, errorDialog). Every path first dismisses the
 * progress HUD. Errors log a zero-fee analytics event and show an error dialog. A successful code
 * triggers two fee checks and, if both pass, fills notificationRequest and opens a confirmation
 * dialog. An expired-session description or an unauthenticated reply sends the user back to login.
 */
package app.cardtransfer;

import retrofit2.Response;
import android.content.Intent;


import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionResponse;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.AppLogger;

public final class CardTransferCallback implements ErrorHandlingAdapter.MyCallback {
    public final CardTransferActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    public CardTransferCallback(CardTransferActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public final void exceptionError(String error) {
        progressHud.dismiss();
        // Failures carry no fee or code, so analytics gets 0.0 and null alongside the original
        // request.
        activity.analytics.logInitiateResponse(0.0, error, null, activity.initiateRequest);
        activity.errorDialog.showInfo(activity.getString(R.string.error_title), error);
    }

    @Override
    public final void platformError(String error) {
        progressHud.dismiss();
        activity.analytics.logInitiateResponse(0.0, error, null, activity.initiateRequest);
        activity.errorDialog.showInfo(activity.getString(R.string.error_title), error);
    }

    @Override
    public final void success(Response it) {
        progressHud.dismiss();
        if (it.body() != null) {
            // Success is a substring match on the code, and a null code falls to the failure
            // branch instead of throwing.
            if (((InitiateCardTransactionResponse) it.body()).getCode() != null && ((InitiateCardTransactionResponse) it.body()).getCode().contains(AppConstants.successCode)) {
                // The service fee returned by the server is kept in amountLimit, which both fee
                // checks and the confirmation row read.
                activity.amountLimit = ((InitiateCardTransactionResponse) it.body()).getFee();
                double amount = activity.initiateRequest.getAmount();

                double fee = activity.initiateRequest.getFee();
                // A non-zero agent fee must not be below the service fee
                if (fee != 0.0 && fee < activity.amountLimit) {
                    activity.errorDialog.showInfo(activity.getString(R.string.error_title), activity.getString(R.string.error_fee_exceeded) + DateUtils.formatAmount(activity.amountLimit));
                } else {
                    // The agent fee is capped at 21% of the amount: for 10000 the cap is 2100, so
                    // a fee of 2500 is rejected and 2000 passes. A zero fee skips the service-fee
                    // check and passes this one for any positive amount.
                    double percentageToCheck = amount * 0.21;

                    String message = "AGENT FEE - " + fee + "\n" + "SERVICE FEE - " + activity.amountLimit + "\n" + "PERCENTAGE - " + percentageToCheck;
                    AppLogger.Companion.debug(message);

                    if (fee > percentageToCheck){
                        activity.errorDialog.showInfo(activity.getString(R.string.error_title), "Your fee should not be greater than NGN" + DateUtils.formatAmount(percentageToCheck));
                    } else {
                        String tid = SharedPrefUtil.getStringPref("BASE_APP_TID");

                        // Built from the tran code, a dash, then stan and retrieval number joined
                        // with no separator. For tran code 21, stan 123 and retrieval 456 it
                        // becomes "21-123456".
                        String providerReference = activity.initiateRequest.getTranCode() + "-" + activity.initiateRequest.getStan() + activity.initiateRequest.getRetrievalNumber();

                        // notificationRequest is filled here so the listener started from the
                        // confirmation dialog finds it ready. Its beneficiary fields are read
                        // below but not set in this method.
                        activity.notificationRequest.setTranCode(activity.initiateRequest.getTranCode());
                        activity.notificationRequest.setAmount(activity.initiateRequest.getAmount());
                        activity.notificationRequest.setFee(activity.initiateRequest.getFee());
                        activity.notificationRequest.setProviderReference(providerReference);
                        activity.notificationRequest.setTransactionReference(activity.initiateRequest.getTransactionReference());
                        activity.notificationRequest.setNarration(activity.initiateRequest.getNarration());
                        activity.notificationRequest.setRetrievalNumber(activity.initiateRequest.getRetrievalNumber());
                        activity.notificationRequest.setRetrievalRefNumber(activity.initiateRequest.getRetrievalNumber());
                        activity.notificationRequest.setStan(activity.initiateRequest.getStan());
                        activity.notificationRequest.setTerminalId(tid);
                        activity.notificationRequest.setDateTime(DateUtils.formatTimestamp(new Date()));
                        activity.notificationRequest.setWalletAccount(activity.loginResponse.getWalletAcc());
                        activity.notificationRequest.setGeolocation(activity.deviceId);
                        // The phone and name fields are read now, at confirmation time, not when
                        // the initiate request was built.
                        activity.notificationRequest.setPhoneNo(((TextInputEditText) activity.binding.phoneInput).getText().toString());
                        activity.notificationRequest.setCustomerName(activity.binding.nameInput.getText().toString());
                        activity.notificationRequest.setTimeStamp(System.currentTimeMillis());

                        double tAmount = activity.notificationRequest.getAmount();
                        double tFee = activity.notificationRequest.getFee();
                        // The header shows amount plus agent fee, e.g. 10000 and 150 give NGN
                        // followed by the formatted 10150.
                        double totalAmount = tAmount + tFee;

                        // Map to store header information (Label to Value)
                        String userRole = activity.loginResponse.getUserRole();
                        // LinkedHashMap keeps insertion order, so rows appear in the dialog in the
                        // order they are put.
                        Map<String, String> headerMap = new LinkedHashMap<>();
                        headerMap.put(activity.getString(R.string.title_card_transaction), activity.getString(R.string.note_withdrawal));
                        headerMap.put(activity.getString(R.string.amount_prompt), "NGN" + DateUtils.formatAmount(totalAmount));
                        headerMap.put(activity.getString(R.string.beneficiary_account_hint), activity.notificationRequest.getBeneficiaryAccount());
                        headerMap.put(activity.getString(R.string.beneficiary_name_hint), activity.notificationRequest.getBeneficiaryName());
                        // Merchants and collection tellers don't see the service-fee row; every
                        // other role does.
                        if (!userRole.equals(UserRole.MERCHANT.name()) && !userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                            headerMap.put(activity.getString(R.string.withdrawal_service_fee), "NGN" + DateUtils.formatAmount(activity.amountLimit));
                        }

                        activity.getString(R.string.confirm_transaction);
                        // Show details dialog with the CardTransferResultListener
                        activity.errorDialog.showDetails(headerMap, new CardTransferResultListener(activity, 5));
                    }
                }

            } else {
                if (((InitiateCardTransactionResponse) it.body()).getDesc() != null && ((InitiateCardTransactionResponse) it.body()).getDesc().contains(AppConstants.expiredStatus)) {
                    // An expired-session description restarts login, and finishAffinity drops this
                    // activity and those beneath it in the task.
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finishAffinity();
                } else {
                    activity.errorDialog.showInfo(activity.getString(R.string.error_title), ((InitiateCardTransactionResponse) it.body()).getDesc());
                }
            }
            // Analytics runs for every non-null body, successful or not, after the dialogs or
            // navigation above. A null body skips it and shows nothing.
            activity.analytics.logInitiateResponse(((InitiateCardTransactionResponse) it.body()).getFee(), ((InitiateCardTransactionResponse) it.body()).getDesc(), ((InitiateCardTransactionResponse) it.body()).getCode(), activity.initiateRequest);
        }
    }

    @Override
    public final void unauthenticated(Response it) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }


}
