/*
 * Handles clicks on the card chargeback form, with actionId choosing what each click does. Ids 0
 * and 1 both open the bank picker, 3 passes the date field to SnackbarUtils.showSnackbar, and any
 * other id closes the screen. Id 2 checks the form fields in a fixed order and stops at the first
 * failure with an alert. For the "OLD" source it also checks transaction fields and copies them
 * into the activity's chargeBackIntent. It then builds a CardDisputeRequest from chargeBackIntent,
 * the form and the stored session, and sends it through MerchantApi. ChargebackSubmitCallback
 * handles the reply.
 */
package app.chargeback;

import com.welvodex.anp3.R;
import picker.SelectionDialog;

import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.transfer.CardDisputeRequest;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import views.SnackbarUtils;

public final class CardChargebackClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick a branch in onClick. Values outside 0
     * to 3 fall to the default branch.
     */
    public final int actionId;
    public final CardChargebackActivity activity;

    public CardChargebackClickListener(CardChargebackActivity cardChargebackActivity, int i) {
        this.actionId = i;
        this.activity = cardChargebackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardChargebackActivity cardChargebackActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // A null bankPicker makes the click do nothing rather than throw.
                SelectionDialog selectionDialog = cardChargebackActivity.bankPicker;
                if (selectionDialog != null) {
                    selectionDialog.show();
                    return;
                }
                return;
            case 1:
                SelectionDialog selectionDialog2 = cardChargebackActivity.bankPicker;
                if (selectionDialog2 != null) {
                    selectionDialog2.show();
                    return;
                }
                return;
            case 2:
                // All fields are read as text at the moment of the click, before any check runs.
                String customerName = cardChargebackActivity.binding.customerNameInput.getText().toString();
                String mobileNo = cardChargebackActivity.binding.mobileNoInput.getText().toString();
                String email = cardChargebackActivity.binding.emailInput.getText().toString();
                String bankName = cardChargebackActivity.binding.bankNameInput.getText().toString();
                String accountNo = cardChargebackActivity.binding.accountNoInput.getText().toString();
                String accountName = cardChargebackActivity.binding.accountNameInput.getText().toString();
                // Only the "OLD" source reads and checks the transaction inputs. For any other
                // source these inputs are skipped, and the request later takes whatever
                // chargeBackIntent already holds.
                if (cardChargebackActivity.fromSource.equals("OLD")) {
                    String rrn = cardChargebackActivity.binding.rrnInput.getText().toString();
                    String stan = cardChargebackActivity.binding.stanInput.getText().toString();
                    String date = cardChargebackActivity.binding.dateInput.getText().toString();
                    String maskedPan = cardChargebackActivity.binding.maskedPanInput.getText().toString();
                    String responseCode = cardChargebackActivity.binding.responseCodeInput.getText().toString();
                    // Checks the parsed numeric value rather than the text, so both 0 and negative
                    // amounts are refused.
                    if (cardChargebackActivity.binding.amountInput.getNumericValue() <= 0) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Amount field cannot be empty");
                        return;
                    }
                    // The RRN and STAN checks are lower bounds on length. An 11-character RRN
                    // fails, and any of 12 or more passes; likewise STAN needs at least 6.
                    if (rrn.length() < 12) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "RRN should be 12 digits");
                        return;
                    }
                    if (stan.length() < 6) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "STAN should be 6 digits");
                        return;
                    }
                    if (date.isEmpty()) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "DATE field cannot be empty");
                        return;
                    }
                    // Accepts lengths 14 through 16 inclusive. For example, 13 or 17 characters
                    // are refused.
                    if (maskedPan.length() < 14 || maskedPan.length() > 16) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Masked PAN length is not valid");
                        return;
                    }
                    // Refuses a code of "00" and an empty code. Any other non-empty code, such as
                    // "51", is accepted.
                    if (responseCode.equals("00")) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Response code 00 cannot be raised as chargeback");
                        return;
                    }
                    if (responseCode.isEmpty()) {
                        DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Response Code field cannot be empty");
                        return;
                    }
                    // These writes happen only after all seven transaction checks pass. A later
                    // failure in the customer checks still leaves them written into
                    // chargeBackIntent. The amount is stored as the string form of the numeric
                    // value, and the response message is always "Failed".
                    cardChargebackActivity.chargeBackIntent.setAmount(String.valueOf(cardChargebackActivity.binding.amountInput.getNumericValue()));
                    cardChargebackActivity.chargeBackIntent.setRrn(rrn);
                    cardChargebackActivity.chargeBackIntent.setStan(stan);
                    cardChargebackActivity.chargeBackIntent.setDate(date);
                    cardChargebackActivity.chargeBackIntent.setResponseMessage("Failed");
                    cardChargebackActivity.chargeBackIntent.setMaskedPan(maskedPan);
                    cardChargebackActivity.chargeBackIntent.setResponseCode(responseCode);
                }
                // The customer and bank checks apply to every source and run after the transaction
                // checks, so an "OLD" form reports transaction errors first.
                if (customerName.isEmpty()) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Customer name field cannot be empty");
                    return;
                }
                // The mobile number needs at least 11 characters; for example, a 10-digit number
                // stops here.
                if (mobileNo.length() < 11) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Mobile No field cannot be empty");
                    return;
                }
                if (email.isEmpty()) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Email address field cannot be empty");
                    return;
                }
                if (bankName.isEmpty()) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Please select a bank");
                    return;
                }
                // The account number needs at least 10 characters, so "123456789" is refused.
                if (accountNo.length() < 10) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Account no cannot be less than 10");
                    return;
                }
                if (accountName.isEmpty()) {
                    DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), "Account name field cannot be empty");
                    return;
                }
                // Both the login info and the terminal profile are loaded, and the USER_DID_LOGIN
                // flag then decides which one supplies the username, merchant code and wallet
                // account.
                LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
                // The stored "x-terminal-id" always goes into the request body, whatever the login
                // state.
                String prefTerminalId = SharedPrefUtil.getStringPref("x-terminal-id");
                String deviceSerialNumber = DialogUtils.getDeviceSerialNumber(cardChargebackActivity.getApplicationContext());
                String username;
                String merchantCode;
                String walletAcc;
                // Logged-in users take their details from the login response, others from the terminal profile
                if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN")) {
                    username = loginInfo.getUsername();
                    merchantCode = loginInfo.getMerchantCode();
                    walletAcc = loginInfo.getWalletAcc();
                } else {
                    username = terminalProfile.getUsername();
                    merchantCode = terminalProfile.getMerchantCode();
                    // For terminal-profile users, the wallet account is the profile's account
                    // number.
                    walletAcc = terminalProfile.getAccountNo();
                }
                // The request mixes chargeBackIntent values, form fields and session details.
                // Comment and ticket type are fixed strings, and title and ticket detail are sent
                // as null.
                CardDisputeRequest cardDisputeRequest = new CardDisputeRequest();
                cardDisputeRequest.setRrn(cardChargebackActivity.chargeBackIntent.getRrn());
                cardDisputeRequest.setStan(cardChargebackActivity.chargeBackIntent.getStan());
                cardDisputeRequest.setMaskedPan(cardChargebackActivity.chargeBackIntent.getMaskedPan());
                cardDisputeRequest.setTerminalId(prefTerminalId);
                cardDisputeRequest.setSerialNo(deviceSerialNumber);
                cardDisputeRequest.setAmount(cardChargebackActivity.chargeBackIntent.getAmount());
                cardDisputeRequest.setResponseCode(cardChargebackActivity.chargeBackIntent.getResponseCode());
                cardDisputeRequest.setResponseMsg(cardChargebackActivity.chargeBackIntent.getResponseMessage());
                cardDisputeRequest.setComment("Card Dispute");
                cardDisputeRequest.setMobileNo(mobileNo);
                cardDisputeRequest.setEmail(email);
                cardDisputeRequest.setBankAccountNo(accountNo);
                cardDisputeRequest.setAccountName(accountName);
                // The bank code comes from the activity's finEntityCode field, not from the bank
                // name text typed or shown in the form.
                cardDisputeRequest.setBankCode(cardChargebackActivity.finEntityCode);
                cardDisputeRequest.setBankName(bankName);
                cardDisputeRequest.setCustomersName(customerName);
                cardDisputeRequest.setTicketType("Card Chargeback");
                cardDisputeRequest.setTitle(null);
                cardDisputeRequest.setTicketDetail(null);
                cardDisputeRequest.setUsername(username);
                cardDisputeRequest.setWalletAccountNo(walletAcc);
                cardDisputeRequest.setMerchantCode(merchantCode);
                // Created here and handed to ChargebackSubmitCallback, whose every callback method
                // dismisses it.
                KProgressHUD progressHud = DialogUtils.createProgressHud(cardChargebackActivity);
                LoginResponse loginInfo2 = SharedPrefUtil.getLoginInfo();
                String deviceSerialNumber2 = DialogUtils.getDeviceSerialNumber(cardChargebackActivity.getApplicationContext());
                String terminalId;
                // The terminal id passed to saveCardDispute alongside the body follows the login
                // flag. It is the logged-in user's id, or else the stored "x-terminal-id".
                if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN")) {
                    terminalId = loginInfo2.getTerminalId();
                } else {
                    terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
                }
                // The reply is delivered to ChargebackSubmitCallback, which closes this screen
                // only when the code is "000".
                RetrofitInstance.createService(MerchantApi.class).saveCardDispute(terminalId, deviceSerialNumber2, cardDisputeRequest).enqueue(new ChargebackSubmitCallback(cardChargebackActivity, progressHud));
                return;
            case 3:
                // The activity and the date input are handed to SnackbarUtils.showSnackbar, which
                // decides what is shown.
                SnackbarUtils.showSnackbar(cardChargebackActivity, cardChargebackActivity.binding.dateInput);
                return;
            default:
                int i = CardChargebackActivity.INITIAL_VALUE;
                // Any id not listed above, such as 4, simply closes the chargeback screen.
                cardChargebackActivity.finish();
                return;
        }
    }
}
