/*
 * Routes callbacks from several unrelated screens through one class: the int `kind` picks a
 * branch, and each branch casts `target` to the screen type it expects. A mismatched
 * `kind`/`target` pair fails with a ClassCastException at the first cast. Every `switch` ends in a
 * `default` branch, so any unlisted `kind` reaches the screen type of that default. The branches
 * work by writing fields on the target screen and then calling that screen's own methods:
 * rebinding status details, launching the card status screen, or returning an encrypted PIN. The
 * date, bank-item, navigation and refresh methods do not look at `kind`.
 */
package app.billpayment;

import android.content.Intent;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;

import app.loan.ui2.DispatchRunnable;
import app.notification.NotificationLogCallback;
import app.onboarding.RegisterResponseCallback;
import crypto.Crypto;
import reference.ReferenceGenerator;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.model.billpayment.dto.AirtimeTopUpRequest;
import com.welvodex.anp3.data.model.billpayment.dto.PaymentData;
import com.welvodex.anp3.data.model.billpayment.dto.PostBillRequest;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.billpayment.PaybillsEnterAgentPinActivity;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.cardtransaction.status.CardTransactionStatusActivity;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceListingActivity;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.ui.transfer.TransferStatusActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DataCallback;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Date;
import com.google.android.material.navigation.NavigationBarView;
import com.mukesh.OnOtpCompletionListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import selection.BankItem;
import selection.ItemSelectListener;

/**
 * Callback shared by several screens; {@code kind} selects which
 * branch runs against {@code target}.
 */
