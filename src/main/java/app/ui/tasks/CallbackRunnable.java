/*
 * Dispatches one of many small screen and database follow-ups chosen by kind, casting owner and
 * payload to whatever that branch expects. Most branches show an error dialog on the owning
 * activity with the payload string as its message. Others refill a list, delete a stored card
 * transaction or biller collection, store a biller list, or copy a terminal profile into shared
 * preferences. A mismatched owner or payload type fails with ClassCastException. Any kind without
 * its own case falls through to the collection-delete default.
 */
package app.ui.tasks;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import app.collections.filter.RepushCallback;
import app.collections.filter.RepushDialogListener;
import app.callbacks2.CallbackHolder;
import app.callbacks2.ResultHandler;
import app.savings.TaggedCallback;
import app.splash.TerminalProfileCallback;

import retrofit2.Response;

import dialogs.DialogUtils;
import recycler.ChildrenHelper;

import app.listeners.MultiTypeAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.accountopening.AccountOpeningSuccessful;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerResponseCallback;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentStatusActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPwtAccountDetailsActivity;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.accountLimit.TransactionLimitInfoActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

/** Runs one of several UI or background callbacks, chosen by kind, on an owner and a payload. */
public final class CallbackRunnable implements Runnable {
    /**
     * Picks the branch in run; any kind with no case of its own runs the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Branch-specific data: a message String, a list, a request object, a progress HUD or a
     * Retrofit Response.
     */
    public final Object payload;

