package app.callbacks2;

import H2.u_2;

import R.B0_2;
import R.X_2;
import R.v_2;

import W6.U_2;
import W6.e0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.p_2;
import androidx.room.s;
import androidx.viewpager.widget.ViewPager;
import androidx.work.w_2;
import androidx.work.y_2;
import androidx.work.z_2;

import app.listeners.MultiTypeAdapter;
import app.ui.adapter.MobileReportAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.mobilereport.MobileReportResponse;
import com.welvodex.anp3.data.model.mobilereport.MobileReportRowData;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount2Activity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.X0;
import com.google.android.gms.internal.measurement.Y0_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.kaopiz.kprogresshud.f_2;

import dialogs.DialogUtils;
import logging.AppLogger;
import messages.ErrorMessages;
import recycler.ChildrenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import z3.F_2;

// Shared handler whose behaviour is selected by kind.
public final class MultiActionHandler implements v_2, z_2, H2.l_2, d4.e_2, W6.f_2, Callback, i3.b_2, d4.c_2 {
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiActionHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * kind 16. The text watcher is stored in secondary and attached to the view before the
     * editable factory is set.
     */
    public MultiActionHandler(EditText view) {
        this.kind = 16;
        this.primary = view;
        c0.h_2 textWatcher = new c0.h_2(view);
        this.secondary = textWatcher;
        view.addTextChangedListener(textWatcher);
        // Double-checked creation: only the first caller builds the shared factory, and the inner
        // check stops two threads from both building one.
        if (c0.a_2.b == null) {
            synchronized (c0.a_2.a) {
                if (c0.a_2.b == null) {
                    c0.a_2 factory = new c0.a_2();
                    try {
                        // A failed class lookup is ignored, and the factory is still published
                        // below.
                        c0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, c0.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    c0.a_2.b = factory;
                }
            }
        }
        // Every view built this way shares the same factory instance.
        view.setEditableFactory(c0.a_2.b);
    }

    public MultiActionHandler(Context context) {
        kind = 25;
        F_2.i(context);
        Resources resources = context.getResources();
        primary = resources;
        // The package name comes from one of this app's own resource ids, so getStringByName looks
        // names up in that package.
        secondary = resources.getResourcePackageName(2132017412);
    }

    /**
     * kind 0. Both dependency queries read the database held in primary.
     */
    public MultiActionHandler(p_2 database) {
        final int kind = 0;
        this.kind = kind;
        this.primary = database;
        this.secondary = new DependencyAdapter(database, 0);
    }

    /**
     * kind 3. The Rect is allocated once here and reused by every inset dispatch.
     */
    public MultiActionHandler(ViewPager viewPager) {
        kind = 3;
        secondary = viewPager;
        primary = new Rect();
    }

    public MultiActionHandler(O1.j repushCallbackHolder, U4.b_2 processor) {
        kind = 10;
        secondary = processor;
        repushCallbackHolder.q(new V4.c_2(0, this));
        // The set starts empty.
        primary = new HashSet();
    }

    /**
     * The mapping is crossed: actualPool goes to secondary and factory goes to primary. The flag
     * is not stored.
     */
    public MultiActionHandler(Object actualPool, Object factory, int kind, boolean flag) {
        this.kind = kind;
        secondary = actualPool;
        primary = factory;
    }

    /**
     * The layout is not stored. The text view goes to primary and the view to secondary.
     */
    public MultiActionHandler(ConstraintLayout layout, TextView textView, View view, int kind) {
        this.kind = kind;
        primary = textView;
        secondary = view;
    }

    /**
     * Kind 2 holds a lock map and a pool for releaseLock. Kind 4 holds a live data and a future.
     * Kind 23 leaves both fields null, so they must be set before then() reads them. Every other
     * kind gets two empty maps.
     */
    public MultiActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.primary = new HashMap();
                this.secondary = new C2.c_2(0);
                break;
            case 4:
                this.primary = new androidx.lifecycle.z_2();
                this.secondary = new R0.k_2();
                // dispatchValue reads both fields, so it must run after they are assigned.
                dispatchValue(z_2.e);
                break;
            case 23:
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
        }
    }

    @Override
    public final void a(B2.b_2 bitmapEncoder, Bitmap bitmap) {
        // Does nothing when no IOException is stored. When one is stored, a non-null bitmap is
        // passed to bitmapEncoder.e first, and then the exception is thrown.
        try {
            U2.f_2 bitmapBytesResource = (U2.f_2) this.secondary;
            IOException exception = bitmapBytesResource.s;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapEncoder.e(bitmap);
                }
                throw exception;
            }
        } catch (Throwable undeclared) {
            // This lets the checked IOException leave an interface method that does not declare
            // it.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final ArrayList getDependentWorkIds(String prerequisiteId) {
        s acquire = s.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, which equals no prerequisite_id, so the result is an empty
        // list.
        if (prerequisiteId == null) {
            acquire.w(1);
        } else {
            acquire.o(1, prerequisiteId);
        }
        p_2 database = (p_2) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor query = database.query(acquire, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Null work_spec_id values are kept as null entries rather than skipped.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // Both the cursor and the statement are released here even when reading throws. The
            // cursor is closed first because it was produced from the statement.
            query.close();
            acquire.i();
        }
    }

    public final String getStringByName(String resourceName) {
        Resources resources = (Resources) this.primary;
        int resourceIdentifier = resources.getIdentifier(resourceName, "string", (String) this.secondary);
        // An unknown name gives identifier 0, and the method returns null instead of throwing.
        if (resourceIdentifier == 0) {
            return null;
        }
        return resources.getString(resourceIdentifier);
    }

    /**
     * Returns true when no prerequisite of this work spec is in a state other than 2. For example,
     * prerequisites in states 2 and 1 give COUNT 1, so the result is false.
     */
    public final boolean hasNoPendingPrerequisites(String workSpecId) {
        boolean result = false;
        s acquire = s.a(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        // A null id binds SQL NULL. "work_spec_id=NULL" matches no row, so COUNT(*)=0 is true and
        // the method returns true.
        if (workSpecId == null) {
            acquire.w(1);
        } else {
            acquire.o(1, workSpecId);
        }
        p_2 database = (p_2) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor query = database.query(acquire, null);
        try {
            // An empty cursor leaves the result false.
            if (query.moveToFirst()) {
                result = query.getInt(0) != 0;
            }
            return result;
        } finally {
            query.close();
            acquire.i();
        }
    }

    @Override
    public final B0_2 e(View view, B0_2 insets) {
        B0_2 applied = X_2.m(view, insets);
        // Consumed insets are returned as they are, without visiting the children.
        if (applied.a.m()) {
            return applied;
        }
        // The Rect is reused on every call. Its values are overwritten at the start, so nothing
        // carries over between calls.
        Rect rect = (Rect) this.primary;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        // Each child gets the same insets. Every side keeps the smallest value seen, so if the
        // pager reports left 24 and the children report 24 and 0, the left value passed on is 0.
        for (int i = 0; i < childCount; i++) {
            B0_2 childInsets = X_2.b(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Every state is posted to the live data. Only y_2 and w_2 states also complete the future
     * held in secondary; any other state is only posted.
     */
    public final void dispatchValue(R4.b_2 state) {
        ((androidx.lifecycle.z_2) this.primary).postValue(state);
        boolean z = state instanceof y_2;
        R0.k_2 foregroundFuture = (R0.k_2) this.secondary;
        if (z) {
            foregroundFuture.j((y_2) state);
        } else if (state instanceof w_2) {
            foregroundFuture.k(((w_2) state).e);
        }
    }

    /**
     * A result code of 0 posts the payload to the callback. Any other code posts the code instead.
     * Both are delivered through the handler, never on the calling thread.
     */
    public final void dispatchResult(O.g_2 result) {
        int resultCode = result.b;
        Handler handler = (Handler) this.secondary;
        w5.c_2 callback = (w5.c_2) this.primary;
        if (resultCode == 0) {
            handler.post(new D5.d_2(8, callback, result.a));
        } else {
            handler.post(new G0.p_2(resultCode, 1, callback));
        }
    }

    /**
     * Builds a new instance on every call, reading both providers each time.
     */
    @Override
    public final Object get() {
        k6.a_2 listener = (k6.a_2) this.primary;
        Context applicationContext = (Context) listener.get();
        g3.d_2 dataCollectionArm = (g3.d_2) ((k6.a_2) this.secondary).get();
        return new g3.f_2(applicationContext, dataCollectionArm);
    }

    /**
     * Decrements the holder count for safeKey under this object's monitor. A count of 2 becomes 1
     * and the lock stays in the map. A count of 1 becomes 0, and the lock is removed and handed
     * back to the pool in secondary.
     */
    public final void releaseLock(String safeKey) {
        C2.b_2 lock;
        synchronized (this) {
            HashMap hashMap = (HashMap) this.primary;
            Object obj = hashMap.get(safeKey);
            // A key with no lock in the map fails this check rather than being ignored.
            V3.c_2.f(obj, "Argument must not be null");
            lock = (C2.b_2) obj;
            int lockCount = lock.b;
            // Releasing more times than the lock was acquired throws, and the count is left
            // unchanged.
            if (lockCount < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lock.b);
            }
            lock.b = lockCount - 1;
            if (lockCount == 1) {
                C2.b_2 lock2 = (C2.b_2) hashMap.remove(safeKey);
                // The entry removed must be the very object that was decremented. Otherwise
                // nothing goes back to the pool and an exception is thrown.
                if (lock2.equals(lock)) {
                    ((C2.c_2) this.secondary).b(lock2);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + lock2 + ", safeKey: " + safeKey);
                }
            }
        }
        // The unlock happens after leaving the monitor, so the map bookkeeping is finished before
        // a waiting thread can take the lock.
        lock.a.unlock();
    }

    /**
     * Looks up the value for the key in secondary, using a process-wide cache guarded by the Y0_2
     * class lock.
     */
    public final Object getGservicesValue() {
        b1_2 loadGservicesCursor = (b1_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) loadGservicesCursor.s).getContentResolver();
        Uri uri = Y0_2.a;
        Object version;
        synchronized (Y0_2.class) {
            // The first call creates the cache and registers the content observer once. Later
            // calls clear every cache and start a new version object only when flag d was set.
            if (Y0_2.e == null) {
                Y0_2.d.set(false);
                Y0_2.e = new HashMap();
                Y0_2.j = new Object();
                contentResolver.registerContentObserver(Y0_2.a, true, new X0(null, 0));
            } else if (Y0_2.d.getAndSet(false)) {
                Y0_2.e.clear();
                Y0_2.f.clear();
                Y0_2.g.clear();
                Y0_2.h.clear();
                Y0_2.i.clear();
                Y0_2.j = new Object();
            }
            // The version is captured inside the lock, before the query, and is passed along with
            // whatever the query returns.
            version = Y0_2.j;
            if (Y0_2.e.containsKey(key)) {
                String cached = (String) Y0_2.e.get(key);
                // A key cached as null is answered as null without querying the resolver again.
                return cached != null ? cached : null;
            }
            int length = Y0_2.k.length;
        }
        // The resolver query runs outside the class lock, so other lookups are not blocked while
        // it runs.
        Cursor query = contentResolver.query(Y0_2.a, null, null, new String[]{key}, null);
        // A null cursor returns null and caches nothing for the key.
        if (query != null) {
            try {
                if (!query.moveToFirst()) {
                    // A query with no row caches null for the key, so later calls do not query
                    // again.
                    Y0_2.a(key, null, version);
                } else {
                    String string = query.getString(1);
                    String value = (string == null || !string.equals(null)) ? string : null;
                    Y0_2.a(key, value, version);
                    if (value != null) {
                        return value;
                    }
                }
            } finally {
                query.close();
            }
        }
        return null;
    }

    @Override
    public final void onComplete(d4.j task) {
        L4.p_2 taskQueue = (L4.p_2) this.primary;
        d4.k_2 taskWrapper = (d4.k_2) this.secondary;
        // The wrapper is removed under the queue's lock object f.
        synchronized (taskQueue.f) {
            taskQueue.e.remove(taskWrapper);
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        try {
            ((W6.f_2) this.primary).onFailure((W6.z_2) this.secondary, e);
        } catch (Throwable failureError) {
            e0_2.o(failureError);
            failureError.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        W6.f_2 callback = (W6.f_2) this.primary;
        W6.z_2 apiCall = (W6.z_2) this.secondary;
        U_2 response;
        try {
            // If parsing throws, the callback gets onFailure with that error, and onResponse is
            // never called for this response.
            response = apiCall.c(httpResponse);
        } catch (Throwable parseError) {
            e0_2.o(parseError);
            try {
                callback.onFailure(apiCall, parseError);
                return;
            } catch (Throwable failureError) {
                e0_2.o(failureError);
                failureError.printStackTrace();
                return;
            }
        }
        try {
            callback.onResponse(apiCall, response);
        } catch (Throwable responseError) {
            e0_2.o(responseError);
            responseError.printStackTrace();
        }
    }

    @Override
    public final void p() {
        u_2 pool = (u_2) this.primary;
        synchronized (pool) {
            // t is set to the array length under the pool's own lock.
            pool.t = pool.r.length;
        }
    }

    @Override
    public final Object then(d4.j task) {
        switch (kind) {
            case 23:
                // A new task is started only when F3.b_2.e() is true and the task's Integer result
                // is 402. Otherwise the same task is returned unchanged.
                if (!F3.b_2.e() || ((Integer) task.g()).intValue() != 402) {
                    return task;
                }
                return u5.f_2.a((Context) this.primary, (Intent) this.secondary).d(u5.c_2.t, u5.e_2.t);
            default:
                v3.a_2 firebaseInstallationServiceClient = (v3.a_2) this.primary;
                // A second call with the bundle held in secondary is made only for a successful
                // task whose bundle has the "google.messenger" key.
                if (task.i()) {
                    Bundle bundle = (Bundle) task.g();
                    if (bundle != null && bundle.containsKey("google.messenger")) {
                        return firebaseInstallationServiceClient.a((Bundle) this.secondary).k(v3.k_2.r, v3.j.s);
                    }
                }
                return task;
        }
    }

    @Override
    public void onFailure(W6.c_2 apiCall, Throwable throwable) {
        // Every kind except 20 dismisses the progress HUD before showing the error. The default
        // kind also logs the throwable.
        switch (kind) {
            case 7:
                f_2 progressHUD = (f_2) primary;
                progressHUD.b();

                // Kind 7 shows the fixed error title, not the throwable's message.
                DialogUtils.showDialog((PayWithTransfer) secondary, ((PayWithTransfer) secondary).getString(R.string.alert_error_title), ((PayWithTransfer) secondary).getString(R.string.alert_ok_title));
                break;
            case 9:
                f_2 progressHUDLookupData = (f_2) primary;
                progressHUDLookupData.b();
                DialogUtils.showMessage((AgentCommissionActivity) secondary, ((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.messageFor(throwable));
                break;
            case 14:
                f_2 progressHUDReport = (f_2) primary;
                progressHUDReport.b();
                DialogUtils.showMessage((AgentReportActivity) secondary, ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.messageFor(throwable));

                break;
            case 17:
                f_2 progressHUDSaveToken = (f_2) primary;
                progressHUDSaveToken.b();

                String error = ErrorMessages.messageFor(throwable);
                DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), error, (((TransactionFragment) secondary).getString(R.string.alert_ok_title)));
                break;
            case 20:
                String errorMessage = ErrorMessages.messageFor(throwable);
                F4.j.f(null, (ConstraintLayout) ((UpgradeAccount2Activity) secondary).binding.rootLayout, errorMessage, -1).g();
                break;
            default:
                AppLogger.logError(throwable);

                // The dialog text is the throwable's localized message as it stands, which may be
                // null.
                DialogUtils.showMessage((TransactionDetailsActivity) secondary, ((TransactionDetailsActivity) secondary).getString(R.string.alert_ok_title), throwable.getLocalizedMessage());
                break;
        }
    }

    @Override
    public void onResponse(W6.c_2 apiCall, U_2 apiResponse2) {
        switch (kind) {
            case 7:
                f_2 progressHUD = (f_2) primary;
                progressHUD.b();

                // A failed response or a null body shows the body's description when there is a
                // body, and a generic error otherwise.
                if (!apiResponse2.a.isSuccessful() || (GenerateAccount) apiResponse2.b == null) {
                    String description = apiResponse2.b != null
                            ? ((GenerateAccount) apiResponse2.b).getDescription()
                            : ((PayWithTransfer) secondary).getString(R.string.msg_service_other_error);
                    DialogUtils.showDialog((PayWithTransfer) secondary, description, ((PayWithTransfer) secondary).getString(R.string.alert_ok_title));
                } else if ((((GenerateAccount) apiResponse2.b).getResponseCode()).equals("000")) {
                    GenerateAccount generateAccount = (GenerateAccount) apiResponse2.b;

                    if (generateAccount != null) {
                        Intent intent = new Intent((PayWithTransfer) secondary, PWTAccountDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "PAY");
                        intent.putExtra("Model", generateAccount);
                        intent.putExtras(bundle);
                        ((PayWithTransfer) secondary).startActivity(intent);
                        ((PayWithTransfer) secondary).finish();
                    }
                } else {
                    DialogUtils.showDialog((PayWithTransfer) secondary, ((GenerateAccount) apiResponse2.b).getDescription(), ((PayWithTransfer) secondary).getString(R.string.alert_ok_title));
                }

                break;
            case 9:
                f_2 progressHUDLookup = (f_2) primary;
                progressHUDLookup.b();
                if (apiResponse2.a.isSuccessful() && (List) apiResponse2.b != null) {
                    // A successful response with an empty list shows the no-data view instead of
                    // the list.
                    if (((List) apiResponse2.b).size() != 0) {
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((AgentCommissionActivity) secondary).binding.noDataView.setVisibility(View.GONE);

                        ChildrenHelper.configureLayout(((AgentCommissionActivity) secondary).binding.recyclerView, 1);
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setHasFixedSize(true);


                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);


                        multiTypeAdapter.items = (List) apiResponse2.b;
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setAdapter(multiTypeAdapter);
                        multiTypeAdapter.notifyDataSetChanged();
                        return;
                    }
                    ((AgentCommissionActivity) secondary).binding.recyclerView.setVisibility(View.GONE);
                    ((AgentCommissionActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                    return;
                }

                // The error body is expected to be JSON with responseCode and responseMessage. A
                // read or parse failure falls back to the generic error message.
                try {
                    String responseStr = apiResponse2.c.string();

                    JSONObject jsonRootObject = new JSONObject(responseStr);

                    // "E18" sends the user to the login screen, and finishAffinity closes this
                    // task's other activities.
                    if (jsonRootObject.getString("responseCode").equals("E18")) {
                        ((AgentCommissionActivity) secondary).startActivity(new Intent((((AgentCommissionActivity) secondary)), LoginActivity.class));
                        ((AgentCommissionActivity) secondary).finishAffinity();
                        return;
                    }

                    DialogUtils.showDialog((((AgentCommissionActivity) secondary)), ErrorMessages.formatMessage(((AgentCommissionActivity) secondary), jsonRootObject.getString("responseMessage")), ((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title));
                } catch (JSONException | IOException e) {
                    DialogUtils.showMessage((((AgentCommissionActivity) secondary)), (((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title)), (((AgentCommissionActivity) secondary).getString(R.string.msg_service_other_error)));
                }
                return;
            case 14:
                f_2 progressHUDReport = (f_2) primary;
                progressHUDReport.b();

                // Kind 14 handles error responses first and returns, so the code below sees only
                // successful responses.
                if (!apiResponse2.a.isSuccessful()) {
                    try {

                        String responseStr = apiResponse2.c.string();

                        JSONObject jsonRootObject = new JSONObject(responseStr);

                        if (jsonRootObject.getString("responseCode").equals("E18")) {
                            ((AgentReportActivity) secondary).startActivity(new Intent((((AgentReportActivity) secondary)), LoginActivity.class));
                            ((AgentReportActivity) secondary).finishAffinity();
                            return;
                        }

                        DialogUtils.showDialog((((AgentReportActivity) secondary)), ErrorMessages.formatMessage(((AgentReportActivity) secondary), jsonRootObject.getString("responseMessage")), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title));


                    } catch (Exception e) {

                        DialogUtils.showDialog((((AgentReportActivity) secondary)), e.getMessage(), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title));

                    }
                    return;
                }

                if ((MobileReportResponse) apiResponse2.b != null) {
                    if (((MobileReportResponse) apiResponse2.b).getResponseCode() != null && ((MobileReportResponse) apiResponse2.b).getResponseCode().equals("000")) {
                        // The first row of the list holds the column titles, so a one-row list has
                        // no data rows and is shown as "no data".
                        if (((MobileReportResponse) apiResponse2.b).getMobileReportRowDataList().size() == 1) {
                            ((NestedScrollView) ((AgentReportActivity) secondary).binding.scrollView).setVisibility(View.GONE);
                            ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                        } else {
                            ((NestedScrollView) ((AgentReportActivity) secondary).binding.scrollView).setVisibility(View.VISIBLE);
                            ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.GONE);
                            if (((MobileReportResponse) apiResponse2.b).getMobileReportRowDataList().isEmpty()) {
                                ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                            } else {
                                ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.GONE);
                                // The account-opening report hides the total amount.
                                if(((AgentReportActivity) secondary).reportType.equals("MOBILE_REPORT_AGENT_ACCOUNT_OPENING"))
                                    ((TextView) ((AgentReportActivity) secondary).binding.totalAmountText).setVisibility(View.GONE);
                                if (((MobileReportResponse) apiResponse2.b).getTotalAmount() != null) {
                                    //amountTotal
                                    String ccySymbol = SharedPrefUtil.getLoginInfo().getCcy();
                                    String tempStr = ((MobileReportResponse) apiResponse2.b).getTotalAmount();
                                    // Commas are removed before parsing, so "1,250.50" becomes
                                    // 1250.5 before it is formatted with the currency prefix.
                                    tempStr = tempStr.replace(",", "");
                                    String totalAmountStr = DialogUtils.currencyPrefix(ccySymbol) + DateUtils.formatAmount(Double.parseDouble(tempStr));

                                    ((TextView) ((AgentReportActivity) secondary).binding.totalAmountText).setText(totalAmountStr);
                                }
                                // The date rows are hidden only when both dates are empty. If
                                // either one is present, both rows are shown.
                                if (((MobileReportResponse) apiResponse2.b).getStartDate().isEmpty() && ((MobileReportResponse) apiResponse2.b).getEndDate().isEmpty()) {
                                    ((AgentReportActivity) secondary).binding.startDateText.setVisibility(View.GONE);
                                    ((TextView) ((AgentReportActivity) secondary).binding.endDateText).setVisibility(View.GONE);
                                    ((TextView) ((AgentReportActivity) secondary).binding.endDateLabel).setVisibility(View.GONE);
                                    ((AgentReportActivity) secondary).binding.startDateLabel.setVisibility(View.GONE);
                                } else {
                                    ((AgentReportActivity) secondary).binding.startDateText.setVisibility(View.VISIBLE);
                                    ((TextView) ((AgentReportActivity) secondary).binding.endDateText).setVisibility(View.VISIBLE);
                                    ((TextView) ((AgentReportActivity) secondary).binding.endDateLabel).setVisibility(View.VISIBLE);
                                    ((AgentReportActivity) secondary).binding.startDateLabel.setVisibility(View.VISIBLE);

                                    ((AgentReportActivity) secondary).binding.startDateText.setText(((MobileReportResponse) apiResponse2.b).getStartDate());
                                    ((TextView) ((AgentReportActivity) secondary).binding.endDateText).setText(((MobileReportResponse) apiResponse2.b).getEndDate());
                                }

                                ChildrenHelper.configureLayout((RecyclerView) ((AgentReportActivity) secondary).binding.recyclerView, 1);
                                ((RecyclerView) ((AgentReportActivity) secondary).binding.recyclerView).setHasFixedSize(true);

                                List<MobileReportRowData> rowDataList = ((MobileReportResponse) apiResponse2.b).getMobileReportRowDataList();

                                ((AgentReportActivity) secondary).binding.columnHeader1.setText(rowDataList.get(0).getColumnData1());
                                ((AgentReportActivity) secondary).binding.columnHeader2.setText(rowDataList.get(0).getColumnData2());
                                ((TextView) ((AgentReportActivity) secondary).binding.columnHeader3).setText(rowDataList.get(0).getColumnData3());

                                // Only exactly 4 columns shows the fourth header. Any other count
                                // hides it.
                                if (((MobileReportResponse) apiResponse2.b).getNoOfColumns() == 4) {
                                    ((AgentReportActivity) secondary).binding.columnHeader4.setVisibility(View.VISIBLE);

                                    ((AgentReportActivity) secondary).binding.columnHeader4.setText(rowDataList.get(0).getColumnData4());

                                } else {
                                    ((AgentReportActivity) secondary).binding.columnHeader4.setVisibility(View.GONE);
                                }

                                Integer columns = ((MobileReportResponse) apiResponse2.b).getNoOfColumns();

                                MobileReportAdapter multiTypeAdapter = new MobileReportAdapter();

                                multiTypeAdapter.rowItems = rowDataList;
                                multiTypeAdapter.rowCellCount = columns;

                                // The adapter's column titles come from the same first row used
                                // for the header views.
                                MobileReportRowData headerRow = rowDataList.get(0);

                                multiTypeAdapter.columnTitle2 = headerRow.getColumnData2();
                                multiTypeAdapter.columnTitle3 = headerRow.getColumnData3();
                                if (columns.intValue() == 4)
                                    multiTypeAdapter.columnTitle4 = headerRow.getColumnData4();

                                // The title row is removed only after the headers and adapter
                                // titles have been read from it. This changes the response's own
                                // list, so the adapter sees data rows only.
                                rowDataList.remove(0);

                                ((RecyclerView) ((AgentReportActivity) secondary).binding.recyclerView).setAdapter(multiTypeAdapter);

                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        String msg = ErrorMessages.formatMessage(((AgentReportActivity) secondary), ((MobileReportResponse) apiResponse2.b).getResponseMessage());
                        DialogUtils.showMessage((((AgentReportActivity) secondary)), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), msg);
                    }
                }

                // A null body shows nothing apart from dismissing the HUD.
                break;
            case 17:
                f_2 progressHUDSaveToken = (f_2) primary;
                progressHUDSaveToken.b();
                // Kind 17 uses the same error-body handling as kind 14, including the "E18"
                // redirect to login.
                if (!apiResponse2.a.isSuccessful()) {
                    try {
                        String responseStr = apiResponse2.c.string();
                        JSONObject jsonRootObject = new JSONObject(responseStr);
                        if (jsonRootObject.getString("responseCode").equals("E18")) {
                            ((TransactionFragment) secondary).startActivity(new Intent((((TransactionFragment) secondary).requireActivity()), LoginActivity.class));
                            ((TransactionFragment) secondary).requireActivity().finishAffinity();
                            return;
                        }
                        String error = ErrorMessages.formatMessage(((TransactionFragment) secondary).requireContext(), jsonRootObject.getString("responseMessage"));
                        DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), error, (((TransactionFragment) secondary).getString(R.string.alert_ok_title)));
                    } catch (Exception e) {

                        DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), e.getMessage(), (((TransactionFragment) secondary).getString(R.string.alert_ok_title)));

                    }
                    return;
                }

                if ((SaveSupportTicketResponse) apiResponse2.b != null) {
                    if (((SaveSupportTicketResponse) apiResponse2.b).getResponseCode() != null && ((SaveSupportTicketResponse) apiResponse2.b).getResponseCode().equals("000")) {
                        String dialogMessage = "Record saved successfully with ticketID " + ((SaveSupportTicketResponse) apiResponse2.b).getTicketId();
                        DialogUtils.showMessage((((TransactionFragment) secondary).requireActivity()), ((TransactionFragment) secondary).getString(R.string.alert_ok_title), dialogMessage);
                    } else {
                        String msg = ErrorMessages.formatMessage(((TransactionFragment) secondary).requireContext(), ((SaveSupportTicketResponse) apiResponse2.b).getResponseMessage());

                        DialogUtils.showMessage((((TransactionFragment) secondary).requireActivity()), ((TransactionFragment) secondary).getString(R.string.alert_ok_title), msg);
                    }
                }
                break;
            case 20:
                // Kind 20 shows no HUD, and a failed response changes nothing here. Only entries
                // whose country code equals the string in primary are offered.
                if (apiResponse2.a.isSuccessful()) {

                    if (apiResponse2.b != null) {
                        List<LookUpDataInfo> responseData = (List<LookUpDataInfo>) apiResponse2.b;

                        List<String> residence = new ArrayList<>();

                        for (LookUpDataInfo country : responseData) {
                            if (country.getCountryCode().equals((String) primary)) {
                                residence.add(country.getLookupName());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>((UpgradeAccount2Activity) secondary, R.layout.item_list, R.id.list_item, residence);

                        ((AutoCompleteTextView) ((UpgradeAccount2Activity) secondary).binding.residenceField).setAdapter(adapter);
                    }
                }
                break;
            default:
                f_2 progressHUDStatus = (f_2) primary;
                progressHUDStatus.b();

                TransactionDetailsActivity activity = ((TransactionDetailsActivity) secondary);

                if (apiResponse2.a.isSuccessful()) {
                    // Any response code containing "00", such as "000" or "100", is reported as a
                    // successful status query.
                    if (apiResponse2.b != null && ((Transaction) apiResponse2.b).getResponseCode().contains("00")) {
                        DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Successful");
                    } else {
                        DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Failed\n" + ((Transaction) apiResponse2.b).getPaymentResponseMessage());
                    }
                } else {
                    // A failed HTTP response shows a fixed message without reading the body.
                    DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Failed");
                }
                break;
        }

    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // method never returns; the RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
