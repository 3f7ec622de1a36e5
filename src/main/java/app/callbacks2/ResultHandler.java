package app.callbacks2;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse2;
import api.BodyConverter;

import app.actions.DialogAction;
import app.bindings.SavingsBinding;
import app.cache.ClassTripleKey;
import app.cache.HexChars;
import app.cache.LruStore;
import app.cache.support.DigestHasher;
import app.callbacks.MultiCallback;
import app.dialog.CollectionSummaryBinding;
import app.dialogs.DialogUtils;
import app.disposables.ResourceHandle;
import app.errors.ErrorMessages;
import app.factories.ObjectFactory;
import app.functions.ErrorPredicate;
import app.helpers.DialogHelper;
import app.http.BackoffRetryPolicy;
import app.http.CacheEntry;
import app.http.HttpLog;
import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.RetryStrategy;
import app.json.JsonTokenReader;
import app.keys.CacheKey;
import app.layout.ChildrenHelper;
import app.listeners.ListingAdapter;
import app.listeners.RecyclerAdapter;
import app.modules.Config;
import app.modules.ContextProvider;
import app.modules.ScopedInstance;
import app.network.ResponseUtils;
import app.operators.ErrorCompletable;
import app.pools.PoolFactory;
import app.providers.ValueProvider;
import app.query.QueryBinder;
import app.savings.TaggedCallback;
import app.scheduling.TaskScheduler;
import app.snackbar.SnackbarHelper;
import app.sql.SqlProgram;
import app.sql.SqlQuery;
import app.tags.Tagged;
import app.ui.list.MultiTypeListAdapter;
import app.ui.tasks.CallbackRunnable;
import app.work.StopToken;
import app.work.WorkProcessor;
import app.worktasks.StopWorkTask;

import collections.IntPair;

import views.CompletionObserver;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.V_2;
import androidx.room.p_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.gson.JsonIOException;
import com.google.gson.u_2;

import io.reactivex.exceptions.CompositeException;

import j$.util.DesugarCollections;
import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many callbacks. Which collaborator types primary and secondary hold depends on
 * the constructor and on kind. Each method casts them to its own types, so calling a method that
 * does not match how the instance was built throws ClassCastException.
 */
public final class ResultHandler implements ApiCallback, ValueProvider, CompletionObserver, BodyConverter, DialogListener, v_2, Tagged, SqlQuery {
    public int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The order is crossed: o1 is stored as secondary and o2 as primary.
     */
    public ResultHandler(int kind, Object o1, Object o2) {
        this.kind = kind;
        this.secondary = o1;
        this.primary = o2;
    }

    /**
     * If the predicate accepts the error, the downstream observer completes instead of failing. If
     * the predicate itself throws, both errors are delivered together as one CompositeException.
     */
    @Override
    public void onError(Throwable e) {
        CompletionObserver subscriber = (CompletionObserver) primary;
        boolean test;
        try {
            test = ((ErrorPredicate) ((ErrorCompletable) secondary).predicate).test(e);
        } catch (Throwable e1) {
            // Runs before wrapping, so anything it rethrows is not folded into the composite
            // error.
            ErrorMessages.throwIfFatal(e1);
            subscriber.onError(new CompositeException(e, e1));
            return;
        }
        if (test) {
            subscriber.onComplete();
        } else {
            subscriber.onError(e);
        }
    }

    @Override
    public void onSubscribe(ResourceHandle subscription) {
        ((CompletionObserver) primary).onSubscribe(subscription);
    }
    @Override
    public String getTag() {
        return (String) primary;
    }

