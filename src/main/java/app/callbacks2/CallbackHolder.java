package app.callbacks2;

import worktoken.WorkToken;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import adapters.ItemBinder;
import app.callbacks.MultiCallback;
import app.collections.filter.RepushCallbackHolder;
import app.listeners.ClickDispatcher;
import app.listeners.MultiTypeAdapter;
import app.listeners.RecyclerAdapter;
import app.ui.list.MultiTypeListAdapter;
import app.ui.tasks.CallbackRunnable;
import availability.AvailabilityChecker;
import base.BaseActivity;
import checks.Checks;
import clients.ServiceClient;
import collections.IntPair;
import collectionutil.ListUtils;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import evaluation.EvaluationScope;
import helpers.UiHelper;
import kotlinutil.ParamChecks;
import logging.AppLogger;
import prompts.DialogHelper;
import snackbar.SnackbarHelper;
import solver.SolverEntry;
import solver.StringBuilderFactory;
import tasks.PendingTask;
import tasks.TaskContinuation;
import views.ViewLookup;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.merchantmanager.sweephistory.SweepHistoryResponse;
import com.welvodex.anp3.data.model.mobilereport.AgentReportSummaryResponse;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.model.wallet.TranSummaryInfo;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity;
import com.welvodex.anp3.ui.loan.payload.GuarantorInfo;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.agentList.AgentListActivity;
import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;
import com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesActivity;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.V1;
import com.google.android.gms.internal.measurement.X1;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.w_2;
import com.kaopiz.kprogresshud.f_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder; what {@link #primary} and {@link #secondary} contain depends on {@link #type}.
 */
public final class CallbackHolder implements ApiCallback, DialogListener, ItemBinder, TaskContinuation {

    /**
     * Selects the role. By the constructors: 0 holds a work database and its inserter, 4 gradient
     * colors and stops, 16 an operator registry, 17 two listener maps, 20 a file channel and lock,
     * 23 an availability cache, and the default a monitor object and a LinkedHashMap.
     */
    public final int type;

    public Object primary;

    public Object secondary;

    /**
     * primary stays null here, so it must be assigned before any method that reads it.
     */
    public CallbackHolder(int type, Object secondary) {
        this.type = type;
        this.secondary = secondary;
    }

    /** Acquires a cross-process file lock; returns null if the lock could not be taken. */
    public static CallbackHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new CallbackHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) { try { lock.release(); } catch (IOException ignored) {} }
            if (channel != null) { try { channel.close(); } catch (IOException ignored) {} }
        }
        return null;
    }

    /**
     * primary must be a List of ValidateBillerCollectionResponse indexed by adapter position. id
     * is updated before each lookup, so if a view is missing the exception names that view.
     */
    @Override
    public final void bindItem(v0_2 holder, int position) {
        View itemView = holder.itemView;
        int id = 2131362197;
        AppCompatButton button = (AppCompatButton) ViewLookup.findById(itemView, 2131362197);
        if (button != null) {
            id = 2131363625;
            TextView txAmount = (TextView) ViewLookup.findById(itemView, 2131363625);
            if (txAmount != null) {
                id = 2131363634;
                TextView txCustomerName = (TextView) ViewLookup.findById(itemView, 2131363634);
                if (txCustomerName != null) {
                    id = 2131363635;
                    TextView txCustomerRef = (TextView) ViewLookup.findById(itemView, 2131363635);
                    if (txCustomerRef != null) {
                        id = 2131363660;
                        TextView txLabel = (TextView) ViewLookup.findById(itemView, 2131363660);
                        if (txLabel != null) {
                            ConstraintLayout root = (ConstraintLayout) itemView;
                            List<?> resp = (List<?>) primary;
                            ValidateBillerCollectionResponse response = (ValidateBillerCollectionResponse) resp.get(position);
                            String currency = b0_2.s(SharedPrefUtil.instance);
                            // A null or empty bill detail hides the label.
                            if (response.getBillDetail() == null || response.getBillDetail().isEmpty()) {
                                txLabel.setVisibility(View.GONE);
                            }
                            txLabel.setText(response.getBillDetail());
                            txAmount.setText(currency + " " + response.getAmount());
                            txCustomerRef.setText(response.getCustomerRef());
                            txCustomerName.setText(response.getCustomerName());
                            // The listener gets this holder and the row's own response, so a click
                            // acts on the bound item rather than on a position that may have
                            // changed.
                            button.setOnClickListener(new ClickDispatcher(13, this, response));
                            return;
                        }
                    }
                }
            }
        }
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The default constructor pairs a plain Object in primary with a LinkedHashMap in secondary.
     * Every access to that map must synchronize on primary, because LinkedHashMap is not
     * thread-safe.
     */
    public final boolean containsId(WorkSpecKey id) {
        boolean result;
        synchronized (primary) {
            result = ((LinkedHashMap<WorkSpecKey, WorkToken>) secondary).containsKey(id);
        }
        return result;
    }

    /**
     * Returns null both when no row exists and when long_value is NULL. The cursor and the query
     * are released in finally even if reading throws.
     */
    public final Long getLongPreference(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        RoomDatabase database = (RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            Long result = (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * endTransaction without setTransactionSuccessful rolls back, so a failing insert leaves no
     * partial write.
     */
    public final void insertPreference(Preference preference) {
        RoomDatabase database = (RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            EntityInserter dao = (EntityInserter) this.secondary;
            dao.insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only valid on a type-20 holder built by acquireLock. The lock is released before its channel
     * is closed. Errors are logged and swallowed, so callers cannot tell whether the release
     * succeeded.
     */
    public final void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Returns null when the id is not present.
     */
    public final WorkToken removeById(WorkSpecKey id) {
        ParamChecks.checkParam(id, "id");
        synchronized (primary) {
            return (WorkToken) ((LinkedHashMap<WorkSpecKey, WorkToken>) secondary).remove(id);
        }
    }

    /**
     * Matches are gathered first and removed in a second loop, because removing from items while
     * iterating its entrySet would throw ConcurrentModificationException. The result keeps
     * insertion order and is empty when nothing matches.
     */
    public final List removeAllByWorkSpecId(String workSpecId) {
        ParamChecks.checkParam(workSpecId, "workSpecId");
        synchronized (primary) {
            LinkedHashMap<WorkSpecKey, WorkToken> items = (LinkedHashMap<WorkSpecKey, WorkToken>) secondary;
            LinkedHashMap<WorkSpecKey, WorkToken> matching = new LinkedHashMap<WorkSpecKey, WorkToken>();
            for (Map.Entry<WorkSpecKey, WorkToken> entry : items.entrySet()) {
                if (ParamChecks.areEqual(entry.getKey().workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkSpecKey key : matching.keySet()) {
                items.remove(key);
            }
            return ListUtils.toList((Iterable) matching.values());
        }
    }

    /**
     * The lookup and the insert happen under one lock, so threads asking for the same id always
     * share a single token.
     */
    public final WorkToken getOrCreate(WorkSpecKey id) {
        synchronized (primary) {
            LinkedHashMap<WorkSpecKey, WorkToken> tasks = (LinkedHashMap<WorkSpecKey, WorkToken>) secondary;
            Object item = tasks.get(id);
            if (item == null) {
                WorkToken task = new WorkToken(id);
                tasks.put(id, task);
                item = task;
            }
            return (WorkToken) item;
        }
    }

    /** Returns a cached availability result for the client's minimum version, computing it when absent. */
    public final int resolveChannelId(Context context, ServiceClient options) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(options);
        if (!options.requiresService()) {
            return 0;
        }
        int requestedId = options.getMinVersion();
        SparseIntArray map = (SparseIntArray) this.primary;
        int existing = map.get(requestedId, -1);
        if (existing == -1) {
            int target = -1;
            for (int i = 0; i < map.size(); i++) {
                int key = map.keyAt(i);
                // a higher version already known to be available covers this one
                if (key > requestedId && map.get(key) == 0) {
                    target = 0;
                    break;
                }
            }
            if (target == -1) {
                target = ((AvailabilityChecker) this.secondary).checkAvailability(context, requestedId);
            }
            map.put(requestedId, target);
            return target;
        }
        return existing;
    }

    /**
     * Only expressions of the p_2 class are dispatched; anything else is returned unchanged. The
     * call's name is looked up among the groups registered in primary, and the object in secondary
     * handles every name not registered there.
     */
    public final o_2 evaluateValue(EvaluationScope scope, o_2 expression) {
        X1.q(scope);
        if (expression instanceof com.google.android.gms.internal.measurement.p_2) {
            com.google.android.gms.internal.measurement.p_2 call = (com.google.android.gms.internal.measurement.p_2) expression;
            ArrayList args = call.s;
            HashMap override = (HashMap) this.primary;
            String name = call.r;
            t_2 executor;
            if (override.containsKey(name)) {
                executor = (t_2) override.get(name);
            } else {
                executor = (t_2) this.secondary;
            }
            return executor.a(name, scope, args);
        }
        return expression;
    }

    /**
     * Keys are the decimal string of each entry's r value, so lookups must use that same string
     * form. A later group registering the same key replaces the earlier one.
     */
    public final void registerFunctions(t_2 group) {
        ArrayList functions = group.a;
        for (int i = 0; i < functions.size(); i++) {
            w_2 fn = (w_2) functions.get(i);
            String key = Integer.valueOf(fn.r).toString();
            ((HashMap) this.primary).put(key, group);
        }
    }

    /**
     * Listeners in primary run in ascending key order (TreeMap), each getting the same argument
     * built once from message. message.b is cloned before every listener so a restore only undoes
     * that listener's changes. Listeners in secondary run afterwards, and their changes to the
     * message are always kept.
     */
    public final void executeAll(EvaluationScope scope, com.google.android.gms.internal.measurement.c_2 message) {
        V1 eventArg = new V1(message);
        TreeMap listeners = (TreeMap) this.primary;
        for (Integer priority : (Set<Integer>) listeners.keySet()) {
            // Taken per iteration, so each restore returns to the state left by the previous
            // listener, not to the state before the loop.
            com.google.android.gms.internal.measurement.b_2 snapshot = message.b.clone();
            o_2 result = ((com.google.android.gms.internal.measurement.n_2) listeners.get(priority))
                    .a(scope, Collections.singletonList(eventArg));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                com.google.android.gms.internal.measurement.h_2 error = (com.google.android.gms.internal.measurement.h_2) result;
                code = X1.g(error.r);
            } else {
                code = -1;
            }
            // restore the message unless the listener reported another outcome
            if (code == 2 || code == -1) {
                message.b = snapshot;
            }
        }
        TreeMap listeners2 = (TreeMap) this.secondary;
        for (Integer priority : (Set<Integer>) listeners2.keySet()) {
            o_2 result = ((com.google.android.gms.internal.measurement.n_2) listeners2.get(priority))
                    .a(scope, Collections.singletonList(eventArg));
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                com.google.android.gms.internal.measurement.h_2 error = (com.google.android.gms.internal.measurement.h_2) result;
                X1.g(error.r);
            }
        }
    }

    /**
     * Every case except 18 calls b() on primary before reporting, because only type 18 keeps a
     * String (the country code that onResponse filters by) in primary instead of that object. A
     * new type must get its own case here and in onResponse; otherwise it falls into the default
     * branch, which casts secondary to AddVirtualAccountActivity.
     */
    @Override
    public final void onFailure(ApiCall call, Throwable t) {
        switch (this.type) {
            case 1: {
                ((f_2) primary).b();
                String message = ErrorMessages.fromThrowable(t);
                LoanOfferOtpActivity activity = (LoanOfferOtpActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(2132017268));
                break;
            }
            case 2: {
                ((f_2) primary).b();
                String message = ErrorMessages.fromThrowable(t);
                GuarantorsDetailsActivity activity = (GuarantorsDetailsActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(2132017268));
                break;
            }
            case 5: {
                ((f_2) primary).b();
                String args = UiHelper.appendMessage(t, new StringBuilder(":::::::::::::: ERROR :::::::::::::"));
                Object[] varargs = new Object[0];
                AppLogger.instance.log(args, varargs);
                break;
            }
            case 6: {
                ((f_2) primary).b();
                RXBPayWithTransfer activity = (RXBPayWithTransfer) this.secondary;
                DialogUtils.showError(activity, activity.getString(2132018036), activity.getString(2132017268));
                break;
            }
            case 8: {
                ((f_2) primary).b();
                AgentListActivity activity = (AgentListActivity) this.secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.fromThrowable(t));
                break;
            }
            case 9: {
                ((f_2) primary).b();
                String message = ErrorMessages.fromThrowable(t);
                SweepHistoryActivity activity = (SweepHistoryActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(2132017268));
                break;
            }
            case 10: {
                ((f_2) primary).b();
                String message = ErrorMessages.fromThrowable(t);
                TransactionEntriesActivity activity = (TransactionEntriesActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(2132017268));
                break;
            }
            case 13: {
                ((f_2) primary).b();
                CommissionReportActivity activity = (CommissionReportActivity) this.secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.fromThrowable(t));
                break;
            }
            case 18: {
                String message = ErrorMessages.fromThrowable(t);
                UpgradeAccountActivity activity = (UpgradeAccountActivity) this.secondary;
                ConstraintLayout root = (ConstraintLayout) activity.binding.rootLayout;
                SnackbarHelper.make(null, root, message, -1).show();
                break;
            }
            default: {
                ((f_2) primary).b();
                AddVirtualAccountActivity activity = (AddVirtualAccountActivity) this.secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.fromThrowable(t));
                break;
            }
        }
    }

    @Override
    public final void onNegativeButtonClick() {
        DialogHelper.handleNegative(this);
    }

    /**
     * The background send and the follow-up dialog start together. The dialog does not wait for
     * the send to finish.
     */
    @Override
    public final void onPositiveButtonClick() {
        AppExecutor.getInstance().forBackgroundTasks()
                .execute(new CallbackRunnable(11, this, (PostCardTranNotificationRequest) this.primary));
        RepushTransactionActivity activity = (RepushTransactionActivity) this.secondary;
        String title = activity.getString(2132017268);
        String message = activity.getString(2132018545);
        RepushCallbackHolder holder = new RepushCallbackHolder(0, this);
        activity.activityHelper.showDialog(title, message, holder);
    }

    /**
     * Dispatches on type just as onFailure does, and each case casts body and secondary to that
     * screen's classes. An error body whose code is "E18" sends the user to LoginActivity, and
     * finishAffinity drops the rest of the task stack so Back cannot return to the old screen.
     * Case 1 reads the keys "code" and "desc", while case 8 and the default read "responseCode"
     * and "responseMessage", so each branch must match its own endpoint's error format.
     */
    @Override
    public final void onResponse(ApiCall call, ApiResponse resp) {
        switch (this.type) {
            // On success the body must carry code "000" to count as accepted. A null body shows no
            // dialog at all.
            case 1: {
                ((f_2) primary).b();
                boolean successful = resp.raw.isSuccessful();
                LoanOfferOtpActivity activity = (LoanOfferOtpActivity) secondary;
                if (successful) {
                    OtpResponse otp = (OtpResponse) resp.body;
                    if (otp != null) {
                        if (otp.getCode() != null && otp.getCode()
                                .equals("000")) {
                            DialogUtils.showAlert(activity, activity.getString(2132017268), activity.getString(2132018074));
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, otp.getDesc());
                            DialogUtils.showAlert(activity, activity.getString(2132017268), message);
                        }
                    }
                } else {
                    try {
                        JSONObject json = new JSONObject(resp.errorBody.string());
                        if (json.getString("code")
                                .equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, json.getString("desc"));
                            DialogUtils.showError(activity, message, activity.getString(2132017268));
                        }
                    } catch (Exception e) {
                        DialogUtils.showError(activity, e.getMessage(), activity.getString(2132017268));
                    }
                }
                break;
            }
            case 2: {
                ((f_2) primary).b();
                if (resp.raw.isSuccessful()) {
                    GuarantorsDetailsActivity activity = (GuarantorsDetailsActivity) secondary;
                    GuarantorInfo info = (GuarantorInfo) resp.body;
                    if (info == null || !info.getCode().equals("000")) {
                        String message = ErrorMessages.resolveMessage(activity, info.getDesc());
                        DialogUtils.showError(activity, message, activity.getString(2132017268));
                    } else {
                        String refNo = info.getRefNo();
                        Intent intent = new Intent(activity, ValidateGuarantorOTPActivity.class).putExtra("LOAN_APPLICATION_REF", refNo);
                        activity.startActivityForResult(intent, 200);
                    }
                }
                break;
            }
            // Success needs both response code "000" and the message "SUCCESS". Every other
            // outcome shows the body's response message in an alert.
            case 5: {
                PWTAccountDetails activity = (PWTAccountDetails) secondary;
                try {
                    ((f_2) primary).b();
                    if (resp.raw.isSuccessful() && (resp.body != null)) {
                        if (((PayTransferTSQ) resp.body).getResponseCode()
                                .equals("000") && ((PayTransferTSQ) resp.body).getResponseMessage()
                                .equals("SUCCESS")) {
                            Intent intent = new Intent(activity, PWTApproved.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "PAY");
                            bundle.putString("STATUS", ((PayTransferTSQ) resp.body).getResponseMessage());
                            bundle.putString("STATUS", ((PayTransferTSQ) resp.body).getResponseMessage());
                            bundle.putString("RESPONSE_MSG", ((PayTransferTSQ) resp.body).getResponseMessage());
                            bundle.putString("TRANSACTION_TYPE", "PAY");
                            bundle.putString("amount", ((PayTransferTSQ) resp.body).getAmountPaid());
                            bundle.putString("BENEFICIARY_ACCOUNT", ((PayTransferTSQ) resp.body).getAccountNo());
                            bundle.putString("TRANSACTION_REFERENCE", ((PayTransferTSQ) resp.body).getMerchantReference());
                            bundle.putString("serviceProvider", "PAY WITH TRANSFER");
                            bundle.putString("DATE", ((PayTransferTSQ) resp.body).getTransactionDate());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            String message = ((PayTransferTSQ) resp.body).getResponseMessage();
                            DialogUtils.showAlert(activity, activity.getString(2132017268), message);
                        }
                    } else {
                        String message = ((PayTransferTSQ) resp.body).getResponseMessage();
                        DialogUtils.showAlert(activity, activity.getString(2132017268), message);
                    }
                } catch (Exception e) {
                    String message = ((PayTransferTSQ) resp.body).getResponseMessage();
                    DialogUtils.showAlert(activity, activity.getString(2132017268), message);
                    break;
                }
                break;
            }
            // The account is passed on as the "Model" extra, and this screen finishes so Back
            // skips it. A successful response with a code other than "000" shows the body's
            // response message.
            case 6: {
                ((f_2) primary).b();
                boolean successful = resp.raw.isSuccessful();
                RXBPayWithTransfer activity = (RXBPayWithTransfer) secondary;
                Object body = resp.body;
                if (successful && body != null) {
                    if ((((GenerateAccount) body).getResponseCode() != null) && ((GenerateAccount) body).getResponseCode()
                            .equals("000") && body != null) {
                        GenerateAccount account = (GenerateAccount) body;
                        Intent intent = new Intent(activity, PWTAccountDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "PAY");
                        intent.putExtra("Model", account);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        String msg = ((GenerateAccount) body).getResponseMessage();
                        DialogUtils.showError(activity, msg, activity.getString(2132017268));
                    }
                } else {
                    String msg = ((GenerateAccount) body).getDescription();
                    DialogUtils.showError(activity, msg, activity.getString(2132017268));
                }
                break;
            }
            // The break inside the success branch is what skips the error-body parsing below. A
            // successful response with a null list falls through and is handled as an error.
            case 8: {
                ((f_2) primary).b();
                boolean successful = resp.raw.isSuccessful();
                AgentListActivity activity = (AgentListActivity) secondary;
                if (successful) {
                    List agentList = (List) resp.body;
                    if (agentList != null) {
                        UiHelper.setupLayoutManager((RecyclerView) activity.binding.recyclerView, 1);
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        RecyclerAdapter adapter = new RecyclerAdapter(2);
                        adapter.items = agentList;
                        ArrayList copy = new ArrayList<>();
                        adapter.context = copy;
                        copy.addAll(agentList);
                        activity.listAdapter = adapter;
                        adapter.extra = new MultiCallback(8, activity);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                        activity.listAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                try {
                    JSONObject json = new JSONObject(resp.errorBody.string());
                    if (json.getString("responseCode")
                            .equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else {
                        String message = ErrorMessages.resolveMessage(activity, json.getString("responseMessage"));
                        DialogUtils.showError(activity, message, activity.getString(2132017268));
                    }
                } catch (JSONException | IOException e) {
                    DialogUtils.showAlert(activity, activity.getString(2132017268), activity.getString(2132018574));
                }
                break;
            }
            // Non-successful responses show nothing here. Only a successful call with a null body
            // gets the "Response is null" snackbar.
            case 9: {
                ((f_2) primary).b();
                if (resp.raw.isSuccessful()) {
                    SweepHistoryActivity activity = (SweepHistoryActivity) secondary;
                    Object body = resp.body;
                    if (body != null) {
                        List<Transaction> entries = ((SweepHistoryResponse) body).getData().getTransactions();
                        activity.binding.recyclerView.setVisibility(View.VISIBLE);
                        UiHelper.setupLayoutManager(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(6);
                        adapter.data = entries;
                        adapter.items = new MultiCallback(11, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        SnackbarHelper.make(null, activity.binding.root, "Response is null", 0).show();
                    }
                }
                break;
            }
            // Same rule as case 9: nothing is shown for non-successful responses, and the body
            // must be the entry list itself.
            case 10: {
                ((f_2) primary).b();
                if (resp.raw.isSuccessful()) {
                    TransactionEntriesActivity activity = (TransactionEntriesActivity) secondary;
                    Object body = resp.body;
                    if (body != null) {
                        List entries = (List) body;
                        UiHelper.setupLayoutManager(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(7, entries);
                        adapter.items = new MultiCallback(12, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        SnackbarHelper.make(null, activity.binding.root, "Response is null", 0).show();
                    }
                }
                break;
            }
            // As in case 8, the inner break skips the generic alert, so a failed call and a
            // successful call with a null body both end in "An error occurred".
            case 13: {
                ((f_2) primary).b();
                boolean successful = resp.raw.isSuccessful();
                CommissionReportActivity activity = (CommissionReportActivity) secondary;
                if (successful) {
                    Object body = resp.body;
                    if (body != null) {
                        AgentReportSummaryResponse summary = (AgentReportSummaryResponse) body;
                        int pos = CommissionReportActivity.INITIAL_INDEX;
                        String currency = SharedPrefUtil.getLoginInfo()
                                .getCcy();
                        ((ProgressBar) activity.binding.successRateProgress).setProgress(summary.getSuccessRate()
                                .intValue());
                        ((TextView) activity.binding.successRateText).setText(summary.getSuccessRate() + " %");
                        String income = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalIncome()
                                .doubleValue());
                        ((TextView) activity.binding.totalIncomeText).setText(income);
                        ((TextView) activity.binding.totalVolumeText).setText("" + summary.getTotalVolume());
                        String amount = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalAmount()
                                .doubleValue());
                        ((TextView) activity.binding.totalAmountText).setText(amount);
                        if (summary.getTotalMoneyIn() != null) {
                            String moneyIn = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalMoneyIn()
                                    .doubleValue());
                            ((TextView) activity.binding.moneyInText).setText(moneyIn);
                        }
                        if (summary.getTotalMoneyOut() != null) {
                            String moneyOut = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalMoneyOut()
                                    .doubleValue());
                            ((TextView) activity.binding.moneyOutText).setText(moneyOut);
                        }
                        UiHelper.setupLayoutManager((RecyclerView) activity.binding.summaryList, 1);
                        ((RecyclerView) activity.binding.summaryList).setHasFixedSize(true);
                        List<TranSummaryInfo> summaries = summary.getTranSummaryInfos();
                        MultiTypeAdapter adapter = new MultiTypeAdapter(3);
                        new ArrayList<>();
                        adapter.items = summaries;
                        ((RecyclerView) activity.binding.summaryList).setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                String title = activity.getString(2132017268);
                String message = "An error occurred";
                DialogUtils.showAlert(activity, title, message);
                break;
            }
            // Only lookups whose country code equals the String held in primary are offered. An
            // empty match still installs an adapter, with no suggestions. A failed call leaves the
            // previous adapter in place and shows nothing.
            case 18: {
                if (resp.raw.isSuccessful() && (resp.body != null)) {
                    ArrayList<String> names = new ArrayList<>();
                    for (LookUpDataInfo data : (List<LookUpDataInfo>) resp.body) {
                        if (data.getCountryCode()
                            .equals((String) primary)) {
                            names.add(data.getLookupName());
                        }
                    }
                    UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                        activity, 2131558652, 2131362391, names
                    );
                    ((AutoCompleteTextView) activity.binding.lookupInput).setAdapter(spinnerAdapter);
                }
                break;
            }
            default: {
                ((f_2) primary).b();
                boolean successful = resp.raw.isSuccessful();
                AddVirtualAccountActivity activity = (AddVirtualAccountActivity) secondary;
                if (successful) {
                    if (resp.body != null) {
                        String title = activity.getString(2132017268);
                        DialogUtils.showSuccess(activity, title, ((WalletInfoResponse) resp.body).getResponseMessage());
                    }
                } else {
                    try {
                        JSONObject json = new JSONObject(resp.errorBody.string());
                        if (json.getString("responseCode")
                                .equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, json.getString("responseMessage"));
                            DialogUtils.showAlert(activity, activity.getString(2132017268), message);
                        }
                    } catch (Exception e) {
                        DialogUtils.showAlert(activity, activity.getString(2132017268), e.getLocalizedMessage());
                    }
                }
                break;
            }
        }
    }

    /**
     * Drops this id from the handler's pending entries under the handler's own monitor. The task
     * is returned unchanged, so the continuation passes its result along as is.
     */
    @Override
    public final Object then(PendingTask task) {
        ResultHandler handler = (ResultHandler) this.primary;
        String id = (String) this.secondary;
        synchronized (handler) {
            ((IntPair) handler.secondary).remove(id);
            return task;
        }
    }

    /**
     * For type 22 this prints "[ ", then each of the first nine strengths followed by a space,
     * then "] " and the entry. strengths must therefore hold at least nine values. A null entry
     * prints only the brackets and the entry.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 22: {
                SolverEntry entry = (SolverEntry) this.primary;
                String result = "[ ";
                if (entry != null) {
                    for (int index = 0; index < 9; index++) {
                        result = StringBuilderFactory.create(result)
                            .append(((SolverEntry) this.primary).strengths[index])
                            .append(" ")
                            .toString();
                    }
                }
                return StringBuilderFactory.createWith(result, "] ")
                    .append((SolverEntry) this.primary)
                    .toString();
            }
            default:
                return super.toString();
        }
    }

    public CallbackHolder(ViewGroup rootView, View contentView, View dimView, int type) {
        this.type = type;
        this.primary = contentView;
        this.secondary = dimView;
    }

    /**
     * For the API callback types, primary must be the object whose b() the callbacks call, or the
     * country-code String for type 18.
     */
    public CallbackHolder(BaseActivity activity, Object callback, int type) {
        this.type = type;
        this.secondary = activity;
        this.primary = callback;
    }

    /**
     * The cache starts empty. The checker must be non-null because every cache miss calls it.
     */
    public CallbackHolder(AvailabilityChecker checker) {
        this.type = 23;
        this.primary = new SparseIntArray();
        Checks.checkNotNull(checker);
        this.secondary = checker;
    }

    public CallbackHolder(WorkDatabase database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new EntityInserter(database, 1);
    }

    public CallbackHolder(FileChannel channel, FileLock lock) {
        this.type = 20;
        this.primary = channel;
        this.secondary = lock;
    }

    public CallbackHolder(int type) {
        this.type = type;
        switch (type) {
            // Registration order matters only where two groups register the same key, since the
            // last one wins. The group stored in secondary is never registered by key and only
            // serves as the fallback in evaluateValue.
            case 16: {
                // operator groups registered by operator id
                this.primary = new HashMap<>();
                t_2 bitwise = new t_2(6);
                this.secondary = bitwise;
                t_2 bitwise2 = new t_2(0);
                bitwise2.a.add(w_2.BITWISE_AND);
                bitwise2.a.add(w_2.BITWISE_LEFT_SHIFT);
                bitwise2.a.add(w_2.BITWISE_NOT);
                bitwise2.a.add(w_2.BITWISE_OR);
                bitwise2.a.add(w_2.BITWISE_RIGHT_SHIFT);
                bitwise2.a.add(w_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwise2.a.add(w_2.BITWISE_XOR);
                registerFunctions(bitwise2);
                t_2 comparison = new t_2(1);
                comparison.a.add(w_2.EQUALS);
                comparison.a.add(w_2.GREATER_THAN);
                comparison.a.add(w_2.GREATER_THAN_EQUALS);
                comparison.a.add(w_2.IDENTITY_EQUALS);
                comparison.a.add(w_2.IDENTITY_NOT_EQUALS);
                comparison.a.add(w_2.LESS_THAN);
                comparison.a.add(w_2.LESS_THAN_EQUALS);
                comparison.a.add(w_2.NOT_EQUALS);
                registerFunctions(comparison);
                t_2 control = new t_2(2);
                control.a.add(w_2.APPLY);
                control.a.add(w_2.BLOCK);
                control.a.add(w_2.BREAK);
                control.a.add(w_2.CASE);
                control.a.add(w_2.DEFAULT);
                control.a.add(w_2.CONTINUE);
                control.a.add(w_2.DEFINE_FUNCTION);
                control.a.add(w_2.FN);
                control.a.add(w_2.IF);
                control.a.add(w_2.QUOTE);
                control.a.add(w_2.RETURN);
                control.a.add(w_2.SWITCH);
                control.a.add(w_2.TERNARY);
                registerFunctions(control);
                t_2 logical = new t_2(3);
                logical.a.add(w_2.AND);
                logical.a.add(w_2.NOT);
                logical.a.add(w_2.OR);
                registerFunctions(logical);
                t_2 loop = new t_2(4);
                loop.a.add(w_2.FOR_IN);
                loop.a.add(w_2.FOR_IN_CONST);
                loop.a.add(w_2.FOR_IN_LET);
                loop.a.add(w_2.FOR_LET);
                loop.a.add(w_2.FOR_OF);
                loop.a.add(w_2.FOR_OF_CONST);
                loop.a.add(w_2.FOR_OF_LET);
                loop.a.add(w_2.WHILE);
                registerFunctions(loop);
                t_2 arithmetic = new t_2(5);
                arithmetic.a.add(w_2.ADD);
                arithmetic.a.add(w_2.DIVIDE);
                arithmetic.a.add(w_2.MODULUS);
                arithmetic.a.add(w_2.MULTIPLY);
                arithmetic.a.add(w_2.NEGATE);
                arithmetic.a.add(w_2.POST_DECREMENT);
                arithmetic.a.add(w_2.POST_INCREMENT);
                arithmetic.a.add(w_2.PRE_DECREMENT);
                arithmetic.a.add(w_2.PRE_INCREMENT);
                arithmetic.a.add(w_2.SUBTRACT);
                registerFunctions(arithmetic);
                t_2 assignment = new t_2(7);
                assignment.a.add(w_2.ASSIGN);
                assignment.a.add(w_2.CONST);
                assignment.a.add(w_2.CREATE_ARRAY);
                assignment.a.add(w_2.CREATE_OBJECT);
                assignment.a.add(w_2.EXPRESSION_LIST);
                assignment.a.add(w_2.GET);
                assignment.a.add(w_2.GET_INDEX);
                assignment.a.add(w_2.GET_PROPERTY);
                assignment.a.add(w_2.NULL);
                assignment.a.add(w_2.SET_PROPERTY);
                assignment.a.add(w_2.TYPEOF);
                assignment.a.add(w_2.UNDEFINED);
                assignment.a.add(w_2.VAR);
                registerFunctions(assignment);
                break;
            }
            case 17: {
                this.primary = new TreeMap<>();
                this.secondary = new TreeMap<>();
                break;
            }
            // Both fields stay null for this type.
            case 21: {
                break;
            }
            // The plain Object serves only as the monitor that guards the LinkedHashMap.
            default: {
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                break;
            }
        }
    }

    /**
     * The two lists are parallel: positions needs at least as many entries as stops, and a null
     * element fails on unboxing. An empty stops list yields two empty arrays.
     */
    public CallbackHolder(ArrayList stops, ArrayList positions) {
        this.type = 4;
        int count = stops.size();
        this.primary = new int[count];
        this.secondary = new float[count];
        for (int index = 0; index < count; index++) {
            ((int[]) this.primary)[index] = (Integer) stops.get(index);
            ((float[]) this.secondary)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two colors placed at the ends: 0.0 and 1.0.
     */
    public CallbackHolder(int startColor, int endColor) {
        this.type = 4;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * The middle color sits exactly halfway, at 0.5.
     */
    public CallbackHolder(int startColor, int midColor, int endColor) {
        this.type = 4;
        this.primary = new int[]{startColor, midColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

}
