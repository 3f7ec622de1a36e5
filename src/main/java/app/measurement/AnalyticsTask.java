/*
 * Runs one of many unrelated jobs, chosen by an integer task id, on whatever thread executes it.
 * The jobs include measurement work (storing default event parameters, saving or removing records
 * and properties, filtering and possibly rewriting events, fetching the app instance id, an HTTP
 * download), starting a view animation, toggling WorkManager constraint proxies, posting a
 * Callable's result to a Handler, delivering a Volley response, and handling an Intent. Each
 * constructor places its inputs in the three untyped slots, and run() casts them back according to
 * taskId. A constructor paired with the wrong id therefore fails with a ClassCastException only
 * when run() executes. The HTTP task returns its outcome through deliverResponse onto the
 * measurement task queue, and task 11 wakes threads waiting on the AtomicReference held in
 * firstArg.
 */
package app.measurement;

import components.ProxyEnabler;

import viewsupport.ViewHelper;
import viewsupport.ViewLayerHolder;

import measurement.ResponseRunnable;
import measurement.UploadTarget;
import measurement.SensitiveName;
import measurement.Logger;
import measurement.EventDispatcher;
import measurement.AppInstanceRunner;
import measurement.JobServiceHost;
import measurement.ServiceState;
import measurement.ServiceCallback;
import measurement.SettingsStore;
import measurement.TaskQueue;
import measurement.ServiceSession;
import measurement.AppConfig;
import measurement.AppEventRecord;
import measurement.ParamsHelper;
import measurement.EventProcessor;
import measurement.AppMetadata;
import measurement.EventParams;
import measurement.ActionEvent;
import measurement.ConfigKey;
import measurement.ConfigKeys;
import measurement.AppInstanceState;
import measurement.AppInstanceClient;
import measurement.EventRecord;
import measurement.MeasurementHelper;
import measurement.DatabaseHelper;
import measurement.ExperimentFlags;
import measurement.LogWriter;
import measurement.SessionController;
import measurement.EventNameUtils;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.t_2;

import com.android.volley.VolleyError;
import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.D0;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.zzd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import requests.ParsedResponse;
import requests.QueuedRequest;

import validation.ArgumentChecks;

import results.ResultPoster;
import callbacks.CallbackHolder;
import processing.Processor;
import processing.ProcessorInput;
import app.dialog.CollectionSummaryBinding;
import base.Component;
import jobs.JobServiceWrapper;
import completion.ResultSink;
import intents.IntentHandler;
import nullsafety.NullChecks;

/**
 * Runnable that performs one of several tasks, selected by {@link #taskId}.
 */