    /**
     * Borrows a hasher from the pool held in secondary. The finally block always returns it, even
     * when updateDigest throws.
     */
    public String computeDigest(CacheKey request) {
        DigestHasher hasher = (DigestHasher) ((CollectionSummaryBinding) secondary).acquire();
        String result;
        try {
            request.updateDigest(hasher.digest);
            byte[] bytes = hasher.digest.digest();
            char[] hex = HexChars.BUFFER;
            // HexChars.BUFFER is shared, so it is filled and copied into the String under its own
            // lock. The whole buffer becomes the string, so its length must be exactly twice the
            // digest length.
            synchronized (hex) {
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    int index = i * 2;
                    char[] digits = HexChars.DIGITS;
                    // The byte is masked to 0..255 first, because a negative byte would otherwise
                    // sign-extend and index past the digit table. For example, byte -1 gives 255
                    // >>> 4 = 15 and 255 & 0xf = 15.
                    hex[index] = digits[(b & 0xff) >>> 4];
                    hex[index + 1] = digits[b & 0xf];
                }
                result = new String(hex);
            }
        } finally {
            ((CollectionSummaryBinding) secondary).release(hasher);
        }
        return result;
    }

    /**
     * Lookup and store each lock the store, but the digest is computed outside the lock. Two
     * threads may compute the same key at once, and both store the same value. A hit is stored
     * again as well.
     */
    public String getDigest(CacheKey request) {
        String cached;
        synchronized ((LruStore) primary) {
            cached = (String) ((LruStore) primary).get(request);
        }
        if (cached == null) {
            cached = computeDigest(request);
        }
        synchronized ((LruStore) primary) {
            ((LruStore) primary).put(request, cached);
            return cached;
        }
    }

    /**
     * Sends the request and retries in a loop until a 2xx or 304 result is returned or a failure
     * is thrown. The start time is taken once before the loop, so the reported duration covers
     * every retry.
     */
    public HttpResult performRequest(HttpRequest request) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            while (true) {
                Collections.emptyList();
                com.android.volley.toolbox.a_2 response = null;
                byte[] body = null;
                try {
                    CacheEntry cacheEntry = request.getCacheEntry();
                    Map headers;
                    if (cacheEntry == null) {
                        headers = Collections.emptyMap();
                    } else {
                        HashMap headerMap = new HashMap<>();
                        String etag = cacheEntry.etag;
                        if (etag != null) {
                            headerMap.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.lastModified;
                        if (lastModified > 0L) {
                            // HTTP dates must use English day and month names in GMT whatever the
                            // device locale. A lastModified of 0 or less sends no
                            // If-Modified-Since header.
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
                            headerMap.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        headers = headerMap;
                    }
                    response = ((DialogAction) primary).executeRequest(request, headers);
                    int statusCode = response.a;
                    List responseHeaders = DesugarCollections.unmodifiableList(response.c);
                    // A 304 is returned before any body is read.
                    if (statusCode == 304) {
                        return ResponseUtils.notModifiedResponse(request, SystemClock.elapsedRealtime() - elapsedRealtime, responseHeaders);
                    }
                    InputStream stream = (InputStream) response.d;
                    if (stream == null) {
                        stream = null;
                    }
                    if (stream != null) {
                        body = ResponseUtils.readBody(stream, response.b, (com.android.volley.toolbox.a_2) secondary);
                    } else {
                        body = new byte[0];
                    }
                    long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                    // Logs every response when logging is on, and otherwise only responses that
                    // took over 3000 ms.
                    if (HttpLog.enabled || elapsed > 3000L) {
                        Long lifetime = elapsed;
                        Object size;
                        if (body != null) {
                            size = body.length;
                        } else {
                            size = "null";
                        }
                        HttpLog.logDebug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request, lifetime, size, statusCode, ((BackoffRetryPolicy) request.getRetryPolicy()).currentRetryCount);
                    }
                    // A non-2xx code is turned into an IOException so it takes the same catch path
                    // as transport errors. The body already read is kept and becomes part of the
                    // error result.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    return new HttpResult(statusCode, body, false, SystemClock.elapsedRealtime() - elapsedRealtime, responseHeaders);
                } catch (IOException e) {
                    ObjectPair failure;
                    // Failures are sorted here. A timeout is retried. A bad URL stops at once as a
                    // RuntimeException. With a response and a body: 401 and 403 are retried as
                    // auth failures, other 4xx are thrown, and 5xx are retried only if the request
                    // allows it. Any other code, such as 1xx or a 3xx other than 304, is thrown as
                    // a ServerError.
                    if (e instanceof SocketTimeoutException) {
                        failure = new ObjectPair("socket", new TimeoutError(), 17, false);
                    } else {
                        if (e instanceof MalformedURLException) {
                            throw new RuntimeException("Bad URL " + request.getUrl(), e);
                        }
                        if (response != null) {
                            int statusCode = response.a;
                            HttpLog.logError("Unexpected response code %d for %s", statusCode, request.getUrl());
                            if (body != null) {
                                List responseHeaders = DesugarCollections.unmodifiableList(response.c);
                                HttpResult result = new HttpResult(statusCode, body, false, SystemClock.elapsedRealtime() - elapsedRealtime, responseHeaders);
                                if (statusCode != 401 && statusCode != 403) {
                                    if (statusCode >= 400 && statusCode <= 499) {
                                        throw new ClientError(result);
                                    }
                                    if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                        throw new ServerError(result);
                                    }
                                    failure = new ObjectPair("server", new ServerError(result), 17, false);
                                } else {
                                    failure = new ObjectPair("auth", new AuthFailureError(result), 17, false);
                                }
                            } else {
                                // A response with no body here means reading the body failed, so
                                // it is retried as a network error.
                                failure = new ObjectPair("network", new NetworkError(), 17, false);
                            }
                        } else {
                            // No response at all means the connection failed. It is retried only
                            // if the request allows connection retries.
                            if (!request.shouldRetryConnectionErrors()) {
                                throw new NoConnectionError(e);
                            }
                            failure = new ObjectPair("connection", new NoConnectionError(), 17, false);
                        }
                    }
                    String logName = (String) failure.first;
                    RetryStrategy retryPolicy = request.getRetryPolicy();
                    // Read before the backoff step, so both markers show the timeout of the
                    // attempt that just failed.
                    int timeoutMs = request.getTimeoutMs();
                    try {
                        VolleyError error = (VolleyError) failure.second;
                        BackoffRetryPolicy policy = (BackoffRetryPolicy) retryPolicy;
                        // The count goes up before it is compared, so maxRetries 0 means the first
                        // failure is thrown. The timeout grows by the multiplier and is truncated
                        // to an int. For example, 2500 ms with multiplier 1.0 becomes 5000 ms for
                        // the next attempt.
                        int retryCount = ++policy.currentRetryCount;
                        int currentTimeout = policy.currentTimeoutMs;
                        policy.currentTimeoutMs = currentTimeout + (int) (currentTimeout * policy.backoffMultiplier);
                        if (retryCount > policy.maxRetries) {
                            throw error;
                        }
                    } catch (VolleyError giveUp) {
                        request.addMarker(logName + "-timeout-giveup [timeout=" + timeoutMs + "]");
                        throw giveUp;
                    }
                    request.addMarker(logName + "-retry [timeout=" + timeoutMs + "]");
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked VolleyError subclasses escape a method that does not declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * Works on a copy, so the binding held in primary is left unchanged. The key gets the value
     * and is also marked in flags.
     */
    @Override
    public SavingsBinding g(o_2 value) {
        SavingsBinding savings = ((SavingsBinding) primary).copy();
        String key = (String) secondary;
        savings.put(key, value);
        ((HashMap) savings.flags).put(key, Boolean.TRUE);
        return savings;
    }
    @Override
    public void bindArgs(SqlProgram binder) {
        QueryBinder.bind(binder, (Object[]) secondary);
    }
    @Override
    public Object parseBody(Object raw) {
        ResponseBody body = (ResponseBody) raw;
        Reader charStream = body.charStream();
        com.google.gson.i_2 gson = (com.google.gson.i_2) primary;
        JsonTokenReader jsonReader = new JsonTokenReader(charStream);
        jsonReader.strictness = gson.j;
        Object result;
        try {
            result = ((u_2) secondary).b(jsonReader);
            if (jsonReader.peek() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    /**
     * The map in secondary is locked for the put. The key is built from the three classes in
     * order.
     */
    public void putCachedList(Class first, Class second, Class third, List entries) {
        synchronized ((IntPair) secondary) {
            ((IntPair) secondary).put(new ClassTripleKey(first, second, third), entries);
            return;
        }
    }

    public void enqueueWork(StopToken workSpecId, int i) {
        StopWorkTask operation = new StopWorkTask((WorkProcessor) primary, workSpecId, false, i);
        ((SavingsBinding) (TaskScheduler) secondary).execute(operation);
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) primary).onComplete();
    }
    /**
     * In every kind except 20, b() is called on primary before the error is shown. Kind 20 must
     * not cast primary, because there it holds the country code String. Any kind not listed is
     * treated as the loan dashboard.
     */
    @Override
    public void onFailure(ApiCall call, Throwable e) {
        switch (kind) {
            case 1: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                LoanRecordActivity activity = (LoanRecordActivity) secondary;
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                DialogUtils.showMessage(activity, ErrorMessages.describe(e), activity.getString(2132017268));
                break;
            }
            case 3: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                RecommendedLoanActivity activity = (RecommendedLoanActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.describe(e));
                break;
            }
            case 6: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                PWTApproved activity = (PWTApproved) secondary;
                DialogUtils.showMessage(activity, e.getLocalizedMessage(), activity.getString(2132017268));
                break;
            }
            case 7: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                RXBPendingCreditDetailsActivity activity = (RXBPendingCreditDetailsActivity) secondary;
                SnackbarHelper.make(null, ((ConstraintLayout)activity.binding.rootLayout), activity.getString(2132017595), 0).show();
                break;
            }
            case 9: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                AgentTransactionsActivity activity = (AgentTransactionsActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.describe(e));
                break;
            }
            case 19: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                MyTicketsActivity activity = (MyTicketsActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), activity.getString(2132018425));
                break;
            }
            case 20: {
                UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                SnackbarHelper.make(null, ((ConstraintLayout)activity.binding.rootLayout), ErrorMessages.describe(e), -1).show();
                break;
            }
            default: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                LoanDashboardActivity activity = (LoanDashboardActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(2132017268), ErrorMessages.describe(e));
                break;
            }
        }
    }
    @Override
    public void onNegativeButtonClick() {
        DialogHelper.onNegative(this);
    }

    /**
     * Starts the repush on a background thread and shows the dialog at once, without waiting for
     * the background task to finish.
     */
    @Override
    public void onPositiveButtonClick() {
        AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(29, this, (PostBillerCollectionRequest) primary));
        RepushCollectionPaymentActivity activity = (RepushCollectionPaymentActivity) secondary;
        activity.dialogManager.showDialog(activity.getString(2132017268), activity.getString(2132018545), new TaggedCallback(8, this));
    }

    /**
     * Same kind dispatch as onFailure. The error body can be read with string() only once, so each
     * branch reads it a single time.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse2 apiResponse) {
        switch (kind) {
            case 1: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                LoanRecordActivity activity = (LoanRecordActivity) secondary;
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        List items = (List) body;
                        // An empty list shows the empty view and attaches no adapter.
                        if (items.size() == 0) {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        activity.binding.emptyView.setVisibility(View.GONE);
                        ChildrenHelper.setLinearLayout(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        RecyclerAdapter adapter = new RecyclerAdapter(items, activity);
                        adapter.clickListener = new MultiCallback(0, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    DialogUtils.showMessage(activity, apiResponse.errorBody.string(), activity.getString(2132017268));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        List items = (List) body;
                        RecommendedLoanActivity activity = (RecommendedLoanActivity) secondary;
                        ChildrenHelper.setLinearLayout((RecyclerView) activity.binding.recyclerView, 1);
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        V_2 adapter = new ListingAdapter(items, activity);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                boolean successful = apiResponse.raw.isSuccessful();
                PWTApproved activity = (PWTApproved) secondary;
                Object body = apiResponse.body;
                if (successful && body != null) {
                    activity.transactionStatus = ((Transaction) body).getStatus();
                    activity.refreshStatus();
                    String transactionReference = activity.transactionReference;
                    if (transactionReference == null) {
                        activity.binding.referenceValue.setVisibility(View.GONE);
                        activity.binding.referenceLabel.setVisibility(View.GONE);
                    } else {
                        activity.binding.referenceValue.setText(transactionReference);
                    }
                    String narration = activity.narration;
                    if (narration == null) {
                        activity.binding.narrationLabel.setVisibility(View.GONE);
                        ((TextView)activity.binding.narrationValue).setVisibility(View.GONE);
                    } else {
                        ((TextView)activity.binding.narrationValue).setText(narration);
                    }
                    DialogUtils.showAlert(activity, activity.getString(2132017268), ((Transaction) body).getResponseMessage());
                }
                DialogUtils.showAlert(activity, activity.getString(2132017268), ((Transaction) body).getResponseMessage());
                return;
            }
            case 7: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                RXBPendingCreditDetailsActivity activity = (RXBPendingCreditDetailsActivity) secondary;
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        // The null check comes first so a missing code shows the warning instead
                        // of throwing. Only the code "000" prints and moves on.
                        if (((PendingCreditDecisionResponse) body).getResponseCode() != null && ((PendingCreditDecisionResponse) body).getResponseCode().equals("000")) {
                            RXBPendingCreditDetailsActivity.printReceipt(activity, (PendingCreditDecisionResponse) body);
                            activity.startActivity(new Intent(activity, RXBTransferStatusActivity.class).putExtra("PRINT_DATA", activity.printData));
                            // Finishing means Back from the status screen does not return to this
                            // screen.
                            activity.finish();
                        } else {
                            String responseMessage = ((PendingCreditDecisionResponse) body).getResponseMessage();
                            DialogUtils.showWarning(activity, activity.getString(2132017268), responseMessage == null ? activity.getString(2132017587) : responseMessage);
                        }
                    }
                } else {
                    Response httpResponse = apiResponse.raw;
                    // The HTTP message can be empty, for example over HTTP/2, which has no reason
                    // phrase. The fixed string is used then.
                    String message = httpResponse.message().isEmpty() ? activity.getString(2132017587) : httpResponse.message();
                    DialogUtils.showWarning(activity, activity.getString(2132017268), message);
                }
                return;
            }
            case 9: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                AgentTransactionsActivity activity = (AgentTransactionsActivity) secondary;
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        List items = (List) body;
                        if (items.size() != 0) {
                            ((RecyclerView)activity.binding.recyclerView).setVisibility(View.VISIBLE);
                            ((TextView)activity.binding.emptyText).setVisibility(View.GONE);
                            ChildrenHelper.setLinearLayout((RecyclerView) activity.binding.recyclerView, 1);
                            ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                            MultiTypeListAdapter adapter = new MultiTypeListAdapter(3);
                            adapter.items = items;
                            adapter.clickListener = new MultiCallback(9, activity);
                            ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            ((RecyclerView)activity.binding.recyclerView).setVisibility(View.GONE);
                            ((TextView)activity.binding.emptyText).setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JSONObject object = new JSONObject(apiResponse.errorBody.string());
                    // The code E18 sends the user to login. finishAffinity also closes every
                    // activity below it in this task.
                    if (object.getString("responseCode").equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                        return;
                    }
                    DialogUtils.showMessage(activity, ErrorMessages.localize(activity, object.getString("responseMessage")), activity.getString(2132017268));
                    return;
                } catch (JSONException | IOException e) {
                    // An error body that is not JSON, or lacks either field, shows the exception
                    // message instead.
                    DialogUtils.showMessage(activity, e.getMessage(), activity.getString(2132017268));
                    return;
                }
            }
            case 19: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                MyTicketsActivity activity = (MyTicketsActivity) secondary;
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        // A fresh ArrayList is made so the activity owns a list it can change.
                        AgentTicketResponse[] responses = (AgentTicketResponse[]) ((List) body).toArray(new AgentTicketResponse[0]);
                        activity.tickets = new ArrayList<>(Arrays.asList(responses));
                        ((SwipeRefreshLayout)activity.binding.swipeRefresh).setRefreshing(false);
                        if (activity.tickets.isEmpty()) {
                            ((TextView)activity.binding.emptyTitle).setVisibility(View.VISIBLE);
                            ((TextView)activity.binding.emptyMessage).setVisibility(View.VISIBLE);
                            ((Button)activity.binding.createTicketButton).setVisibility(View.VISIBLE);
                            ((ConstraintLayout)activity.binding.ticketsLayout).setVisibility(View.GONE);
                            return;
                        }
                        ((TextView)activity.binding.emptyTitle).setVisibility(View.GONE);
                        ((TextView)activity.binding.emptyMessage).setVisibility(View.GONE);
                        ((Button)activity.binding.createTicketButton).setVisibility(View.GONE);
                        ((ConstraintLayout)activity.binding.ticketsLayout).setVisibility(View.VISIBLE);
                        activity.showTickets(activity.tickets);
                        return;
                    }
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JSONObject object = new JSONObject(apiResponse.errorBody.string());
                    if (object.getString("responseCode").equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                        return;
                    }
                    DialogUtils.showMessage(activity, ErrorMessages.localize(activity, object.getString("responseMessage")), activity.getString(2132017268));
                    return;
                } catch (JSONException | IOException e) {
                    // Parse or read failures here are dropped with no message.
                    return;
                }
            }
            case 20: {
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        ArrayList items = new ArrayList<>();
                        for (LookUpDataInfo info : (List<LookUpDataInfo>)body) {
                            // Keeps only lookups whose country code equals primary. An entry with
                            // a null country code throws here.
                            if (info.getCountryCode().equals(((String)primary))) {
                                items.add(info.getLookupName());
                            }
                        }
                        UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, 2131558652, 2131362391, items);
                        ((AutoCompleteTextView)activity.binding.lookupInput).setAdapter(adapter);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ((com.kaopiz.kprogresshud.f_2) primary).b();
                LoanDashboardActivity activity = (LoanDashboardActivity) secondary;
                if (apiResponse.raw.isSuccessful()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        List items = (List) body;
                        ChildrenHelper.setLinearLayout((RecyclerView) activity.binding.recyclerView,1);
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        V_2 adapter = new ListingAdapter(items, activity);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * A null context fails at once instead of passing null on to ScopedInstance.
     */
    @Override
    public Object createProvider() {
        Context context = ((ContextProvider) (ValueProvider) primary).appModule.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ValueProvider configProvider = (ValueProvider) secondary;
        Object provider = configProvider.createProvider();
        return new ScopedInstance(context, (Config)provider);
    }


    /**
     * The layout argument is not stored. Only view and other are kept.
     */
    public ResultHandler(ConstraintLayout layout, View view, Object other, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = other;
    }

    public ResultHandler(Object first, Object second, int kind, boolean z) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 23, with the executor in primary and an empty IntPair in secondary.
     */
    public ResultHandler(ExecutorService executor) {
        this.kind = 23;
        secondary = new IntPair(0, 0);
        this.primary = executor;
    }

    /**
     * Kind 8 holds an AtomicReference and an IntPair. Every other kind gets a digest cache capped
     * at 1000 and a pool of 10 hashers, which is the layout getDigest and computeDigest expect.
     */
    public ResultHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                primary = new AtomicReference<>();
                secondary = new IntPair(0, 0);
                break;
            default:
                primary = new LruStore(1000L);
                secondary = PoolFactory.create(10, new ObjectFactory(5));
                break;
        }
    }

    /**
     * Kind 0, with the database in primary and a writer over it in secondary.
     */
    public ResultHandler(p_2 database) {
        this.kind = 0;
        primary = database;
        secondary = new EntityWriter(database, 3);
    }

    /**
     * Kind 22. args may be null; bindArgs passes it through as given.
     */
    public ResultHandler(String query, Object[] args) {
        this.kind = 22;
        this.primary = query;
        this.secondary = args;
    }

    /**
     * The delegated constructor already sets kind 22.
     */
    public ResultHandler(String query) {
        this(query, null);
        this.kind = 22;
    }

    /**
     * Kind 4, the layout enqueueWork expects: the processor in primary and the executor in
     * secondary.
     */
    public ResultHandler(WorkProcessor processor, TaskScheduler workTaskExecutor) {
        this.kind = 4;
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    /**
     * Kind 17, the layout performRequest expects: the action in primary and a new a_2 in
     * secondary, used when reading bodies.
     */
    public ResultHandler(DialogAction dialogAction) {
        this.kind = 17;
        com.android.volley.toolbox.a_2 stack = new com.android.volley.toolbox.a_2();
        primary = dialogAction;
        secondary = stack;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }
}
