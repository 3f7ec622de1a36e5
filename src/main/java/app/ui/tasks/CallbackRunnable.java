package app.ui.tasks;

import app.dialog.DialogBuilder;
import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import app.cache.support.SessionHolder;
import app.collections.filter.RepushCallback;
import app.collections.filter.RepushDialogListener;
import app.callbacks2.CallbackHolder;
import app.callbacks2.ResultHandler;
import app.savings.TaggedCallback;
import app.splash.TerminalProfileCallback;

import jobs.WorkerHolder;
import jobs.SessionToken;

import trackers.ListenerRegistry;

import runners.ForegroundWorker;
import runners.ExecutorGuard;

import futures.ForegroundFuture;
import futures.CancelledState;

import concurrent.InnerFuture;

import logging.LogTags;

import api.ApiResponse2;

import components.LazyBox;
import components.SingletonBox;

import inject.Provider;
import inject.ProviderCallback;

import fonts.FontLoadCallback;

import listeners.RegistryListener;

import dialogs.DialogUtils;
import layout.ChildrenHelper;

import alert.AlertParams;

import app.listeners.MultiTypeAdapter;

import y6.h_2;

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
import com.welvodex.anp3.ui.collections.payment.CollectionRetryListener;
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

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import androidx.activity.F_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.p_2;

import android.content.Context;
import android.graphics.Typeface;