public final class ActionDispatcher implements
        DataCallback,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        NavigationBarView.OnItemSelectedListener,
        OnOtpCompletionListener,
        AppDatePicker,
        ItemSelectListener {

    /** Selects the branch to run. */
    public final int kind;
    /** Object the callback acts on. */
    public final Object target;

    /**
     * Both values are fixed at construction, and nothing checks here that `target` is of the type
     * the branches cast it to.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Status-check result: shows the refreshed transaction details.
    @Override
    public void onResult(Data result) {
        // Kind 0 rebinds a bill payment status screen and kind 16 rebinds a transfer status
        // screen; any other kind is cast to the entity bank transfer status screen. For example,
        // kind 3 reaching this method would be cast to EntityBankTransferStatusActivity.
        switch (kind) {
            case 0: {
                final BillPaymentStatusActivity activity = (BillPaymentStatusActivity) target;
                // The flag and the new result are set before rebinding, so showTransactionStatus
                // works from the refreshed data.
                activity.retried = true;
                activity.response = result;
                // The container is emptied first, so the status method that follows fills it
                // starting from no rows.
                activity.binding.detailsContainer.removeAllViews();
                activity.showTransactionStatus();
                return;
            }
            case 16: {
                final TransferStatusActivity activity = (TransferStatusActivity) target;
                activity.agentMode = true;
                activity.transferResponse = result;
                activity.binding.detailsContainer.removeAllViews();
                activity.bindDetails();
                return;
            }
            default: {
                final EntityBankTransferStatusActivity activity = (EntityBankTransferStatusActivity) target;
                activity.canRetry = true;
                activity.transferResponse = result;
                activity.binding.detailsContainer.removeAllViews();
                activity.showStatus();
                return;
            }
        }
    }

    /**
     * Opens CardTransactionStatusActivity with the screen's notificationRequest and then finishes
     * the current screen. Kind 3 uses the purchase screen, kind 5 the transfer screen, and any
     * other kind the withdrawal screen. If that screen's flag is set, the intent also gets `from`
     * = "REPUSH_TRANSACTIONS".
     */
    public void relaunchCardStatus() {
        switch (kind) {
            case 3: {
                final CardPurchaseActivity activity = (CardPurchaseActivity) target;
                final Intent intent = new Intent(activity, CardTransactionStatusActivity.class);
                intent.putExtra("POST_CARD_TRAN_NOTIFICATION", activity.notificationRequest);
                if (activity.isProcessing) {
                    intent.putExtra("from", "REPUSH_TRANSACTIONS");
                    // The flag is cleared before launching, so a later call on the same screen
                    // starts the status screen without the REPUSH_TRANSACTIONS marker.
                    activity.isProcessing = false;
                }
                activity.startActivity(intent);
                // finish() follows startActivity(), so the card form leaves the back stack and
                // back from the status screen does not return to it.
                activity.finish();
                return;
            }
            case 5: {
                final CardTransferActivity activity = (CardTransferActivity) target;
                final Intent intent = new Intent(activity, CardTransactionStatusActivity.class);
                intent.putExtra("POST_CARD_TRAN_NOTIFICATION", activity.notificationRequest);
                if (activity.isSubmitting) {
                    intent.putExtra("from", "REPUSH_TRANSACTIONS");
                    activity.isSubmitting = false;
                }
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                final CardWithdrawalActivity activity = (CardWithdrawalActivity) target;
                // Only the withdrawal branch dismisses a progress dialog before leaving.
                activity.dialogHelper.dismissProgress();
                final Intent intent = new Intent(activity, CardTransactionStatusActivity.class);
                intent.putExtra("POST_CARD_TRAN_NOTIFICATION", activity.notificationRequest);
                if (activity.finished) {
                    intent.putExtra("from", "REPUSH_TRANSACTIONS");
                    activity.finished = false;
                }
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }

    /**
     * The picked date string is not passed on; the listing just reloads.
     */
    @Override
    public void onDatePicked(String date) {
        ((CashRemittanceListingActivity) target).loadRemittances();
    }

    @Override
    public void onItemSelected(BankItem item) {
        // Here `target` is a RegisterResponseCallback rather than a screen, and the screen is read
        // from its `activity` field. The chosen item's name fills the selection input and the
        // dialog is closed.
        final CreateAccountActivity2 activity = ((RegisterResponseCallback) target).activity;
        activity.binding.selectionInput.setText(item.name);
        activity.selectionDialog.dismiss();
    }

    @Override
    public void onOtpCompleted(String otp) {
        // Kind 1 handles the agent PIN screen for bill payments; any other kind treats `target` as
        // EnterPinActivity and returns the encrypted PIN.
        switch (kind) {
            case 1: {
                final PaybillsEnterAgentPinActivity activity = (PaybillsEnterAgentPinActivity) target;
                DialogUtils.showProgress(activity);
                // The PIN is encrypted from the digits collected in pinBuffer.
                final String pinHash = Crypto.encrypt(activity.pinBuffer.toString());
                final String transactionType = activity.from;
                // `from` chooses the branch: "PAY_BILL" builds a PostBillRequest, "Airtime TopUp"
                // builds an AirtimeTopUpRequest, and any other value builds neither. `from` must
                // be non-null, or equals() throws a NullPointerException.
                if (!transactionType.equals("PAY_BILL")) {
                    if (transactionType.equals("Airtime TopUp")) {
                        // Device id, currency, entity code and wallet account all come from the
                        // stored login info.
                        final String geolocation = AppController.getInstance().getCurrentLocation(activity);
                        final String deviceId = SharedPrefUtil.getLoginInfo().getDeviceID();
                        final String currency = SharedPrefUtil.getLoginInfo().getCcy();
                        final String entityCode = SharedPrefUtil.getLoginInfo().getEntityCode();
                        final String accountNumber = SharedPrefUtil.getLoginInfo().getWalletAcc();
                        final AirtimeTopUpRequest topUp = new AirtimeTopUpRequest();
                        topUp.setAccountNo(accountNumber);
                        // This request carries whatever transactionId the screen holds on entry,
                        // because the regeneration below runs only after this branch.
                        topUp.setExternalRefNo(activity.transactionId);
                        topUp.setDeviceId(deviceId);
                        topUp.setMobileNo(activity.phoneNum);
                        topUp.setTranCode(TranCodes.TOPUP.name());
                        topUp.setBillerCode(activity.billerCode);
                        topUp.setCustomerName(activity.customerName);
                        topUp.setGeolocation(geolocation);
                        topUp.setEntityCode(entityCode);
                        // `amount` must parse as a decimal, e.g. "1500.50" gives 1500.5. A null
                        // value throws a NullPointerException and non-numeric text throws a
                        // NumberFormatException.
                        topUp.setAmount(Double.parseDouble(activity.amount));
                        topUp.setCcy(currency);
                        final Date now = new Date();
                        // The transaction date is the moment the request is built, formatted with
                        // the shared DateUtils.dateFormat.
                        topUp.setTranDate(DateUtils.dateFormat.format(now));
                        topUp.setNarration(activity.narration);
                        topUp.setPaymentMethod("CASH");
                        topUp.setChannelType("MOBILE");
                    }
                } else {
                    final ArrayList<PaymentData> list = new ArrayList<PaymentData>();
                    String key;
                    String value;
                    // The bill category picks the single key/value pair sent as payment data.
                    // "Cable Tv Subscription" gives the smart card label and number, "Electricity
                    // Bill" the meter label and number, and "Betting" the literal key "Betting
                    // Account No" with the betting account. Any other category gives the phone
                    // label and phone number. For example, "Electricity Bill" yields one entry
                    // (meter label, meterNum).
                    if (activity.billCategory.equals("Cable Tv Subscription")) {
                        key = activity.getString(R.string.smart_card_num);
                        value = activity.smartCardNum;
                    } else if (activity.billCategory.equals("Electricity Bill")) {
                        key = activity.getString(R.string.meter_num);
                        value = activity.meterNum;
                    } else if (activity.billCategory.equals("Betting")) {
                        value = activity.bettingAccountNo;
                        key = "Betting Account No";
                    } else {
                        key = activity.getString(R.string.label_phone_number);
                        value = activity.phoneNum;
                    }
                    list.add(new PaymentData(key, value));
                    final LoginResponse info = SharedPrefUtil.getLoginInfo();
                    final String geolocation2 = AppController.getInstance().getCurrentLocation(activity);
                    // Only "Internet Subscription" uses the TOPUP code; every other category, e.g.
                    // "Betting", uses BILL. The reference is generated from that code's name, the
                    // screen's nonce and its sessionId.
                    activity.transactionId = ReferenceGenerator.generate(
                            (activity.billCategory.equals("Internet Subscription") ? TranCodes.TOPUP : TranCodes.BILL).name(),
                            activity.nonce,
                            activity.sessionId);
                    timber.log.Timber.d("externalRefNo=> %s", new Object[]{activity.transactionId});
                    final PostBillRequest payBill = new PostBillRequest();
                    // The bill reference repeats the value chosen for the payment data, e.g.
                    // meterNum for an electricity bill.
                    payBill.setBillRefNo(value);
                    payBill.setAccountNo(info.getWalletAcc());
                    payBill.setProductCode(activity.productCode);
                    payBill.setExternalRefNo(activity.transactionId);
                    payBill.setDeviceId(info.getDeviceID());
                    payBill.setMobileNo(activity.phoneNum);
                    // The tran code is chosen by the same rule as the reference above, so both
                    // always agree for a given category.
                    payBill.setTranCode((activity.billCategory.equals("Internet Subscription") ? TranCodes.TOPUP : TranCodes.BILL).name());
                    payBill.setBillerCode(activity.billerCode);
                    payBill.setCustomerName(activity.customerName);
                    payBill.setEntityCode(info.getEntityCode());
                    payBill.setGeolocation(geolocation2);
                    payBill.setAmount(Double.parseDouble(activity.amount));
                    payBill.setCcy(info.getCcy());
                    final Date now2 = new Date();
                    payBill.setTranDate(DateUtils.dateFormat.format(now2));
                    payBill.setNarration(activity.narration);
                    payBill.setPaymentMethod("CASH");
                    payBill.setChannelType("MOBILE");
                    payBill.setPaymentDataList(list);
                    if (!activity.billCategory.equals("Cable Tv Subscription") && !activity.billCategory.equals("Electricity Bill")) {
                        activity.billCategory.equals("Betting");
                    }
                }
                // This runs after either branch, replacing transactionId again from the category,
                // nonce and sessionId; on the PAY_BILL path it follows the assignment made inside
                // that branch.
                activity.transactionId = ReferenceGenerator.generate(
                        (activity.billCategory.equals("Internet Subscription") ? TranCodes.TOPUP : TranCodes.BILL).name(),
                        activity.nonce,
                        activity.sessionId);
                timber.log.Timber.d("externalRefNo=> " + activity.transactionId, new Object[0]);
                return;
            }
            default: {
                final EnterPinActivity activity = (EnterPinActivity) target;
                // The encrypted PIN goes back to the calling screen in the ENCRYPTED_PIN extra,
                // with result code -1 (Activity.RESULT_OK).
                final String encryptedPin = Crypto.encrypt(activity.pinBuffer.toString());
                final Intent intent = new Intent();
                intent.putExtra("ENCRYPTED_PIN", encryptedPin);
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }

    // Kind 14: a bottom-navigation tap navigates the NavController held in target to the item's
    // destination.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The boolean from NavigationUI is returned as is; it is true only when navigation to the
        // item's destination succeeded, and the navigation bar uses it to decide whether to mark
        // the item selected.
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }

    // Reloads the notification log.
    @Override
    public void onRefresh() {
        // This method ignores `kind`, so any instance used as a refresh listener must hold a
        // NotificationLogActivity.
        final NotificationLogActivity activity = (NotificationLogActivity) target;
        // A DispatchRunnable of kind 26 is posted to this thread's handler to run 2000 ms later,
        // independently of when the request below completes.
        new Handler().postDelayed(new DispatchRunnable(26, activity), 2000L);
        final com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtils.showProgress(activity);
        final ApiInterface service = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The call is enqueued asynchronously; its outcome reaches NotificationLogCallback, which
        // receives both the screen and the progress HUD shown just above.
        service.fetchNotifications(1, Integer.MAX_VALUE).enqueue(new NotificationLogCallback(activity, progressHud));
    }
}
