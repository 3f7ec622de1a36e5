/*
 * Uploads stored API error logs to the merchant audit endpoint and removes each one once the
 * server accepts it. WorkManager runs doWork hourly on a connected network, after a first one-hour
 * delay. doWork first deletes logs older than 48 hours through ApiLogDao, then reads the rest and
 * hands each to uploadLogs, which sends one request per log. An uploaded log is deleted later, on
 * AppExecutor's background executor, after the asynchronous response arrives. Logs whose upload
 * fails stay in the table for the next run, until they age past the cutoff.
 */
package com.welvodex.anp3.data.workers;


import logging.AppLogger;

import dialogs.DialogUtils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvodex.anp3.data.dao.ApiLogDao;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.data.model.apilogging.AuditApiLogRequest;
import com.welvodex.anp3.data.model.apilogging.AuditApiLogResponse;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import retrofit2.Response;

public class UploadLogsWorker extends Worker {
    /**
     * Obtained once per worker instance in the constructor, and shared by doWork and the upload
     * callbacks.
     */
    private final ApiLogDao apiLogDao;

    public UploadLogsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.apiLogDao = AppDatabase.getAppDatabase(context).apiLogDao();
    }

    /**
     * Builds one AuditApiLogRequest for a single log, sending the log's toString text as the
     * message and the device serial in the type field.
     */
    private void uploadLogs(@NonNull ApiErrorLog apiErrorLog){
        String terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
        String serialNo = DialogUtils.getDeviceSerial(getApplicationContext());

        AuditApiLogRequest request = new AuditApiLogRequest();

        request.setTerminalId(SharedPrefUtil.getStringPref("BASE_APP_TID"));
        request.setType(serialNo);

        Date now = new Date();
        request.setDateTime(DateUtils.isoDateFormat.format(now));

        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

        // The username comes from the stored login if there is one, otherwise from the terminal
        // profile, and is null when neither is stored.
        request.setUsername(loginResponse != null ? loginResponse.getUsername() : terminalProfile != null ? terminalProfile.getUsername() : null);
        request.setMessage(apiErrorLog.toString());
        request.setEntityCode(SharedPrefUtil.getEntityCode());

        MerchantApi service = RetrofitInstance.createService(MerchantApi.class);

        service.auditLogError(terminalId, serialNo, request).enqueue(new ErrorHandlingAdapter.MyCallback<AuditApiLogResponse>() {
            @Override
            public void success(Response<AuditApiLogResponse> response) {
                if (response.body() != null && response.body().getCode().equals("000")) {
                    // The log is deleted only on a "000" code, and the deletion is moved off the
                    // callback thread to the background executor. Any other reply leaves the log
                    // in place for a later upload.
                    AppExecutor.getInstance().forBackgroundTasks().execute(()-> apiLogDao.deleteLogById(apiErrorLog.getId()));
                }
            }

            @Override
            public void unauthenticated(Response<?> errorResponse) {
                AppLogger.channel.error("Log upload not authorised");
            }

            @Override
            public void exceptionError(String message) {
                AppLogger.channel.error(message);
            }

            @Override
            public void platformError(String message) {
                AppLogger.channel.error(message);
            }
        });
    }

    /**
     * Uses the same hourly, network-connected schedule as SimInfoWorker, plus a one-hour initial
     * delay and linear backoff in 10-minute steps.
     */
    public static PeriodicWorkRequest workRequest(){
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        // The trigger set is empty in both branches. Below API N the shared empty set
        // is used.
        Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(contentUriTriggers) : SetsKt.emptySet();
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);

        return new PeriodicWorkRequest.Builder(UploadLogsWorker.class, 1L, TimeUnit.HOURS).setConstraints(constraints)
                .setInitialDelay(1L, TimeUnit.HOURS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MINUTES).build();
    }

    /**
     * Runs the DAO queries directly on the worker thread. The cutoff offset is 48 × 60 × 60 × 1000
     * = 172,800,000 ms, which fits in int arithmetic before it is subtracted from the long clock
     * value.
     */
    @NonNull
    @Override
    public Result doWork() {
        AppLogger.channel.debug("Upload logs work started");

        // Calculate the timestamp for 48 hours ago
        long fortyEightHoursAgo = System.currentTimeMillis() - (48 * 60 * 60 * 1000);

        // Delete logs older than 48 hours
        apiLogDao.deleteOldLogs(fortyEightHoursAgo);

        List<ApiErrorLog> logs = apiLogDao.getAllLogs();
        if (logs.isEmpty()){
            AppLogger.channel.debug("No logs to upload");
            return Result.success();
        }
        // Each log is sent as its own request. The loop does not wait for responses, so success is
        // returned before any upload result is known.
        for (ApiErrorLog log : logs) {
            AppLogger.channel.debug("Uploading log - %s", log.getId());
            uploadLogs(log);
        }
        return Result.success();
    }
}