/** Runs one of several UI or background callbacks, chosen by kind, on an owner and a payload. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    private final void completeProvide() {
        SingletonBox singletonBox = (SingletonBox) this.owner;
        Provider provider = (Provider) this.payload;
        if (singletonBox.provider == SingletonBox.UNSET) {
            ProviderCallback providerCallback;
            synchronized (singletonBox) {
                providerCallback = singletonBox.pendingCallback;
                singletonBox.pendingCallback = null;
                singletonBox.provider = provider;
            }
            providerCallback.onProvided(provider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    private final void offerValue() {
        LazyBox lazyBox = (LazyBox) this.owner;
        Provider provider = (Provider) this.payload;
        synchronized (lazyBox) {
            if (lazyBox.value == null) {
                lazyBox.pending.add(provider);
            } else {
                lazyBox.value.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApiErrorLogListActivity apiErrorLogListActivity = (ApiErrorLogListActivity) this.owner;
                MultiTypeAdapter multiTypeAdapter = apiErrorLogListActivity.adapter;
                multiTypeAdapter.items.clear();
                List<ApiErrorLog> list = (List) this.payload;
                if (list != null) {
                    multiTypeAdapter.items.addAll(list);
                }
                multiTypeAdapter.notifyDataSetChanged();
                apiErrorLogListActivity.clearButton.setEnabled(true);
                apiErrorLogListActivity.clearButton.setVisibility(list == null || list.isEmpty() ? 8 : 0);
                return;
            case 1:
                WorkerHolder workerHolder = (WorkerHolder) this.owner;
                Future future = (InnerFuture) this.payload;
                if (workerHolder.state.kind instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
            case 2:
                ((FontLoadCallback) this.owner).onLoaded((Typeface) this.payload);
                return;
            case 3:
                SessionHolder sessionHolder = (SessionHolder) this.owner;
                SessionToken sessionToken = (SessionToken) this.payload;
                h_2.f(sessionHolder, "this$0");
                h_2.f(sessionToken, "$token");
                ((ResultHandler) sessionHolder.handler).enqueueWork(sessionToken, 3);
                return;
            case 4:
                List<RegistryListener> list2 = (List) this.payload;
                h_2.f(list2, "$listenersList");
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.owner;
                h_2.f(listenerRegistry, "this$0");
                Iterator<RegistryListener> it = list2.iterator();
                while (it.hasNext()) {
                    it.next().onNotify(listenerRegistry.value);
                }
                return;
            case 5:
                PWTAccountDetails pWTAccountDetails = (PWTAccountDetails) this.owner;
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
                repushTransactionActivity.activityHelper.showDialog(repushTransactionActivity.getString(R.string.error_title), (String) this.payload, "Retry", repushTransactionActivity.getString(R.string.cancel), new RepushDialogListener(repushTransactionActivity));
                return;
            case 10:
                ((RepushTransactionActivity) this.owner).database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 11:
                ((RepushTransactionActivity) ((CallbackHolder) this.owner).target).database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 12:
                ((RepushCallback) this.owner).activity.database.transactionDAO().deleteCardTransactionByRrn(((PostCardTranNotificationRequest) this.payload).getRetrievalRefNumber());
                return;
            case 13:
                TransactionLimitInfoActivity transactionLimitInfoActivity = (TransactionLimitInfoActivity) this.owner;
                transactionLimitInfoActivity.getClass();
                ((com.kaopiz.kprogresshud.f_2) this.payload).b();
                List agentTransactionLimit = AppDatabase.getAppDatabase(transactionLimitInfoActivity).genericDataDAO().getAgentTransactionLimit();
                transactionLimitInfoActivity.limitItems = agentTransactionLimit;
                if (agentTransactionLimit.isEmpty()) {
                    DialogUtils.showWarning(transactionLimitInfoActivity, transactionLimitInfoActivity.getString(R.string.error_title), "Transaction Limit is empty, try again.");
                } else {
                    List list3 = transactionLimitInfoActivity.limitItems;
                    ChildrenHelper.configure((RecyclerView) transactionLimitInfoActivity.binding.recyclerView, 1);
                    ((RecyclerView) transactionLimitInfoActivity.binding.recyclerView).setHasFixedSize(true);
                    MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(7);
                    multiTypeAdapter2.items = list3;
                    ((RecyclerView) transactionLimitInfoActivity.binding.recyclerView).setAdapter(multiTypeAdapter2);
                    multiTypeAdapter2.notifyDataSetChanged();
                }
                return;
            case 14:
                ForegroundWorker foregroundWorker = (ForegroundWorker) this.owner;
                ForegroundFuture foregroundFuture = (ForegroundFuture) this.payload;
                if (!(foregroundWorker.state.kind instanceof CancelledState)) {
                    foregroundFuture.set(foregroundWorker.delegate.getForegroundInfoAsync());
                    return;
                } else {
                    foregroundFuture.cancel(true);
                    return;
                }
            case 15:
                AgentTransactionsDetailsActivity agentTransactionsDetailsActivity = (AgentTransactionsDetailsActivity) this.owner;
                DialogUtils.showMessage((Context) agentTransactionsDetailsActivity, agentTransactionsDetailsActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 16:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                InnerFuture innerFuture = (InnerFuture) this.payload;
                h_2.f(constraintTrackingWorker, "this$0");
                h_2.f(innerFuture, "$innerFuture");
                synchronized (constraintTrackingWorker.s) {
                    if (constraintTrackingWorker.t) {
                        ForegroundFuture foregroundFuture2 = constraintTrackingWorker.u;
                        h_2.e(foregroundFuture2, "future");
                        String tag = LogTags.TAG;
                        foregroundFuture2.complete(new p_2());
                    } else {
                        constraintTrackingWorker.u.set(innerFuture);
                    }
                }
                return;
            case 17:
                EndOfDayReportActivity endOfDayReportActivity = (EndOfDayReportActivity) this.owner;
                endOfDayReportActivity.progressDialog.dismiss();
                DialogUtils.showMessage((Context) endOfDayReportActivity, endOfDayReportActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 18:
                TerminalProfileCallback terminalProfileCallback = (TerminalProfileCallback) this.owner;
                terminalProfileCallback.getClass();
                SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
                ApiResponse2 apiResponse2 = (ApiResponse2) this.payload;
                TerminalProfile terminalProfile = (TerminalProfile) apiResponse2.data;
                sharedPrefUtil.getClass();
                SharedPrefUtil.saveTerminalProfile(terminalProfile);
                SharedPrefUtil sharedPrefUtil2 = SharedPrefUtil.instance;
                TerminalProfile terminalProfile2 = (TerminalProfile) apiResponse2.data;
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
                if (supervisorPassword != null && supervisorPassword.length() == 6) {
                    SharedPrefUtil.instance.getClass();
                    SharedPrefUtil.putStringPref("SUPERVISOR_PIN_KEY", supervisorPassword);
                }
                if (android.support.v4.media.session.a_2.p() == DeviceType.HORIZON) {
                    terminalProfile2.getHorizonPayDto();
                    terminalProfileCallback.activity.getClass();
                    terminalProfile2.getHorizonPayDto();
                }
                return;
            case 19:
                completeProvide();
                return;
            case 20:
                offerValue();
                return;
            case 21:
                androidx.activity.p_2 activity = (androidx.activity.p_2) this.owner;
                F_2 dispatcher = (F_2) this.payload;
                h_2.f(activity, "this$0");
                h_2.f(dispatcher, "$dispatcher");
                androidx.activity.p_2._access$addObserverForBackInvoker(activity, dispatcher);
                return;
            case 22:
                Runnable runnable = (Runnable) this.owner;
                h_2.f(runnable, "$command");
                ExecutorGuard executorGuard = (ExecutorGuard) this.payload;
                h_2.f(executorGuard, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executorGuard.release();
                }
            case 23:
                AccountOpeningSuccessful accountOpeningSuccessful = (AccountOpeningSuccessful) this.owner;
                accountOpeningSuccessful.getClass();
                DialogBuilder dialogBuilder = new DialogBuilder(accountOpeningSuccessful);
                String string3 = accountOpeningSuccessful.getString(R.string.error_title);
                AlertParams alertParams = (AlertParams) dialogBuilder.owner;
                alertParams.title = string3;
                alertParams.message = ToStringHelper.join(new StringBuilder(), (String) this.payload, "\n\nRetry printing receipt");
                alertParams.cancelable = false;
                dialogBuilder.setPositiveButton("OK", new DialogClickListener(4, accountOpeningSuccessful));
                dialogBuilder.setNegativeButton("Close", new DismissDialogListener(6));
                dialogBuilder.show();
                return;
            case 24:
                ((CollectionBillerResponseCallback) this.owner).activity.appDatabase.collectionBillerDao().deleteAndInsertCollectionBillers((List) this.payload);
                return;
            case 25:
                CollectionPaymentStatusActivity collectionPaymentStatusActivity = (CollectionPaymentStatusActivity) this.owner;
                collectionPaymentStatusActivity.dialogs.showDialog(collectionPaymentStatusActivity.getString(R.string.error_title), (String) this.payload, collectionPaymentStatusActivity.getString(R.string.no), collectionPaymentStatusActivity.getString(R.string.cancel), new TaggedCallback(7, collectionPaymentStatusActivity));
                return;
            case 26:
                CollectionPwtAccountDetailsActivity collectionPwtAccountDetailsActivity = (CollectionPwtAccountDetailsActivity) this.owner;
                DialogUtils.showMessage((Context) collectionPwtAccountDetailsActivity, collectionPwtAccountDetailsActivity.getString(R.string.error_title), (String) this.payload);
                return;
            case 27:
                RepushCollectionPaymentActivity repushCollectionPaymentActivity = (RepushCollectionPaymentActivity) this.owner;
                repushCollectionPaymentActivity.dialog.showDialog(repushCollectionPaymentActivity.getString(R.string.error_title), (String) this.payload, "Retry", repushCollectionPaymentActivity.getString(R.string.cancel), new CollectionRetryListener(repushCollectionPaymentActivity, 2));
                return;
            case 28:
                ((RepushCollectionPaymentActivity) this.owner).appDatabase.collectionBillerDao().deletePostBillerCollection(((PostBillerCollectionRequest) this.payload).getExternalRefNo());
                return;
            default:
                ((RepushCollectionPaymentActivity) ((ResultHandler) this.owner).target).appDatabase.collectionBillerDao().deletePostBillerCollection(((PostBillerCollectionRequest) this.payload).getExternalRefNo());
                return;
        }
    }

    public CallbackRunnable(List list, ListenerRegistry listenerRegistry) {
        this.kind = 4;
        this.payload = list;
        this.owner = listenerRegistry;
    }
}