    /**
     * No argument is checked here; type mismatches surface only when run casts them.
     */
    public CallbackRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApiErrorLogListActivity apiErrorLogListActivity = (ApiErrorLogListActivity) this.owner;
                // Kind 0 replaces the adapter's items with the payload list; a null list just
                // leaves the adapter empty.
                MultiTypeAdapter multiTypeAdapter = apiErrorLogListActivity.adapter;
                multiTypeAdapter.items.clear();
                List<ApiErrorLog> list = (List) this.payload;
                if (list != null) {
                    ((List) multiTypeAdapter.items).addAll(list);
                }
                multiTypeAdapter.notifyDataSetChanged();
                // The clear button is re-enabled on every load, whether or not any logs came back.
                apiErrorLogListActivity.clearButton.setEnabled(true);
                // 8 and 0 are View.GONE and View.VISIBLE, so the clear button shows only when at
                // least one log was loaded.
                apiErrorLogListActivity.clearButton.setVisibility(list == null || list.isEmpty() ? 8 : 0);
                return;
            case 5:
                PWTAccountDetails pWTAccountDetails = (PWTAccountDetails) this.owner;
                // Kinds 5 to 8, 15 and 26 share this shape: a plain error message dialog whose
                // text is the payload string.
                DialogUtils.showMessage((Context) pWTAccountDetails, pWTAccountDetails.getString(R.string.error_title), (String) this.payload);
                return;
            case 6:
                PWTApproved pWTApproved = (PWTApproved) this.owner;
                DialogUtils.showMessage((Context) pWTApproved, pWTApproved.getString(R.string.error_title), (String) this.payload);
                return;
            case 7:
                RXBPendingCreditDetailsActivity rXBPendingCreditDetailsActivity = (RXBPendingCreditDetailsActivity) this.owner;
                DialogUtils.showMessage((Context) rXBPendingCreditDetailsActivity, rXBPendingCreditDetailsActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 8:
                RXBTransferStatusActivity rXBTransferStatusActivity = (RXBTransferStatusActivity) this.owner;
                DialogUtils.showMessage((Context) rXBTransferStatusActivity, rXBTransferStatusActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 9:
                RepushTransactionActivity repushTransactionActivity = (RepushTransactionActivity) this.owner;
                // Error dialog offering Retry and Cancel, with a RepushDialogListener bound to
                // this activity handed in as its listener.
                repushTransactionActivity.activityHelper.showDialog(repushTransactionActivity.getString(R.string.error_title), (String) this.payload, "Retry", repushTransactionActivity.getString(R.string.cancel), new RepushDialogListener(repushTransactionActivity));
                return;
            case 10:
                ((RepushTransactionActivity) this.owner).database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 11:
                ((RepushTransactionActivity) ((CallbackHolder) this.owner).secondary).database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 12:
                ((RepushCallback) this.owner).activity.database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 13:
                TransactionLimitInfoActivity transactionLimitInfoActivity = (TransactionLimitInfoActivity) this.owner;
                transactionLimitInfoActivity.getClass();
                ((com.kaopiz.kprogresshud.KProgressHUD) this.payload).dismiss();
                List agentTransactionLimit = AppDatabase.getAppDatabase(transactionLimitInfoActivity).genericDataDAO().getAgentTransactionLimit();
                transactionLimitInfoActivity.limitItems = agentTransactionLimit;
                // An empty result shows a warning and sets no adapter, so whatever the recycler
                // showed before stays in place.
                if (agentTransactionLimit.isEmpty()) {
                    DialogUtils.showWarning(transactionLimitInfoActivity, transactionLimitInfoActivity.getString(R.string.error_title), "Transaction Limit is empty, try again.");
                } else {
                    List list3 = transactionLimitInfoActivity.limitItems;
                    ChildrenHelper.configure((RecyclerView) transactionLimitInfoActivity.binding.recyclerView, 1);
                    ((RecyclerView) transactionLimitInfoActivity.binding.recyclerView).setHasFixedSize(true);
                    // A new adapter built with 7 is created on every non-empty load and shares the
                    // same list object stored in limitItems.
                    MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(7);
                    multiTypeAdapter2.items = list3;
                    ((RecyclerView) transactionLimitInfoActivity.binding.recyclerView).setAdapter(multiTypeAdapter2);
                    multiTypeAdapter2.notifyDataSetChanged();
                }
                return;
            case 15:
                AgentTransactionsDetailsActivity agentTransactionsDetailsActivity = (AgentTransactionsDetailsActivity) this.owner;
                DialogUtils.showMessage((Context) agentTransactionsDetailsActivity, agentTransactionsDetailsActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 17:
                EndOfDayReportActivity endOfDayReportActivity = (EndOfDayReportActivity) this.owner;
                endOfDayReportActivity.progressDialog.dismiss();
                // Kind 17 closes the report's progress dialog before showing the payload as an
                // error message.
                DialogUtils.showMessage((Context) endOfDayReportActivity, endOfDayReportActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 18:
                TerminalProfileCallback terminalProfileCallback = (TerminalProfileCallback) this.owner;
                terminalProfileCallback.getClass();
                SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
                // Kind 18: the payload is a Retrofit Response whose body must be a non-null
                // TerminalProfile; with a null body, the getAppSettingsDto call below throws after
                // saveTerminalProfile has already run.
                Response profileResponse = (Response) this.payload;
                TerminalProfile terminalProfile = (TerminalProfile) profileResponse.body();
                sharedPrefUtil.getClass();
                SharedPrefUtil.saveTerminalProfile(terminalProfile);
                SharedPrefUtil sharedPrefUtil2 = SharedPrefUtil.instance;
                // body() is read twice; the first result is saved whole, and the second is the
                // object every later setting is taken from.
                TerminalProfile terminalProfile2 = (TerminalProfile) profileResponse.body();
                // App settings, the menu list and the allowed payment methods go through their own
                // SharedPrefUtil save methods before the single string preferences.
                AppSettingsDto appSettingsDto = terminalProfile2.getAppSettingsDto();
                sharedPrefUtil2.getClass();
                SharedPrefUtil.saveAppSettings(appSettingsDto);
                SharedPrefUtil sharedPrefUtil3 = SharedPrefUtil.instance;
                List<AppMenu> appMenuList = terminalProfile2.getAppMenuList();
                sharedPrefUtil3.getClass();
                SharedPrefUtil.saveAppMenu(appMenuList);
                SharedPrefUtil sharedPrefUtil4 = SharedPrefUtil.instance;
                List<PaymentMethod> paymentMethodAllowed = terminalProfile2.getPaymentMethodAllowed();
                sharedPrefUtil4.getClass();
                SharedPrefUtil.savePaymentMethods(paymentMethodAllowed);
                SharedPrefUtil sharedPrefUtil5 = SharedPrefUtil.instance;
                String accountNo = terminalProfile2.getAccountNo();
                sharedPrefUtil5.getClass();
                // The account number is written twice, under ACCOUNT_NUMBER and WALLET_ACC, so
                // after this branch both keys hold the same value.
                SharedPrefUtil.putStringPref("ACCOUNT_NUMBER", accountNo);
                SharedPrefUtil sharedPrefUtil6 = SharedPrefUtil.instance;
                String accountNo2 = terminalProfile2.getAccountNo();
                sharedPrefUtil6.getClass();
                SharedPrefUtil.putStringPref("WALLET_ACC", accountNo2);
                SharedPrefUtil sharedPrefUtil7 = SharedPrefUtil.instance;
                String businessName = terminalProfile2.getBusinessName();
                sharedPrefUtil7.getClass();
                SharedPrefUtil.putStringPref("BUSINESS_NAME", businessName);
                SharedPrefUtil sharedPrefUtil8 = SharedPrefUtil.instance;
                String businessAddress = terminalProfile2.getBusinessAddress();
                sharedPrefUtil8.getClass();
                SharedPrefUtil.putStringPref("BUSINESS_ADDRESS", businessAddress);
                SharedPrefUtil sharedPrefUtil9 = SharedPrefUtil.instance;
                String username = terminalProfile2.getUsername();
                sharedPrefUtil9.getClass();
                SharedPrefUtil.putStringPref("USERNAME", username);
                SharedPrefUtil sharedPrefUtil10 = SharedPrefUtil.instance;
                String customerType = terminalProfile2.getCustomerType();
                sharedPrefUtil10.getClass();
                SharedPrefUtil.putStringPref("userule", customerType);
                SharedPrefUtil sharedPrefUtil11 = SharedPrefUtil.instance;
                String ccy = terminalProfile2.getCcy();
                sharedPrefUtil11.getClass();
                SharedPrefUtil.putStringPref("CCY", ccy);
                SharedPrefUtil sharedPrefUtil12 = SharedPrefUtil.instance;
                String terminalId = terminalProfile2.getTerminalId();
                sharedPrefUtil12.getClass();
                SharedPrefUtil.putStringPref("x-terminal-id", terminalId);
                SharedPrefUtil sharedPrefUtil13 = SharedPrefUtil.instance;
                String entityCode = terminalProfile2.getEntityCode();
                sharedPrefUtil13.getClass();
                SharedPrefUtil.putStringPref("ENTITY_CODE", entityCode);
                SharedPrefUtil sharedPrefUtil14 = SharedPrefUtil.instance;
                String countryCode = terminalProfile2.getCountryCode();
                sharedPrefUtil14.getClass();
                SharedPrefUtil.putStringPref("COUNTRY_CODE", countryCode);
                String supervisorPassword = terminalProfile2.getSupervisorPassword();
                // The supervisor PIN is replaced only by a non-null value of exactly 6 characters;
                // otherwise the previously saved SUPERVISOR_PIN_KEY is left as it was.
                if (supervisorPassword != null && supervisorPassword.length() == 6) {
                    SharedPrefUtil.instance.getClass();
                    SharedPrefUtil.putStringPref("SUPERVISOR_PIN_KEY", supervisorPassword);
                }
                if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.HORIZON) {
                    terminalProfile2.getHorizonPayDto();
                    terminalProfileCallback.activity.getClass();
                    terminalProfile2.getHorizonPayDto();
                }
                return;
            case 23:
                AccountOpeningSuccessful accountOpeningSuccessful = (AccountOpeningSuccessful) this.owner;
                accountOpeningSuccessful.getClass();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(accountOpeningSuccessful);
                String errorTitle = accountOpeningSuccessful.getString(R.string.error_title);
                dialogBuilder.setTitle(errorTitle);
                // Kind 23: the message is the payload text followed by a blank line and a
                // retry-printing prompt. Because the dialog is not cancelable, back presses and
                // outside taps do not close it, only its two buttons.
                dialogBuilder.setMessage(ToStringHelper.join(new StringBuilder(), (String) this.payload, "\n\nRetry printing receipt"));
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("OK", new DialogClickListener(4, accountOpeningSuccessful));
                dialogBuilder.setNegativeButton("Close", new DismissDialogListener(6));
                dialogBuilder.show();
                return;
            case 24:
                ((CollectionBillerResponseCallback) this.owner).activity.database.collectionBillerDao().deleteAndInsertCollectionBillers((List) this.payload);
                return;
            case 25:
                CollectionPaymentStatusActivity collectionPaymentStatusActivity = (CollectionPaymentStatusActivity) this.owner;
                // Kind 25: the dialog's two buttons are labelled with the no and cancel strings,
                // and a TaggedCallback built with 7 on this activity is passed as the listener.
                collectionPaymentStatusActivity.dialogs.showDialog(collectionPaymentStatusActivity.getString(R.string.error_title), (String) this.payload, collectionPaymentStatusActivity.getString(R.string.no), collectionPaymentStatusActivity.getString(R.string.cancel), new TaggedCallback(7, collectionPaymentStatusActivity));
                return;
            case 26:
                CollectionPwtAccountDetailsActivity collectionPwtAccountDetailsActivity = (CollectionPwtAccountDetailsActivity) this.owner;
                DialogUtils.showMessage((Context) collectionPwtAccountDetailsActivity, collectionPwtAccountDetailsActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 27:
                RepushCollectionPaymentActivity repushCollectionPaymentActivity = (RepushCollectionPaymentActivity) this.owner;
                // Kind 27 follows the same pattern as kind 9 for collection payments, using the
                // collections-package RepushDialogListener built with 2.
                repushCollectionPaymentActivity.dialog.showDialog(repushCollectionPaymentActivity.getString(R.string.error_title), (String) this.payload, "Retry", repushCollectionPaymentActivity.getString(R.string.cancel), new com.welvodex.anp3.ui.collections.payment.RepushDialogListener(repushCollectionPaymentActivity, 2));
                return;
            case 28:
                ((RepushCollectionPaymentActivity) this.owner).appDatabase.collectionBillerDao().deletePostBillerCollection(((PostBillerCollectionRequest) this.payload).getExternalRefNo());
                return;
            default:
                ((RepushCollectionPaymentActivity) ((ResultHandler) this.owner).secondary).appDatabase.collectionBillerDao().deletePostBillerCollection(((PostBillerCollectionRequest) this.payload).getExternalRefNo());
                return;
        }
    }
}
