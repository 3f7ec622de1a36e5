package app.loan.ui2;

import recreate.ActivityCallbacks;
import recreate.CompatReflector;

import workmanager.WorkScheduler;

import coroutines.CoroutineJob;
import coroutines.TaskDispatcher;
import coroutines.TrackingJob;

import locales.AppLocaleList;
import locales.LocaleChecker;
import locales.LocaleListWrapper;

import app.callbacks2.LinkedAgentsBinding;
import tracking.WorkSpecStore;

import listeners.ListenerCallback;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.util.Log;
import android.widget.ScrollView;

import androidx.activity.l_2;
import androidx.activity.q_2;
import androidx.fragment.app.b0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.o_2;
import androidx.work.p_2;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionCategoryListingActivity;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.login.ForgotPinActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.ui.welcomescreen.WelcomeScreenActivity;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.e_2;
import com.bradarix.monnify.sdk.module.view.fragment.UssdPaymentDetailsFragment;

import delegates.AppLocales;
import delegates.ContextHolder;
import delegates.LocaleManagerHelper;
import delegates.LocaleStringHelper;

import storage.ReferenceGenerator;

import tasks.PairRunnable;

import sheet.SideSheetHolder;

import drag.SettleHelper;

import fields.FormFragment;
import fields.TextFieldView;

import futures.CancelledState;
import futures.ForegroundFuture;

import logging.Tags;

import app.common.SharedCallback;

import taskexec.WorkTaskExecutor;

import app.solmetor.SolmeTorTrackerUtils;

import listenable.InnerFuture;

import app.ui.tasks.CallbackRunnable;

import app.cardpurchase.PurchaseDialogListener;
import app.cardtransfer.CardTransferResultListener;
import ui.cardwithdrawal.WithdrawalDialogListener;

import eventlog.DroppedEventSender;
import eventstore.LogEventStore;
import app.billpayment.ActionDispatcher;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Runs one of many small deferred tasks, chosen by taskId. The target must be the type its case
 * casts to, or run throws ClassCastException. Any taskId with no case, including negatives and
 * values above 28, reaches the default case, which expects a TransactionDetailsActivity.
 */
public final class DispatchRunnable implements Runnable {
   public final int taskId;
   public final Object target;

   public DispatchRunnable(int taskId, Object target) {
    this.taskId = taskId;
    this.target = target;
   }