public final class AnalyticsTask implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 16 each have a case, and any other value, such as 17
     * or -1, goes to the default Intent-handling branch.
     */
    public final int taskId;
    /**
     * What each slot holds depends entirely on taskId. The slots are public and untyped, so the
     * constructor used and the id must agree for run()'s casts to succeed.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Sets only the id and leaves every slot null. The slots are public, so callers can assign
     * them directly before the task runs.
     */
    public AnalyticsTask(final int taskId) {
        this.taskId = taskId;
    }

    /**
     * Builds task 3: the view goes in firstArg, the state in secondArg and the animator in
     * thirdArg. run() reads exactly these three slots.
     */
    public AnalyticsTask(View view, ViewLayerHolder layerHolder, b1_2 state, ValueAnimator animator) {
        this.taskId = 3;
        firstArg = view;
        secondArg = state;
        thirdArg = animator;
    }

    /**
     * Builds task 2. The processor is checked here, so a missing processor fails at construction
     * rather than later inside run().
     */
    public AnalyticsTask(Processor processor, ProcessorInput input, CollectionSummaryBinding binding) {
        this.taskId = 2;
        NullChecks.requireParameter(processor, "processor");
        this.firstArg = processor;
        this.secondArg = input;
        this.thirdArg = binding;
    }

    /**
     * Builds task 10, the HTTP download. The URL goes in firstArg, the target in secondArg (its
     * host supplies the task queue) and the callback in thirdArg. An empty appId is rejected
     * before any slot except secondArg is set.
     */
    public AnalyticsTask(UploadTarget target, String appId, URL url, ServiceCallback callback) {
        this.taskId = 10;
        this.secondArg = target;
        ArgumentChecks.requireNotEmpty(appId);
        this.firstArg = url;
        this.thirdArg = callback;
    }

    /**
     * Builds task 9. A null marker makes run() reset the controller's value instead of assigning
     * value to it.
     */
    public AnalyticsTask(EventProcessor processor, String marker, String value, String extra, long time) {
        this.taskId = 9;
        this.thirdArg = processor;
        this.firstArg = marker;
        this.secondArg = value;
    }

    /**
     * The slots are filled in the same order as the parameters.
     */
    public AnalyticsTask(Object firstArg, Object secondArg, Object thirdArg, final int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fills the same three slots as the four-argument constructor, but takes thirdArg first. The
     * boolean is never read; it only gives this constructor its own signature.
     */
    public AnalyticsTask(final Object thirdArg, final Object firstArg, final Object secondArg, final int taskId, final boolean reordered) {
        this.taskId = taskId;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Task 11. The whole body holds the monitor of the AtomicReference in firstArg, and the
     * finally block notifies on it, so a thread waiting there wakes on every path: success,
     * missing client, denied consent, or RemoteException. The reference ends holding the fetched
     * id, or null when consent is denied. When the client is missing or the remote call fails, it
     * keeps whatever it held before.
     */
    private void fetchAppInstanceId() {
        synchronized (this.firstArg) {
            try {
                try {
                    final ServiceState serviceState = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).serviceState;
                    AppConfig.checkComponent(serviceState);
                    // Consent is checked before the service is contacted. When storage is denied,
                    // the service client is never called for an id.
                    if (serviceState.consentSettings().isAnalyticsStorageAllowed()) {
                        final AppInstanceRunner runner = (AppInstanceRunner) this.thirdArg;
                        final AppInstanceClient client = runner.client;
                        // With no client there is nothing to ask, so the method returns early. The
                        // finally block still notifies the waiter, which then sees the reference
                        // unchanged.
                        if (client == null) {
                            final Logger logger = ((AppConfig) runner.host).logger;
                            AppConfig.checkWorkerComponent(logger);
                            logger.error.logMessage("Failed to get app instance id");
                            return;
                        }
                        ArgumentChecks.requireNonNull((AppMetadata) this.secondArg);
                        ((AtomicReference) this.firstArg).set(client.getAppInstanceId((AppMetadata) this.secondArg));

                        // Reads back the value just stored, so that caching below uses exactly
                        // what the waiter will see.
                        final String appInstanceId = (String) ((AtomicReference) this.firstArg).get();

                        // Only a non-null id is cached in both the in-memory state and the
                        // persistent store. A null answer leaves any earlier cached id in place.
                        if (appInstanceId != null) {
                            final AppInstanceState appInstanceState = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).appInstanceState;
                            AppConfig.checkStateComponent(appInstanceState);
                            appInstanceState.appInstanceId.set(appInstanceId);

                            final ServiceState state = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).serviceState;
                            AppConfig.checkComponent(state);
                            state.instanceIdStore.save(appInstanceId);
                        }
                        ((AppInstanceRunner) this.thirdArg).onServiceCall();
                        return;
                    }

                    // Denied-consent path: every copy of the id is cleared, in memory, in the
                    // store and in the reference, so no earlier id outlives the denial.
                    final Logger logger = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).logger;
                    AppConfig.checkWorkerComponent(logger);
                    logger.debug.logMessage("Analytics storage consent denied; will not get app instance id");

                    AppInstanceState appInstanceState = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).appInstanceState;
                    AppConfig.checkStateComponent(appInstanceState);
                    appInstanceState.appInstanceId.set(null);

                    ServiceState state = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).serviceState;
                    AppConfig.checkComponent(state);
                    state.instanceIdStore.save(null);

                    ((AtomicReference) this.firstArg).set(null);
                }
                catch (RemoteException e) {
                    // The exception is caught here, so it never escapes run(). The reference keeps
                    // its prior value.
                    Logger logger = ((AppConfig) ((AppInstanceRunner) this.thirdArg).host).logger;
                    AppConfig.checkWorkerComponent(logger);
                    logger.error.logWithValue(e, "Failed to get app instance id");
                }
            }
            finally {
                ((AtomicReference) this.firstArg).notify();
            }
        }
    }

    /**
     * Hands the HTTP outcome to the host's task queue instead of acting on it on the download
     * thread. The posted runnable receives this task, and with it the callback in thirdArg. The
     * status may be 0, and the error, body and headers may be null, depending on how far the
     * request got.
     */
    public void deliverResponse(int status, IOException error, byte[] response, Map responseHeaders) {
        final TaskQueue taskQueue = ((AppConfig) ((UploadTarget) secondArg).host).taskQueue;
        AppConfig.checkWorkerComponent(taskQueue);
        taskQueue.post(new ResponseRunnable(this, status, error, response, responseHeaders));
    }

    /**
     * Casts the slots according to taskId and performs exactly one job. Every case ends with
     * return, so no case falls through into another.
     */
    @Override
    public final void run() {

        switch (this.taskId) {
            // Task 2: passes the input and binding to the processor held in firstArg.
            case 2:{
                final ProcessorInput input = (ProcessorInput) this.secondArg;
                final CollectionSummaryBinding binding = (CollectionSummaryBinding) this.thirdArg;
                ( (Processor)this.firstArg ).process(input, binding);
                return;
            }
            // Task 3: applies the state to the view first and starts the animator afterwards, so
            // the animator is started only after the view has received the state.
            case 3:{
                b1_2 state = (b1_2)this.secondArg;
                ViewHelper.applyState((View)this.firstArg, state);
                ((ValueAnimator)this.thirdArg).start();
                return;
            }
            // Task 4: stores the default event parameters for the app id in secondArg as one row
            // of default_event_params. Any earlier row for the same conflicting key is replaced.
            // The database must be ready and must pass its thread and state checks before anything
            // is read.
            case 4:{
                final DatabaseHelper database = ((EventProcessor)this.firstArg).service.database;
                MeasurementHelper.ensureReady(database);
                database.checkThread();
                database.checkState();

                final String appId = (String)this.secondArg;

                ArgumentChecks.requireNotEmpty(appId);
                ArgumentChecks.requireNotEmpty("dep");
                TextUtils.isEmpty("");

                final Bundle extras = (Bundle)this.thirdArg;
                final AppConfig host = (AppConfig)database.host;

                final EventParams eventParams;

                // A null or empty extras Bundle produces an empty parameter set, which is still
                // saved. Saving an empty Bundle therefore overwrites any earlier defaults with
                // none.
                if (extras != null && !extras.isEmpty()) {
                    // The Bundle is copied first, so removing rejected keys never changes the
                    // caller's Bundle.
                    final Bundle bundle = new Bundle(extras);
                    final Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String paramName = iterator.next();
                        // Keys are removed through the iterator, which lets entries be dropped
                        // while the key set is still being walked.
                        if (paramName == null) {
                            final Logger logger = host.logger;
                            AppConfig.checkWorkerComponent(logger);
                            logger.error.logMessage("Param name can't be null");
                            iterator.remove();
                        }
                        else {
                            final ParamsHelper paramsHelper = host.paramsHelper;
                            AppConfig.checkComponent(paramsHelper);
                            // When normalizeValue returns null, the pair is dropped with a
                            // warning. Otherwise the normalized value is written back under the
                            // same key, replacing the raw one.
                            final Object value = paramsHelper.normalizeValue(bundle.get(paramName), paramName);
                            if (value == null) {
                                final Logger logger = host.logger;
                                AppConfig.checkWorkerComponent(logger);
                                final String formattedName = host.nameFormatter.formatParam(paramName);
                                logger.warning.logWithValue(formattedName, "Param value can't be null");
                                iterator.remove();
                            }
                            else {
                                final ParamsHelper helper = host.paramsHelper;
                                AppConfig.checkComponent(helper);
                                helper.putParam(bundle, paramName, value);
                            }
                        }
                    }
                    eventParams = new EventParams(bundle);
                }
                else {
                    eventParams = new EventParams(new Bundle());
                }
                final EventDispatcher dispatcher = database.service.dispatcher;
                MeasurementHelper.ensureReady(dispatcher);
                final C0_2 builder = D0.p();

                if (builder.t) {
                    builder.c();
                    builder.t = false;
                }

                D0.A(0L, (D0)builder.s);
                final BaseBundle paramBundle = eventParams.bundle;
                // Each key that survived filtering is added to the builder as its own entry. A
                // value is required to be non-null, which the filtering above already ensures.
                for (final String key : paramBundle.keySet()) {
                    final F0_2 paramBuilder = G0_2.p();
                    paramBuilder.i(key);
                    final Object value = paramBundle.get(key);
                    ArgumentChecks.requireNonNull(value);
                    dispatcher.setParamValue(paramBuilder, value);
                    builder.i(paramBuilder);
                }
                // The serialized bytes are what is stored. Their length is logged so the size of
                // the saved defaults can be traced.
                final byte[] data = ((D0)builder.a()).b();
                final Logger logger = host.logger;
                AppConfig.checkWorkerComponent(logger);
                final String formattedAppId = host.nameFormatter.format(appId);
                Integer size = data.length;
                logger.verbose.logWithValues(formattedAppId, size, "Saving default event parameters, appId, data size");
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // 5 = SQLiteDatabase.CONFLICT_REPLACE
                    if (database.writableDatabase().insertWithOnConflict("default_event_params", (String)null, contentValues, 5) == -1L) {
                        AppConfig.checkWorkerComponent(logger);
                        logger.error.logWithValue(Logger.sensitive(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                }
                catch (SQLiteException ex) {
                    // A SQLiteException is logged with the app id marked sensitive and is not
                    // rethrown, so a storage failure never escapes run().
                    AppConfig.checkWorkerComponent(logger);
                    final SensitiveName sensitiveAppId = Logger.sensitive(appId);
                    logger.error.logWithValues(sensitiveAppId, ex, "Error storing default event parameters. appId");
                }
                return;
            }
            // Task 5: on the worker thread, a record whose property value is null is removed and
            // any other record is saved, both with the metadata in secondArg.
            case 5:{
                EventProcessor processor = (EventProcessor)thirdArg;
                processor.service.ensureWorkerThread();
                EventRecord record = (EventRecord)firstArg;
                Object value = record.property.value();
                AppMetadata metadata = (AppMetadata)secondArg;

                if (value == null) {
                    processor.service.removeRecord(record, metadata);
                }
                else {
                    processor.service.saveRecord(record, metadata);
                }

                return;
            }
            // Task 6: may rename the event, then either processes it unchanged or runs it through
            // the EES evaluator for its package. Every path passes at least one event to
            // processEvent with the metadata in secondArg.
            case 6:{
                final EventProcessor processor = (EventProcessor)this.thirdArg;
                processor.getClass();

                ActionEvent event = (ActionEvent)this.firstArg;
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is replaced by a "_cmpx" event with the same parameters, origin and timestamp.
                // For example, _cmp with _cis set to "referrer API" becomes _cmpx. Any other _cis
                // value, a null params, or an empty Bundle leaves the event unchanged.
                final boolean isCampaign = "_cmp".equals(event.name);
                final MeasurementHelper service = processor.service;

                if (isCampaign) {
                    final EventParams params = event.params;
                    if (params != null) {
                        final BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            final String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                final Logger logger = service.logger();
                                final String description = event.toString();
                                logger.info.logWithValue(description, "Event has been filtered ");
                                final String origin = event.origin;
                                final long timestamp = event.timestamp;
                                final EventParams eventParams = event.params;
                                event = new ActionEvent("_cmpx", eventParams, origin, timestamp);
                            }
                        }
                    }
                }

                final String eventName = event.name;
                G3_2.b();

                final ExperimentFlags flags = service.flags();

                final ConfigKey eesKey = ConfigKeys.eesEnabled;

                com.google.android.gms.internal.measurement.F_2 evaluator = null;

                // The flag is evaluated with a null app id. When it is off, the event goes
                // straight to processEvent.
                final boolean eesEnabled = flags.isEnabled(null, eesKey);

                final AppMetadata metadata = (AppMetadata)this.secondArg;

                if (eesEnabled) {
                    final SettingsStore settings = service.settings;
                    final EventDispatcher dispatcher = service.dispatcher;
                    MeasurementHelper.ensureReady(settings);
                    // A package without an EES config is processed unchanged, and no evaluator is
                    // looked up.
                    if (!settings.hasEesConfig(metadata.packageName)) {
                        processor.processEvent(event, metadata);
                    }
                    else {
                        final LogWriter verbose = service.logger().verbose;
                        final String packageName = metadata.packageName;
                        verbose.logWithValue(packageName, "EES config found for");
                        final SettingsStore store = service.settings;
                        MeasurementHelper.ensureReady(store);
                        G3_2.b();
                        // The evaluator is looked up only when the settings host's flag is also on
                        // and the package name is non-empty. Otherwise the evaluator stays null
                        // and the "EES not loaded" path runs.
                        if (((AppConfig)store.host).flags.isEnabled(null, eesKey) && !TextUtils.isEmpty(packageName)) {
                            evaluator = (com.google.android.gms.internal.measurement.F_2)store.eesEvaluators.lookup(packageName);
                        }
                        if (evaluator != null) {
                            com.google.android.gms.internal.measurement.c_2 outcome = null;
                            boolean applied = false;
                            try {
                                // The outcome object is read before evaluation, so its fields can
                                // be inspected afterwards. If the evaluator throws zzd, applied
                                // stays false and the event falls through to unmodified
                                // processing.
                                outcome = evaluator.c;
                                MeasurementHelper.ensureReady(dispatcher);
                                HashMap paramMap = dispatcher.toParamMap(event.params.copyBundle(), true);
                                // The name is mapped through the paired name tables. When no
                                // mapping exists, the event's own name is passed to the evaluator.
                                String mappedName = EventNameUtils.lookup(eventName, EventNameUtils.fromNames, EventNameUtils.toNames);
                                String evaluatedName = mappedName == null ? eventName : mappedName;
                                long timestamp = event.timestamp;
                                applied = evaluator.b(new com.google.android.gms.internal.measurement.b_2(evaluatedName, timestamp, paramMap));
                            }
                            catch (zzd ex) {
                                final Logger logger = service.logger();
                                final String metadataAppId = metadata.appId;
                                logger.error.logWithValues(metadataAppId, eventName, "EES error. appId, eventName");
                            }
                            // When evaluation was not applied, whether because it returned false
                            // or because it threw, the original event is processed and no created
                            // events are considered.
                            if (!applied) {
                                service.logger().verbose.logWithValue(eventName, "EES was not applied to event");
                                processor.processEvent(event, metadata);
                                return;
                            }
                            // As the log says, differing values mean the event was edited. The
                            // converted edited form is processed instead of the original, so
                            // exactly one version of the event is processed either way.
                            if (!outcome.b.equals(outcome.a)) {
                                service.logger().verbose.logWithValue(eventName, "EES edited event");
                                MeasurementHelper.ensureReady(dispatcher);
                                processor.processEvent(dispatcher.toEvent(outcome.b), metadata);
                            }
                            else {
                                processor.processEvent(event, metadata);
                            }
                            // Events the evaluation created are converted and processed one by
                            // one, after the main event and with the same metadata.
                            if (!outcome.c.isEmpty()) {
                                for (final com.google.android.gms.internal.measurement.b_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.b_2>)outcome.c) {
                                    final Logger logger = service.logger();
                                    final String createdName = createdEvent.a;
                                    logger.verbose.logWithValue(createdName, "EES logging created event");
                                    MeasurementHelper.ensureReady(dispatcher);
                                    processor.processEvent(dispatcher.toEvent(createdEvent), metadata);
                                }
                            }
                        }
                        else {
                            service.logger().verbose.logWithValue(packageName, "EES not loaded for");
                            processor.processEvent(event, metadata);
                        }
                    }
                }
                else {
                    processor.processEvent(event, metadata);
                }
                return;
            }
            // Task 7: on the worker thread, passes the event in firstArg to handleEvent, together
            // with the app id string in secondArg.
            case 7:{
                EventProcessor processor = (EventProcessor)thirdArg;
                processor.service.ensureWorkerThread();
                processor.service.handleEvent((ActionEvent)this.firstArg, (String)this.secondArg);
                return;
            }
            // Task 8: the property counterpart of task 5. A null value removes the record, and any
            // other value saves it.
            case 8:{
                EventProcessor processor = (EventProcessor)thirdArg;
                processor.service.ensureWorkerThread();
                AppEventRecord record = (AppEventRecord)firstArg;
                Object value = record.value();
                AppMetadata metadata = (AppMetadata)secondArg;

                if (value == null) {
                    processor.service.removeProperty(record, metadata);
                }
                else {
                    processor.service.saveProperty(record, metadata);
                }

                return;
            }
            // Task 9: with a null marker the controller resets using secondArg. Otherwise, after
            // checkReady, secondArg becomes currentValue while the controller's own monitor is
            // held, so the write is serialized with other code that synchronizes on the
            // controller.
            case 9:{
                SessionController controller;
                if ((String) this.firstArg == null) {
                    controller = ((EventProcessor) this.thirdArg).service.appConfig.sessionController;
                    AppConfig.checkStateComponent(controller);

                    controller.resetValue((String) this.secondArg);
                } else {
                    controller = ((EventProcessor) this.thirdArg).service.appConfig.sessionController;
                    AppConfig.checkStateComponent(controller);
                    final String value = (String) this.secondArg;
                    controller.checkReady();
                    synchronized (controller) {
                        final String previous = controller.currentValue;
                        if (previous != null) {
                            previous.equals(value);
                        }
                        controller.currentValue = value;
                    }
                }
                return;
            }
            // Task 10: downloads the URL in firstArg after the task queue's thread check, then
            // reports through deliverResponse. Connect times out after 60 000 ms and reads after
            // 61 000 ms. Caching is off by default and redirects are not followed, so a 3xx comes
            // back as a status with its headers.
            case 10:{
                final Component target = (UploadTarget)this.secondArg;
                final AppConfig host = (AppConfig)target.host;
                final TaskQueue taskQueue = host.taskQueue;
                AppConfig.checkWorkerComponent(taskQueue);
                taskQueue.checkOnWorkerThread();

                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                // The status stays 0 and the headers stay null if the failure happens before the
                // response code is read, for example when the connection cannot be opened.
                int status = 0;
                final byte[] response;

                try {
                    final URLConnection openConnection = ((URL)this.firstArg).openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        // A URL with a non-HTTP scheme yields another connection type. It is
                        // turned into an IOException so that it reports through the same error
                        // path.
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection)openConnection;
                    connection.setDefaultUseCaches(false);
                    host.getClass();
                    connection.setConnectTimeout(60000);
                    host.getClass();
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    status = connection.getResponseCode();
                    headers = connection.getHeaderFields();

                    InputStream stream = null;
                    try {
                        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        // HttpURLConnection.getInputStream throws for error statuses. The status
                        // and headers are already set at that point, so a 404, for instance, is
                        // delivered as status 404 with an exception and a null body.
                        stream = connection.getInputStream();
                        final byte[] chunk = new byte[1024];
                        while (true) {
                            final int read = stream.read(chunk);
                            // read returns -1 at end of stream. A 0 also ends the loop, and the
                            // body is copied in chunks of at most 1024 bytes.
                            if (read <= 0) {
                                break;
                            }
                            buffer.write(chunk, 0, read);
                        }
                        response = buffer.toByteArray();
                    }
                    finally {
                        // The stream is closed before the outer handlers run, whether the read
                        // loop finished or threw.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
                catch (IOException ex) {
                    // On an IOException the connection is released and the failure is delivered.
                    // run() then returns normally.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(status, ex, null, headers);
                    return;
                }
                catch (RuntimeException | Error ex) {
                    // Any other throwable is still reported, with a null error and a null body,
                    // before it is rethrown. The callback therefore always receives a reply.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(status, null, null, headers);
                    throw ex;
                }
                // The success path reaches this line only after the body was read completely. The
                // body is non-null but may be empty.
                connection.disconnect();
                deliverResponse(status, null, response, headers);
                return;
            }
            // Task 15: builds an "_err" event for the app id in firstArg, using the Bundle in
            // secondArg, origin "auto" and the current wall-clock time, and sends it to
            // handleEvent for that same app id.
            case 15: {
                final ServiceSession session = (ServiceSession)this.thirdArg;
                final ParamsHelper paramsHelper = session.service.paramsHelper();
                final MeasurementHelper service = session.service;
                service.clock().getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final Bundle params = (Bundle)this.secondArg;
                final ActionEvent event = paramsHelper.createEvent((String)this.firstArg, "_err", params, "auto", currentTimeMillis, false);
                ArgumentChecks.requireNonNull(event);
                service.handleEvent(event, (String)this.firstArg);
                return;
            }
            // Task 12: performs the same consent-gated id fetch as fetchAppInstanceId, but reports
            // to the listener in secondArg instead of a waiting thread. The finally block delivers
            // on every path. The listener gets null when consent is denied, the client is missing,
            // the remote call fails, or the service returns null.
            case 12:{
                final AppMetadata metadata = (AppMetadata)this.firstArg;
                final com.google.android.gms.internal.measurement.K_2 listener = (com.google.android.gms.internal.measurement.K_2)this.secondArg;
                final AppInstanceRunner runner = (AppInstanceRunner)this.thirdArg;
                String appInstanceId = null;
                try {
                    final ServiceState serviceState = ((AppConfig)runner.host).serviceState;
                    AppConfig.checkComponent(serviceState);
                    final boolean allowed = serviceState.consentSettings().isAnalyticsStorageAllowed();
                    final AppConfig host = (AppConfig)runner.host;
                    if (!allowed) {
                        final Logger logger = host.logger;
                        AppConfig.checkWorkerComponent(logger);
                        logger.debug.logMessage("Analytics storage consent denied; will not get app instance id");
                        final AppInstanceState appInstanceState = host.appInstanceState;
                        AppConfig.checkStateComponent(appInstanceState);
                        appInstanceState.appInstanceId.set(null);
                        final ServiceState state = host.serviceState;
                        AppConfig.checkComponent(state);
                        state.instanceIdStore.save(null);
                    }
                    else {
                        final AppInstanceClient client = runner.client;
                        if (client == null) {
                            final Logger logger = host.logger;
                            AppConfig.checkWorkerComponent(logger);
                            logger.error.logMessage("Failed to get app instance id");
                        }
                        else {
                            ArgumentChecks.requireNonNull(metadata);
                            appInstanceId = client.getAppInstanceId(metadata);
                            if (appInstanceId != null) {
                                final AppInstanceState appInstanceState = host.appInstanceState;
                                AppConfig.checkStateComponent(appInstanceState);
                                appInstanceState.appInstanceId.set(appInstanceId);
                                final ServiceState state = host.serviceState;
                                AppConfig.checkComponent(state);
                                state.instanceIdStore.save(appInstanceId);
                            }
                            // Called after every completed client call, including one that
                            // returned null. It is skipped when a RemoteException is thrown.
                            runner.onServiceCall();
                        }
                    }
                }
                catch (RemoteException ex) {
                    final Logger logger = ((AppConfig)runner.host).logger;
                    AppConfig.checkWorkerComponent(logger);
                    logger.error.logWithValue(ex, "Failed to get app instance id");
                }
                finally {
                    final ParamsHelper paramsHelper = ((AppConfig)runner.host).paramsHelper;
                    AppConfig.checkComponent(paramsHelper);
                    paramsHelper.deliverString(appInstanceId, listener);
                }
                return;
            }
            // Task 13: forwards the Bundle in secondArg and the metadata in firstArg to the
            // service client. A missing client or a RemoteException is only logged.
            case 13:{
                final AppMetadata metadata = (AppMetadata)this.firstArg;
                final AppInstanceRunner runner = (AppInstanceRunner)this.thirdArg;
                final AppInstanceClient client = runner.client;
                final AppConfig host = (AppConfig)runner.host;
                if (client == null) {
                    final Logger logger = host.logger;
                    AppConfig.checkWorkerComponent(logger);
                    logger.error.logMessage("Failed to send default event parameters to service");
                    return;
                }
                try {
                    ArgumentChecks.requireNonNull(metadata);
                    client.sendDefaultEventParameters((Bundle) this.secondArg, metadata);
                }
                catch (RemoteException ex) {
                    final Logger logger = host.logger;
                    AppConfig.checkWorkerComponent(logger);
                    logger.error.logWithValue(ex, "Failed to send default event parameters to service");
                }

                return;
            }
            // Task 14: logs that the last upload request was handled, then finishes the job
            // through the wrapper's job host, using the JobParameters in thirdArg.
            case 14:{
                final JobServiceWrapper wrapper = (JobServiceWrapper)this.firstArg;
                wrapper.getClass();
                ((Logger) this.secondArg).verbose.logMessage("AppMeasurementJobService processed last upload request.");
                ((JobServiceHost)wrapper.jobHost).finishJob((JobParameters)this.thirdArg);
                return;
            }
            // Task 11: delegates to fetchAppInstanceId, which notifies the AtomicReference in
            // firstArg when it is done.
            case 11:{
                this.fetchAppInstanceId();
                return;
            }
            // Task 0: sets the four WorkManager constraint proxy receivers on or off from the
            // Intent's extras. A missing extra counts as false, so an Intent carrying only
            // KEY_NETWORK_STATE_PROXY_ENABLED=true enables the network proxy and disables the
            // other three.
            case 0: {
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)thirdArg;
                final Context context = (Context)secondArg;
                final Intent intent = (Intent)firstArg;
                try {
                    final boolean booleanExtra = 
                        intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra2 = 
                        intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean booleanExtra3 = 
                        intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra4 = 
                        intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    final StringBuilder message = new StringBuilder();

                    message.append("Updating proxies: (BatteryNotLowProxy (");
                    message.append(booleanExtra);
                    message.append("), BatteryChargingProxy (");
                    message.append(booleanExtra2);
                    message.append("), StorageNotLowProxy (");
                    message.append(booleanExtra3);
                    message.append("), NetworkStateProxy (");
                    message.append(booleanExtra4);
                    message.append("), ");

                    t_2.d().a(ConstraintProxyUpdateReceiver.a, message.toString());
                    
                    ProxyEnabler.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ProxyEnabler.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ProxyEnabler.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ProxyEnabler.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                } finally {
                    // finish() ends the asynchronous broadcast held in the PendingResult. Being in
                    // finally, it runs even if logging or a component change throws.
                    pendingResult.finish();
                }
                return;
            }
            // Task 1: calls the Callable in firstArg and posts its result with the callback holder
            // to the Handler in thirdArg, so the result is handled on the Handler's thread. An
            // Error is not caught, and in that case nothing is posted.
            case 1: {
                Object result = null;
                try {
                    result = ((Callable)firstArg).call();
                }
                catch (Exception ex) {
                    // a failed call posts a null result
                }
                final CallbackHolder callback = (CallbackHolder)secondArg;
                final ResultPoster resultPoster = new ResultPoster(9, callback, result);
                ((Handler)thirdArg).post(resultPoster);
                return;
            }
            // Task 16: delivers a parsed Volley response. A request cancelled before delivery is
            // finished with "canceled-at-delivery", and neither the response nor the Runnable in
            // thirdArg is delivered or run.
            case 16: {
                final QueuedRequest request = (QueuedRequest)firstArg;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                }
                else {
                    final ParsedResponse response = (ParsedResponse)secondArg;
                    final VolleyError error = response.error;
                    // Exactly one of the result and the error reaches the request, depending on
                    // whether the response carries an error.
                    if (error == null) {
                        request.deliverResponse(response.result);
                    }
                    else {
                        request.deliverError(error);
                    }
                    // An intermediate response only adds a marker and leaves the request open for
                    // a later final response. Any other response finishes it with "done".
                    if (response.intermediate) {
                        request.addMarker("intermediate-response");
                    }
                    else {
                        request.finish("done");
                    }

                    // The optional Runnable runs after delivery and after the request was finished
                    // or marked. It is null when no follow-up is needed.
                    final Runnable runnable = (Runnable)thirdArg;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            // Any id without its own case passes the Intent in firstArg to the handler. The result
            // sink in thirdArg is set to null in finally, so it is completed even when handling
            // throws.
            default: {
                final Intent intent = (Intent)firstArg;
                final ResultSink resultSink = (ResultSink)thirdArg;
                final IntentHandler handler = (IntentHandler)secondArg;
                handler.getClass();
                try {
                    handler.handleIntent(intent);
                }
                finally {
                    resultSink.setResult(null);
                }
                return;
            }
        }
    }
}
