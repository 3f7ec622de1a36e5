package app.collections.filter;

import viewcompat.ContextHolder;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse2;
import api.BodyConverter;

import app.measurement.session.ConfigKeys;
import app.measurement.session.EventDispatcher;
import app.measurement.session.EventLogger;
import app.measurement.session.MeasurementCore;
import app.measurement.session.SessionConfig;
import app.measurement.session.SessionListener;
import app.measurement.session.SessionManager;
import app.measurement.session.SessionTarget;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.report.RequestStatementActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPosEnterPinActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestSuccessfulActivity;
import com.welvodex.anp3.utils.Callback2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseNetworkException;

import io.reactivex.exceptions.CompositeException;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import actions.ActionHelper;
import app.dialog.CollectionSummaryBinding;
import app.dialog.Logger;
import app.receipt.AppInstance;
import auth.TokenHolder;
import binding.BindingHolder;
import app.callbacks2.CallbackHolder;
import clip.ClipContent;
import compat.ContentCompat;
import dialogs.DialogUtils;
import disposables.Disposable;
import errors.ErrorMessages;
import events.EventSource;
import failures.FailureListener;
import guard.Guard;
import handles.Handle;
import helpers.DialogHelper;
import lifecycle.AppLifecycle;
import lifecycle.RxObserver;
import listeners.MeasurementListener;
import locating.LocationChangeListener;
import locating.LocationPending;
import refresh.LifecycleCallback;
import refresh.RefreshScheduler;
import reporting.Crypto;
import tasks.ResultTask;
import tasks.TaskProvider;
import viewcompat.ContentBuilderOps;
import viewcompat.ContentHolder;
import viewcompat.ContentWrapper;
import views.ViewCallback;

/**
 * Each instance plays one role, picked by kind and the constructor used. Every method casts target
 * to the type its role expects, so calling a method that belongs to another role throws
 * ClassCastException.
 */
public class RepushCallbackHolder implements DialogListener, RxObserver, ContentWrapper, ContentBuilderOps, BodyConverter, ViewCallback, ApiCallback, SessionListener, FailureListener, Callback2 {
    // Selects which of the many roles this instance plays
    public final int kind;
    public Object target;

    /**
     * The no-arg form sets kind 15 and leaves target null. Any method that dereferences target
     * will then throw NullPointerException.
     */
    public RepushCallbackHolder(){
        this.kind = 15;
    }

    /**
     * A non-null error goes to target.onSuccess, then onComplete. A null error makes
     * NullPointerException, which is routed to target.onSubscribeError. If that handler throws
     * too, both throwables are logged together and onComplete is skipped.
     */
    @Override
    public void onSubscribeError(Throwable th) {
        ViewCallback viewCallback = (ViewCallback) this.target;
        try {
            if (th != null) {
                ActionHelper actionHelper = new ActionHelper(0);
                viewCallback.onSuccess(actionHelper);
            } else {
                throw new NullPointerException("error == null");
            }
        } catch (Throwable th2) {
            try {
                viewCallback.onSubscribeError(th2);
            } catch (Throwable th3) {
                ErrorMessages.logThrowable(th3);
                Crypto.logThrowable(new CompositeException(th2, th3));
            }
            return;
        }
        viewCallback.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
             ((ViewCallback) this.target).onSubscribe(disposable);
    }

    @Override
    public ClipData getClip2() {

        return ((ContentInfo) this.target).getClip();

    }

    @Override
    public ContentHolder build2() {
        // Builds the ContentInfo and wraps it in a kind 5 holder. The other ContentInfo accessors
        // and toString then apply to it.
        return new ContentHolder(new RepushCallbackHolder(((android.view.ContentInfo.Builder) this.target).build()));
    }
    /**
     * A null response throws NullPointerException instead of being passed on.
     */
    @Override
    public void onSuccess(Object obj) {
        ApiResponse2 apiResponse2 = (ApiResponse2) obj;
        if (apiResponse2 != null) {
            ActionHelper actionHelper = new ActionHelper(0);
            ((ViewCallback) this.target).onSuccess(actionHelper);
            return;
        }
        throw new NullPointerException("response == null");
    }

