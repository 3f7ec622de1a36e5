/*
 * Intercepts each request that passes through it, logs its version header, and builds an
 * ApiErrorLog record of the request, timings and device state when the call throws or returns a
 * non-2xx response. intercept drives the flow: it proceeds with the chain, builds the record
 * through one of two createApiErrorLog overloads that share setRequestInfo, setPerformanceMetrics
 * and setDeviceInfo, and passes it to logErrorDetails in its finally block. logErrorDetails stamps
 * the time, sends an analytics event and queues a database insert on a background executor.
 * Timings are read from the shared ApiTimingEventListener at the moment the record is built.
 */
package com.welvodex.anp3.data.remote;

import okio.Buffer;

import timber.log.Timber;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiLoggingInterceptor implements Interceptor {

    /**
     * Used for the analytics logger, the battery service, the network type lookup and the
     * database.
     */
    private final Context context;
    /**
     * May be null, in which case the record's timing fields are left unset.
     */
    private final ApiTimingEventListener eventListener;
    private final AnalyticsLogger firebaseAnalyticsUtil;


    /**
     * The analytics logger is obtained once here and reused for every error event.
     */
    public ApiLoggingInterceptor(Context context, ApiTimingEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
        firebaseAnalyticsUtil = AnalyticsLogger.getInstance(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // When the header is missing or empty, the app version literal is cut at its first hyphen.
        // split with limit 2 turns "A-B-C" into ["A", "B-C"] and keeps "A". The value only feeds
        // the debug line below.
        String xVersion = request.header("x-version");
        if (xVersion == null || xVersion.isEmpty()) {
            xVersion = "2.1.4-20260915".split("-", 2)[0];
        }
        Timber.d("API x-version: %s | %s %s", xVersion, request.method(), request.url());

        // Stays true unless a successful response comes back, so failed calls get logged too
        boolean isErrorResponse = true;
        // Stays null on a successful response, so the finally check logs nothing in that case.
        ApiErrorLog log = null;
        try {
            Response response = chain.proceed(request);
            // isSuccessful is true only for codes 200 to 299, so 3xx, 4xx and 5xx responses are
            // all recorded.
            isErrorResponse = !response.isSuccessful();
            if (isErrorResponse) {
                log = createApiErrorLog(response, request);
            }
            return response;
        } catch (Exception e) {
            log = createApiErrorLog(e, request);
            Timber.e(e, "Request failed for URL: %s", request.url().toString());
            throw e;
        } finally {
            // finally runs after the return or the throw, so the record is sent before control
            // leaves intercept on either path.
            if (isErrorResponse && log != null) {
                logErrorDetails(log);
            }
        }
    }

    /**
     * The response path records the status code and message along with the shared request, timing
     * and device details.
     */
    private ApiErrorLog createApiErrorLog(Response response, Request request) {
        ApiErrorLog log = new ApiErrorLog();
        log.setStatusCode(response.code());
        log.setResponseMessage(response.message());
        setRequestInfo(log, request);
        setPerformanceMetrics(log);
        setDeviceInfo(log);
        return log;
    }

    /**
     * The failure path sets no status code, and the exception message may be null; it becomes
     * "N/A" in the analytics event.
     */
    private ApiErrorLog createApiErrorLog(Exception exception, Request request) {
        ApiErrorLog log = new ApiErrorLog();
        log.setResponseMessage(exception.getMessage());
        setRequestInfo(log, request);
        setPerformanceMetrics(log);
        setDeviceInfo(log);
        return log;
    }

    /**
     * HttpUrl.query() returns null when the URL has no query string, which logErrorDetails
     * replaces with "N/A".
     */
    private void setRequestInfo(ApiErrorLog log, Request request) {
        log.setUrl(request.url().toString());
        log.setRequestMethod(request.method());
        log.setRequestHeaders(request.headers().toString());
        log.setQueryParameters(request.url().query());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            MediaType contentType = requestBody.contentType();
            // Only JSON subtypes are copied. Both application/json and application/vnd.api+json
            // match because their subtypes contain "json". Form and multipart bodies are left out.
            if (contentType != null && contentType.subtype().contains("json")) {
                String body = bodyToString(requestBody);
                log.setRequestBody(body);
            }
        }
    }

    /**
     * Writes the body into an in-memory okio Buffer and decodes it as UTF-8. It returns an empty
     * string for a null body or when writing throws IOException, so the record is still built in
     * those cases.
     */
    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "";
            }
        } catch (final IOException e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * Reads whatever the listener last recorded, so the values describe the most recent events
     * that instance saw.
     */
    private void setPerformanceMetrics(ApiErrorLog log) {
        if (eventListener != null) {
            log.setConnectTime(eventListener.getConnectTime());
            log.setReadTime(eventListener.getReadTime());
            log.setTotalConnectionTime(eventListener.getTotalConnectionTime());
        }
    }

    private void setDeviceInfo(ApiErrorLog log) {
        log.setDeviceModel(Build.MODEL);
        log.setOsVersion(Build.VERSION.RELEASE);
        log.setAppVersion("2.1.4-20260915");
        log.setNetworkType(AppStatus.getInstance(context).getNetworkType());

        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int batteryPercentage = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        log.setBatteryLevel(batteryPercentage);
    }

    /**
     * Adds the timestamp and formatted date-time just before sending, so they mark when the error
     * was logged rather than when the request started.
     */
    private void logErrorDetails(ApiErrorLog log) {
        long currentTimeMillis = System.currentTimeMillis();
        log.setTimestamp(currentTimeMillis);
        Date date = new Date(currentTimeMillis);
        log.setDateTime(DateUtils.DATE_TIME_FORMAT.format(date));
        log.setChannel(android.support.v4.media.session.PosBaseApp.channelType());
        Bundle bundle = new Bundle();
        bundle.putString("terminal_id", firebaseAnalyticsUtil.terminalId);
        bundle.putString("serial_no", firebaseAnalyticsUtil.deviceSerial);
        bundle.putString("url", log.getUrl());
        bundle.putString("request_method", log.getRequestMethod());
        // Null query parameters and null response messages become "N/A" in the event bundle; the
        // other fields are put as they are.
        bundle.putString("query_parameter", log.getQueryParameters() != null ? log.getQueryParameters() : "N/A");
        bundle.putInt("response_code", log.getStatusCode());
        bundle.putString("response_message", log.getResponseMessage() != null ? log.getResponseMessage() : "N/A");
        bundle.putString("connect_time", log.getConnectTime());
        bundle.putString("read_time", log.getReadTime());
        bundle.putString("total_connection_time", log.getTotalConnectionTime());
        bundle.putString("date_time", log.getDateTime());
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());
        bundle.putString("device_model", log.getDeviceModel());
        bundle.putString("os_version", log.getOsVersion());
        bundle.putString("app_version", log.getAppVersion());
        bundle.putString("network_type", log.getNetworkType());
        bundle.putInt("battery_level", log.getBatteryLevel());
        firebaseAnalyticsUtil.logEvent("log_api_error", bundle);
        // The record is stored after the analytics event is sent, so both carry the same timestamp
        // and channel.
        saveLogToDatabase(log);
    }

    private void saveLogToDatabase(ApiErrorLog log) {
        // The insert runs on the background executor, so the request thread does not wait on
        // database I/O.
        AppExecutor.getInstance().forBackgroundTasks().execute(()-> insertLog2(log));
    }

    void insertLog2(ApiErrorLog log) {
        AppDatabase db = AppDatabase.getAppDatabase(context);
        db.apiLogDao().insertLog(log);
    }
}