   public final void run() {
    int taskId = this.taskId;
    Object target = this.target;
    switch (taskId) {
        case 0:
            LoanRequestLoadingActivity activity = (LoanRequestLoadingActivity) target;
            int DEFAULT_VALUE = LoanRequestLoadingActivity.DEFAULT_VALUE;
            // The result screen receives a success payload under the key
            // SUCCESS_FAILURE_INTENT_DATA. Finishing afterwards takes the loading screen off the
            // back stack.
            SuccessFailureIntentData successFailureIntentData = new SuccessFailureIntentData();
            successFailureIntentData.setFailure(false);
            successFailureIntentData.setMessage(activity.getString(R.string.loan_request_success_message));
            successFailureIntentData.setTitle(activity.getString(R.string.loan_request_success));
            activity.startActivity(
                    new Intent(activity, LoanSuccessFailureActivity.class)
                            .putExtra("SUCCESS_FAILURE_INTENT_DATA", successFailureIntentData)
            );
            activity.finish();
            return;

        case 1:
            SideSheetHolder holder = (SideSheetHolder) target;
            // The flag is cleared first on every path. If the drag helper is not settling and h is
            // not 2, clearing the flag is all this run does.
            holder.hiding = false;
            SideSheetBehavior sheet = (SideSheetBehavior) holder.sheet;
            SettleHelper settleHelper = sheet.i;
            if (settleHelper != null && settleHelper.isSettling()) {
                holder.hideSheet(holder.targetState);
            } else if (sheet.h == 2) {
                sheet.r(holder.targetState);
            }
            return;

        case 2:
            Activity activityToRecreate = (Activity) target;
            // A finishing activity is left alone on every API level.
            if (!activityToRecreate.isFinishing()) {
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, recreate() is called directly with no reflection.
                if (sdkInt >= 28) {
                    Class threadClass = CompatReflector.activityThreadClass;
                    activityToRecreate.recreate();
                } else {
                    Class threadClass = CompatReflector.activityThreadClass;
                    boolean relaunchRequired = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = CompatReflector.requestRelaunchMethod;
                    // Recreate through the ActivityThread by reflection; any failure ends in a plain recreate()
                    fallback: {
                        // On API 26 and 27 the reflective path needs the relaunch method. On every
                        // level below 28 it also needs at least one of the two stop methods;
                        // without them the activity is recreated plainly.
                        if ((!relaunchRequired || relaunchMethod != null)
                                && (CompatReflector.stopActivityMethod != null || CompatReflector.stopActivityFallbackMethod != null)) {
                            failed: {
                                Object token;
                                Object activityThread;
                                Application application;
                                ActivityCallbacks callbacks;
                                // A null token or main-thread object goes straight to plain
                                // recreate(). Any exception while reading them or registering the
                                // callbacks does the same.
                                try {
                                    token = CompatReflector.tokenField.get(activityToRecreate);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    activityThread = CompatReflector.mainThreadField.get(activityToRecreate);
                                    if (activityThread == null) {
                                        break fallback;
                                    }
                                    application = activityToRecreate.getApplication();
                                    callbacks = new ActivityCallbacks(activityToRecreate);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable e) {
                                    break failed;
                                }
                                Handler mainHandler = CompatReflector.mainHandler;
                                try {
                                    // Order matters here. The callbacks are registered, then the
                                    // first runnable is posted, then the relaunch starts. The
                                    // second runnable, given the application and callbacks, is
                                    // posted in the finally block even when the relaunch throws.
                                    mainHandler.post(new PairRunnable(1, callbacks, token));
                                    try {
                                        if (sdkInt != 26 && sdkInt != 27) {
                                            activityToRecreate.recreate();
                                        } else {
                                            Integer zero = 0;
                                            // The nine arguments go in this exact order to the
                                            // reflected relaunch method used on API 26 and 27. If
                                            // their count or types do not match its parameters,
                                            // invoke throws and the plain recreate() below runs.
                                            Object[] relaunchArgs = new Object[9];
                                            relaunchArgs[0] = token;
                                            relaunchArgs[1] = null;
                                            relaunchArgs[2] = null;
                                            relaunchArgs[3] = zero;
                                            Boolean no = Boolean.FALSE;
                                            relaunchArgs[4] = no;
                                            relaunchArgs[5] = null;
                                            relaunchArgs[6] = null;
                                            relaunchArgs[7] = no;
                                            relaunchArgs[8] = no;
                                            relaunchMethod.invoke(activityThread, relaunchArgs);
                                        }
                                    } finally {
                                        mainHandler.post(new PairRunnable(2, application, callbacks));
                                    }
                                    // Returning here skips the plain recreate(). Reaching the
                                    // catch, for example from a failed invoke, still recreates
                                    // once below.
                                    return;
                                } catch (Throwable e) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                    }
                    activityToRecreate.recreate();
                }
            }
            return;

        case 3:
            ((TextFieldView) target).setActive(true);
            return;

        case 4:
            FormFragment fragment = (FormFragment) target;
            // The popup's live visibility is copied into both the dropdown state and popupShowing,
            // so the two agree after each run.
            boolean popupShowing = fragment.dropdownView.isPopupShowing();
            fragment.setDropdownShown(popupShowing);
            fragment.popupShowing = popupShowing;
            return;

        case 5:
            PWTApproved approved = (PWTApproved) target;
            // Cases 5, 7, 22 and the default each capture a view from the binding as a bitmap,
            // then share that bitmap through the same helper.
            Bitmap approvedBitmap = approved.helper.captureView((ScrollView) approved.binding.receiptScrollView);
            approved.helper.shareBitmap(approvedBitmap);
            return;

        case 6:
            ((RXBVirtualAccountActivity) target).binding.swipeRefreshLayout.setRefreshing(false);
            return;

        case 7:
            AgentTransactionsDetailsActivity agentDetailsActivity = (AgentTransactionsDetailsActivity) target;
            Bitmap agentBitmap = agentDetailsActivity.sharingHelper.captureView(agentDetailsActivity.binding.detailsContainer);
            agentDetailsActivity.sharingHelper.shareBitmap(agentBitmap);
            return;

        case 8:
            ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
            // If the worker was already cancelled, the future keeps its cancelled state and no
            // delegate is created.
            if (constraintTrackingWorker.future.value instanceof CancelledState) {
                return;
            }

            String delegateClassName = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            Logger logger = Logger.get();
            // A null or empty class name, a factory that returns no worker, and a missing WorkSpec
            // all complete the future with the same o_2 result. Only the first two are logged.
            if (delegateClassName != null && delegateClassName.length() != 0) {
                ListenableWorker delegateInstance = constraintTrackingWorker.getWorkerFactory().a(
                        constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.r
                );
                constraintTrackingWorker.delegate = delegateInstance;

                if (delegateInstance == null) {
                    logger.a(Tags.TAG, "No worker to delegate to.");
                    ForegroundFuture future = constraintTrackingWorker.future;
                    future.set(new o_2());
                    return;
                }

                WorkScheduler scheduler = WorkScheduler.getInstance(constraintTrackingWorker.getApplicationContext());
                WorkSpecStore workSpecStore = scheduler.workDatabase.workSpecDao();
                String id = constraintTrackingWorker.getId().toString();
                WorkSpec spec = workSpecStore.getWorkSpec(id);
                if (spec == null) {
                    ForegroundFuture future = constraintTrackingWorker.future;
                    String TAG = Tags.TAG;
                    future.set(new o_2());
                    return;
                }

                LinkedAgentsBinding trackers = scheduler.trackers;
                SharedCallback tracker = new SharedCallback(trackers);
                TaskDispatcher coroutineDispatcher = (TaskDispatcher) ((WorkTaskExecutor) scheduler.workTaskExecutor).taskDispatcher;

                TrackingJob trackingJob = SolmeTorTrackerUtils.startTracking(tracker, spec, coroutineDispatcher, constraintTrackingWorker);
                // Whenever the future completes, for any reason, case 9 cancels the tracking job,
                // so tracking ends together with this worker.
                constraintTrackingWorker.future.addListener(
                        new DispatchRunnable(9, trackingJob),
                        new ListenerCallback(0)
                );

                // Only the constraint state at this moment decides whether the delegate starts.
                // Unmet constraints complete the future with p_2, the same result the retry branch
                // below uses.
                if (tracker.allConstraintsMet(spec)) {
                    logger.a(Tags.TAG, "Constraints met for delegate ".concat(delegateClassName));
                    try {
                        InnerFuture innerFuture = constraintTrackingWorker.delegate.startWork();
                        // The delegate's result is handled by CallbackRunnable task 16 on the
                        // worker's background executor, so this method returns before the delegate
                        // finishes.
                        innerFuture.addListener(
                                new CallbackRunnable(16, constraintTrackingWorker, innerFuture),
                                constraintTrackingWorker.getBackgroundExecutor()
                        );
                        return;
                    }
                    catch (Throwable ex) {
                        String TAG = Tags.TAG;
                        String message = ToStringHelper.buildMessage("Delegated worker ", delegateClassName, " threw exception in startWork.");
                        // The stack trace is written only when the logger's field a is at most 3,
                        // the value of Log.DEBUG.
                        if (logger.a <= 3) {
                            Log.d(TAG, message, ex);
                        }

                        // The flag t is read while holding s. When t is set, the failure completes
                        // with p_2 like unmet constraints; otherwise it completes with o_2.
                        synchronized (constraintTrackingWorker.s) {
                            if (constraintTrackingWorker.t) {
                                logger.a(TAG, "Constraints were unmet, Retrying.");
                                ForegroundFuture future = constraintTrackingWorker.future;
                                future.set(new p_2());
                            }
                            else {
                                ForegroundFuture future = constraintTrackingWorker.future;
                                future.set(new o_2());
                            }
                            return;
                        }
                    }
                }
                else {
                    logger.a(Tags.TAG, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                    ForegroundFuture future = constraintTrackingWorker.future;
                    future.set(new p_2());
                    return;
                }
            }
            else {
                logger.b(Tags.TAG, "No worker to delegate to.");
                ForegroundFuture future = constraintTrackingWorker.future;
                future.set(new o_2());
                return;
            }

        case 9:
            ((CoroutineJob) target).cancel(null);
            return;

        case 10:
            SplashActivity splashActivity = (SplashActivity) target;
            int NO_REQUEST_CODE = SplashActivity.NO_REQUEST_CODE;
            // Onboarded users go to login and everyone else goes to the welcome screen. The splash
            // finishes in both cases, so it is not left on the back stack.
            if (b0_2.A(SharedPrefUtil.instance, "USER_HAS_ON_BOARDED")) {
                splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
            } else {
                splashActivity.startActivity(new Intent(splashActivity, WelcomeScreenActivity.class));
            }

            splashActivity.finish();
            return;

        case 11:
            l_2 reportExecutor = (l_2) target;
            // The pending runnable runs once and is then cleared. If it throws, s stays set and
            // runs again on the next call.
            Runnable pendingRunnable = reportExecutor.s;
            if (pendingRunnable != null) {
                pendingRunnable.run();
                reportExecutor.s = null;
            }
            return;

        case 12:
            q_2.a((q_2) target);
            return;

        case 13:
            CoroutineWorker worker = (CoroutineWorker) target;
            // When future s was cancelled, job r is cancelled too; in any other state both are
            // left alone.
            if (worker.s.value instanceof CancelledState) {
                worker.r.cancel(null);
                return;
            }

            return;

        case 14:
            ((SwipeRefreshLayout) ((CollectionBillerListingActivity) target).binding.swipeRefreshLayout).setRefreshing(false);
            return;

        case 15:
            ((SwipeRefreshLayout) ((CollectionCategoryListingActivity) target).binding.swipeRefreshLayout).setRefreshing(false);
            return;

        case 16:
            ((SwipeRefreshLayout) ((HomeFragment) target).binding.swipeRefreshLayout).setRefreshing(false);
            return;

        case 17:
            ((ForgotPinActivity) target).counter = 0;
            return;

        case 18:
            ((ImageHelper) target).process();
            return;

        case 19:
            ((GeocodeCallback) target).onError("No addresses found");
            return;

        case 20:
            ((e_2) target).i();
            return;

        case 21:
            com.bradarix.monnify.sdk.module.view.fragment.UssdPaymentDetailsFragment.l((UssdPaymentDetailsFragment) target);
            return;

        case 22:
            BillPaymentStatusActivity billPaymentStatusActivity = (BillPaymentStatusActivity) target;
            Bitmap statusBitmap = billPaymentStatusActivity.statusHelper.captureView((ScrollView) billPaymentStatusActivity.binding.receiptScrollView);
            billPaymentStatusActivity.statusHelper.shareBitmap(statusBitmap);
            return;

        case 23:
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = (Context) target;
                ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled at the end
                // of this block, so once the block has run, later calls skip it.
                if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                    AppLocaleList appLocaleList;
                    Object localeManager = null;
                    resolved: {
                        if (LocaleChecker.isAvailable()) {
                            Iterator iterator = AppLocales.activityDelegates.iterator();
                            // Only the first live delegate with a non-null context is asked for
                            // the locale service. If that service is null, the search stops and
                            // the list is EMPTY; later delegates are not tried.
                            while (true) {
                                if (iterator.hasNext()) {
                                    AppLocales delegate = (AppLocales) ((WeakReference) iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    Context delegateContext = ((ContextHolder) delegate).context;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    localeManager = delegateContext.getSystemService("locale");
                                }
                                if (localeManager != null) {
                                    LocaleList systemLocales = LocaleManagerHelper.getApplicationLocales(localeManager);
                                    appLocaleList = new AppLocaleList(new LocaleListWrapper(systemLocales));
                                    break resolved;
                                }
                                break;
                            }
                            appLocaleList = AppLocaleList.EMPTY;
                        }
                        else {
                            // Without the platform checker, the locales last requested through
                            // AppLocales are used, or EMPTY when none were requested.
                            appLocaleList = AppLocales.requestedLocales;
                            if (appLocaleList == null) {
                                appLocaleList = AppLocaleList.EMPTY;
                            }
                        }
                    }

                    // Without app locales set yet, hand the stored ones to the locale service
                    if (appLocaleList.locales.isEmpty()) {
                        // The stored string is handed over only when the locale service exists. A
                        // null service leaves app locales unchanged, but the component is still
                        // enabled below.
                        String locales = ReferenceGenerator.readLocales(context);
                        Object localeService = context.getSystemService("locale");
                        if (localeService != null) {
                            LocaleManagerHelper.setApplicationLocales(localeService, LocaleStringHelper.parse(locales));
                        }
                    }

                    // Flag 1 is DONT_KILL_APP, so enabling the component does not restart the app.
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                }
            }

            // This is set on every path, including API levels below 33 and when the component was
            // already enabled.
            AppLocales.sLocaleChecked = true;
            return;

        case 24:
            CardPurchaseActivity purchaseActivity = ((PurchaseDialogListener) target).activity;
            // Cases 24, 25 and 27 each save the activity's current cardTransaction through the
            // same DAO call. The listener only supplies the activity.
            purchaseActivity.database.transactionDAO().saveCardTransaction(purchaseActivity.cardTransaction);
            return;

        case 25:
            CardTransferActivity transferActivity = ((CardTransferResultListener) target).activity;
            transferActivity.database.transactionDAO().saveCardTransaction(transferActivity.cardTransaction);
            return;

        case 26:
            ((NotificationLogActivity) target).binding.swipeRefreshLayout.setRefreshing(false);
            return;

        case 27:
            CardWithdrawalActivity withdrawalActivity = ((WithdrawalDialogListener) target).activity;
            withdrawalActivity.database.transactionDAO().saveCardTransaction(withdrawalActivity.cardTransaction);
            return;

        case 28:
            DroppedEventSender droppedEventSender = (DroppedEventSender) target;
            // The sender is wrapped as ActionDispatcher action 11 and passed to the event store's
            // execute.
            ActionDispatcher actionDispatcher = new ActionDispatcher(11, droppedEventSender);
            ((LogEventStore) droppedEventSender.eventStore).execute(actionDispatcher);
            return;

        default:
            TransactionDetailsActivity transactionDetailsActivity = (TransactionDetailsActivity) target;
            Bitmap detailsBitmap = transactionDetailsActivity.helper.captureView(transactionDetailsActivity.binding.receiptContainer);
            transactionDetailsActivity.helper.shareBitmap(detailsBitmap);
            return;
    }
   }
}