    /**
     * Only an empty or null origin is accepted. Any other origin throws. Accepted bundles are
     * logged as an "_err" event with origin "auto", stamped with the current wall-clock time.
     */
    @Override
    public void logClientEvent(Bundle bundle, String eventOriginAssumed) {
        if (!TextUtils.isEmpty(eventOriginAssumed)) {
            ((EventDispatcher) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementCore) ((EventDispatcher) this.target).app).logger.getClass();
        ((EventDispatcher) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onGranted() {
        int i = SplashActivity.NO_REQUEST_CODE;
        ((SplashActivity) this.target).onPermissionsGranted();
    }

    /**
     * Kind 20 reports to the statement screen. Every other kind assumes a POS PIN screen.
     */
    @Override
    public void onFailure(ApiCall apiCall, Throwable th) {
        switch (this.kind) {
            case 20:
                RequestStatementActivity requestStatementActivity = (RequestStatementActivity) this.target;
                requestStatementActivity.progressHud.b();
                DialogUtils.showInfoDialog(requestStatementActivity, requestStatementActivity.getString(2132017268), ErrorMessages.fromThrowable(th));
                return;
            default:
                RequestPosEnterPinActivity requestPosEnterPinActivity = (RequestPosEnterPinActivity) this.target;
                requestPosEnterPinActivity.progressHud.b();
                DialogUtils.showInfoDialog(requestPosEnterPinActivity, requestPosEnterPinActivity.getString(2132017268), ErrorMessages.fromThrowable(th));
                return;
        }

    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentCompat.applyExtras((android.view.ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Wraps the inner result in an Optional, so a null conversion comes back as an empty Optional
     * rather than null.
     */
    @Override
    public Object convert(Object obj) {
        return Optional.ofNullable(((BodyConverter) this.target).convert((ResponseBody) obj));
    }

    public RepushCallbackHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    /**
     * Registers this holder, wrapped in a listener, with the other holder's event list. That
     * holder's target must be the measurement object addEventListener casts to.
     */
    public RepushCallbackHolder(RepushCallbackHolder repushCallbackHolder, EventSource eventSource) {
        this.kind = 10;
        this.target = eventSource;
        repushCallbackHolder.addEventListener(new MeasurementListener(1, this));
    }
    public RepushCallbackHolder(BindingHolder bindingholder) {
        this.kind = 9;
        Guard.notNull(bindingholder);
        this.target = bindingholder;
    }

    public RepushCallbackHolder(SessionConfig sessionconfig) {
        this.kind = 23;
        Guard.notNull(sessionconfig);
        this.target = sessionconfig;
    }
    public RepushCallbackHolder(RelativeLayout relativelayout, TextView textview, EditText editText) {
        this.kind = 17;
        this.target = editText;
    }
    public RepushCallbackHolder(RelativeLayout relativelayout, TextView textview, TextInputEditText textinputedittext, TextView textview1, TextView textview2, TextView textview3) {
        this.kind = 18;
        this.target = textinputedittext;
    }

    /**
     * From API 30 the target is a ContextHolder bound to the view. Below that it is a kind 7
     * holder wrapping the view.
     */
    public RepushCallbackHolder(View view) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new ContextHolder(7, view);
            ((ContextHolder) this.target).view=view;
        }else {
            this.target = new RepushCallbackHolder(7, view);
        }
    }
    public RepushCallbackHolder(WindowInsetsController windowInsetsController) {
        this.kind = 8;
        this.target = new ContextHolder(7, null);
        ((ContextHolder) this.target).insets=windowInsetsController;
    }


    /**
     * Only network failures reschedule. Other exceptions are ignored.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof FirebaseNetworkException) {
            long j;
            Logger logger = RefreshScheduler.logger;
            logger.info("Failure to refresh token; scheduling refresh after failure");
            RefreshScheduler refreshScheduler = (RefreshScheduler) ((TokenHolder) this.target).scheduler;
            // The delay doubles along 30, 60, 120, 240, 480 and then stays at 960. Any value off
            // that ladder, including 0, restarts at 30. For example, 480 becomes 960 and the
            // refresh is posted 960000 ms later.
            if (((int) refreshScheduler.backoffSeconds) != 30 && ((int) refreshScheduler.backoffSeconds) != 60 && ((int) refreshScheduler.backoffSeconds) != 120 && ((int) refreshScheduler.backoffSeconds) != 240 && ((int) refreshScheduler.backoffSeconds) != 480) {
                j = ((int) refreshScheduler.backoffSeconds) != 960 ? 30L : 960L;
            } else {
                j = refreshScheduler.backoffSeconds * 2;
            }
            refreshScheduler.backoffSeconds = j;
            refreshScheduler.refreshAt = System.currentTimeMillis() + (refreshScheduler.backoffSeconds * 1000);
            long j2 = refreshScheduler.refreshAt;
            logger.info(new StringBuilder(43).append("Scheduling refresh for ").append(j2).toString());
            refreshScheduler.handler.postDelayed(refreshScheduler.refreshTask, refreshScheduler.backoffSeconds * 1000);
        }
    }

    /**
     * The app instance is initialised before the scheduler is built from it. The lifecycle
     * singleton is created before the callback is added to its instance.
     */
    public RepushCallbackHolder(AppInstance appInstance) {
        this.kind = 28;
        appInstance.ensureInitialized();
        this.target = new RefreshScheduler(appInstance);
        AppLifecycle.init((Application) appInstance.context.getApplicationContext());
        AppLifecycle.instance.addCallback(new LifecycleCallback(0, this));

    }

    @Override
    public void onNegativeButtonClick() {
        switch (this.kind) {
            default:
                DialogHelper.cancel(this);
                return;
        }
    }

    /**
     * Kind 0 finishes the repush screen. Any other kind expects target to be a holder whose own
     * target is the statement screen; that screen then starts login and clears its task.
     */
    @Override
    public void onPositiveButtonClick() {
        switch (this.kind) {
            case 0:
                ((RepushTransactionActivity) ((CallbackHolder) this.target).secondary).finish();
                return;
            default:
                RepushCallbackHolder repushcallbackholder = (RepushCallbackHolder) this.target;
                ((RequestStatementActivity) repushcallbackholder.target).startActivity(new Intent((RequestStatementActivity) repushcallbackholder.target, LoginActivity.class));
                ((RequestStatementActivity) repushcallbackholder.target).finishAffinity();
                return;
        }
    }

    /**
     * Kind 20 handles the statement OTP request. Every other kind handles a POS request. A
     * successful response with a null body shows nothing.
     */
    @Override
    public void onResponse(ApiCall apicall, ApiResponse2 apiresponse) {

        switch (this.kind) {
            case 20:
                RequestStatementActivity requestStatementActivity = (RequestStatementActivity) this.target;
                requestStatementActivity.progressHud.b();

                if (apiresponse.raw.isSuccessful()) {
                    Object obj = apiresponse.body;
                    if (obj != null) {
                        OtpResponse otpResponse = (OtpResponse) obj;
                        // Any code except "E18", including a missing code, clears the OTP field
                        // and shows the description.
                        if (otpResponse.getCode()== null|| !otpResponse.getCode().equals("E18"))
                        {
                            ((EditText) requestStatementActivity.binding.otpInput).getText().clear();
                            DialogUtils.showInfoDialog(requestStatementActivity, requestStatementActivity.getString(2132017268), ((OtpResponse) obj).getDesc());
                        } else {
                            // The kind 19 holder wraps this one. Its positive click takes the
                            // default branch, which reaches the statement screen through
                            // this.target.
                            DialogUtils.showConfirmDialog(requestStatementActivity, ((OtpResponse) obj).getDesc(), "Logout", null, new RepushCallbackHolder(19, this));
                        }
                    }
                } else {
                    try {
                        // A failed response's error body must be JSON with "code" and "desc". A
                        // missing key, bad JSON or a read error falls to the catch and shows the
                        // exception message.
                        JSONObject jSONObject = new JSONObject(apiresponse.errorBody.string());
                        if (jSONObject.getString("code").equals("E18")) {
                            // "E18" sends the user to login and finishes every activity in the
                            // task.
                            requestStatementActivity.startActivity(new Intent(requestStatementActivity, LoginActivity.class));
                            requestStatementActivity.finishAffinity();
                        } else {
                            DialogUtils.showErrorDialog(requestStatementActivity, ErrorMessages.formatMessage(requestStatementActivity, jSONObject.getString("desc")), requestStatementActivity.getString(2132017268));
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorDialog(requestStatementActivity, e.getMessage(), requestStatementActivity.getString(2132017268));
                    }
                }

                return;
            default:
                RequestPosEnterPinActivity requestPosEnterPinActivity = (RequestPosEnterPinActivity) this.target;
                requestPosEnterPinActivity.progressHud.b();

                if (apiresponse.raw.isSuccessful()) {
                    Object obj = apiresponse.body;
                    if (obj != null) {
                        // Passes the POS details on to the success screen before this screen
                        // finishes.
                        requestPosEnterPinActivity.startActivity(new Intent(requestPosEnterPinActivity, RequestSuccessfulActivity.class).
                                putExtra("REQUEST_POS_DETAILS", requestPosEnterPinActivity.posDetails));
                        requestPosEnterPinActivity.finish();

                    }
                } else {
                    try {
                        JSONObject jSONObject = new JSONObject(apiresponse.errorBody.string());
                        if (jSONObject.getString("code").equals("E18")) {
                            requestPosEnterPinActivity.startActivity(new Intent(requestPosEnterPinActivity, LoginActivity.class));
                            requestPosEnterPinActivity.finishAffinity();
                        } else {
                            DialogUtils.showErrorDialog(requestPosEnterPinActivity, ErrorMessages.formatMessage(requestPosEnterPinActivity, jSONObject.getString("desc")), requestPosEnterPinActivity.getString(2132017268));
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorDialog(requestPosEnterPinActivity, e.getMessage(), requestPosEnterPinActivity.getString(2132017268));
                    }
                }

                return;
        }

    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null target is skipped silently.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void addEventListener(MeasurementListener listener) {
        f0_2 measurement = (f0_2) this.target;
        measurement.getClass();
        ArrayList registered = measurement.c;
        com.google.android.gms.internal.measurement.b0_2 wrapper;
        // Duplicates are found with equals against the first element of each stored pair. A
        // duplicate is warned about and not registered again. Only the list update is done under
        // the lock.
        synchronized (registered) {
            for (int i = 0; i < measurement.c.size(); i++) {
                if (listener.equals(((Pair) measurement.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.b0_2(listener);
            measurement.c.add(new Pair(listener, wrapper));
        }
        // When f is null or registering through it throws, registration is handed to b instead.
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.b(new S_2(measurement, wrapper, 1));
    }

    public ResultTask getComponent() {
        return (ResultTask) ((TaskProvider) this.target).getTask();
    }

    /**
     * A new session starts only when the stored session has expired and the process reports
     * importance 100, which is Android's foreground value. Otherwise only the session flag is set.
     */
    public void onAppBackground() {
        SessionManager manager=((SessionManager) this.target);

        manager.assertInitialized();
        MeasurementCore app=(MeasurementCore) manager.app;

            MeasurementCore.checkPrefs(app.prefs);
            app.logger.getClass();
            if (app.prefs.isExpired(System.currentTimeMillis())) {
                MeasurementCore.checkPrefs(app.prefs);
                app.prefs.sessionFlag.set(true);
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                if (runningAppProcessInfo.importance == 100) {
                    MeasurementCore.checkLogs(app.sessionLogs);
                    app.sessionLogs.general.log("Detected application was in foreground");
                    app.logger.getClass();
                    startSession(false, System.currentTimeMillis());
                }
            }
    }

    /**
     * type - 1 picks the log channel. type 1 goes to origin. type 2 goes to event, measure or
     * ident depending on primary/secondary. type 4 goes to general. type 5 goes to end, foreground
     * or start. Any other type goes to sessionAction.
     */
    public void logEventWithParams(int type, String message, List list, boolean primary, boolean secondary) {
        EventLogger logging;
        int i2 = type - 1;
        SessionTarget sessionTarget = (SessionTarget) this.target;
        if (i2 != 0) {

            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                        logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionAction;
                    } else if (primary) {
                        MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                        logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionEnd;
                    } else if (secondary) {
                        MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                        logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionForeground;
                    } else {
                        MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                        logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionStart;
                    }
                } else {
                    MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                    logging = ((MeasurementCore) sessionTarget.app).sessionLogs.general;
                }
            } else if (primary) {
                MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionEvent;
            } else if (secondary) {
                MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionMeasure;
            } else {
                MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
                logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionIdent;
            }
        } else {
            MeasurementCore.checkLogs(((MeasurementCore) sessionTarget.app).sessionLogs);
            logging = ((MeasurementCore) sessionTarget.app).sessionLogs.sessionOrigin;
        }
        // Only lists of 1 to 3 arguments are passed. An empty list, or one longer than 3, logs the
        // message alone and drops the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logging.log(message);
                    return;
                }
                logging.logThreeArgs(message, list.get(0), list.get(1), list.get(2));
                return;
            }
            logging.logTwoArgs(list.get(0), list.get(1), message);
            return;
        }
        logging.logOneArg(list.get(0), message);
    }

    /**
     * Expiry is checked before lastActivity is overwritten with timeMillis. A session starts
     * whenever the flag is set, whether or not it was set here.
     */
    public void endSessionIfExpired(boolean bool, long timeMillis) {
        SessionManager session=(SessionManager) this.target;
        session.assertInitialized();
        session.assertMainThread();
        MeasurementCore app=(MeasurementCore) session.app;
        MeasurementCore.checkPrefs(app.prefs);
        if (app.prefs.isExpired(timeMillis)) {
            MeasurementCore.checkPrefs(app.prefs);
            app.prefs.sessionFlag.set(true);
        }
        MeasurementCore.checkPrefs(app.prefs);
        app.prefs.lastActivity.set(timeMillis);
        MeasurementCore.checkPrefs(app.prefs);
        if (app.prefs.sessionFlag.get()) {
            startSession(bool, timeMillis);
        }
    }

    /**
     * Does nothing until the core reports ready.
     */
    public void startSession(boolean bool, long timeMillis) {
        SessionManager session=(SessionManager) this.target;
        session.assertInitialized();
        MeasurementCore app=(MeasurementCore) session.app;


        if (app.isReady()) {
            MeasurementCore.checkPrefs(app.prefs);
            app.prefs.lastActivity.set(timeMillis);
            app.logger.getClass();
            Long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementCore.checkLogs(app.sessionLogs);
            app.sessionLogs.general.logOneArg(elapsedRealtime, "Session started, time");
            // The session id is the timestamp in whole seconds, so 12345678 ms gives 12345.
            long j = timeMillis / 1000;
            String value = "_sid";
            Long boxedSessionId = j;
            MeasurementCore.checkDispatcher(app.eventDispatcher);
            app.eventDispatcher.dispatch(timeMillis, boxedSessionId, "auto", value);
            MeasurementCore.checkPrefs(app.prefs);
            // The flag is cleared only after "_sid" has been dispatched.
            app.prefs.sessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j);
            // "_aib" is added only when the SEND_AIB config is on and the caller passes true.
            if (app.config.isEnabled(null,ConfigKeys.SEND_AIB) && bool) {
                bundle.putLong("_aib", 1L);
            }
            MeasurementCore.checkDispatcher(app.eventDispatcher);
            app.eventDispatcher.dispatchWithBundle(timeMillis, bundle, "auto", "_s");
            ((X2_2) W2_2.s.r.zza()).getClass();
            // "_ssr" is sent only when SEND_FFR is on and a non-empty referrer is stored.
            if (app.config.isEnabled(null,ConfigKeys.SEND_FFR)) {
                MeasurementCore.checkPrefs(app.prefs);
                String str = app.prefs.referrer.get();
                if (!TextUtils.isEmpty(str)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", str);
                    MeasurementCore.checkDispatcher(app.eventDispatcher);
                    app.eventDispatcher.dispatchWithBundle(timeMillis, bundle2, "auto", "_ssr");
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 target comes from ContentCompat, not a raw ContentInfo.
     */
    public RepushCallbackHolder(ClipData clipData, int i) {
        this.kind = 4;
        this.target = ContentCompat.createClipContent(clipData, i);
    }

    @Override
    public int getFlags2() {

        return ((ContentInfo) this.target).getFlags();

    }

    @Override
    public ContentInfo getContentInfo() {

        return (ContentInfo) this.target;

    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentCompat.applyLinkUri((android.view.ContentInfo.Builder) this.target, uri);
    }

    @Override
    public int getSource2() {

        return ((ContentInfo) this.target).getSource();

    }
    public RepushCallbackHolder(ContentInfo contentInfo) {
        this.kind = 5;
        // Throws NullPointerException at construction if contentInfo is null.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public void setSource(int i) {
        ContentCompat.applySource((android.view.ContentInfo.Builder) this.target, i);
    }
    public RepushCallbackHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 11;
        // From API 25 the target is a ClipContent. Below that, a CollectionSummaryBinding holds
        // the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipContent(uri, clipDescription, uri2);
        } else {
            this.target = new CollectionSummaryBinding(uri, clipDescription, uri2, 11);
        }
    }
    @Override
    public void onComplete() {
        ((ViewCallback) this.target).onComplete();
    }

    public RepushCallbackHolder(Handle handle) {
        this.kind = 12;
        Guard.notNull(handle);
        this.target = handle;
    }

    /**
     * Kind 1 reports the last location in the result, or null when the list is empty, and then
     * stops locating. Other kinds forward target as the changed location.
     */
    @Override
    public void onLocationResult(Object obj) {
        switch (this.kind) {
            case 1:
                LocationPending locationPending = (LocationPending) obj;
                List<Location> list = ((LocationResult) this.target).r;
                Location location = null;
                int size = list.size();
                if (size != 0) {
                    size--;
                    location = list.get(size);
                }
                locationPending.listener.onLocation(location);
                locationPending.locator.stopLocating(locationPending);
                return;
            default:
                ((LocationChangeListener) obj).onLocationChanged((Location) this.target);
                return;
        }
    }
}
