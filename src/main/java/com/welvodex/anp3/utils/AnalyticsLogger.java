/*
 * Sends card-transaction and screen-view events to Firebase Analytics. Each method builds one
 * Bundle and passes it to logEvent. getInstance creates a single shared instance, which reads the
 * device serial and terminal id once, so every event carries those same two values for the life of
 * the process. The card events also record the current time and the entity code, both read at call
 * time.
 */
package com.welvodex.anp3.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Date;

import dialogs.DialogUtils;

public final class AnalyticsLogger {
    public final FirebaseAnalytics analytics;
    /**
     * Set lazily by getInstance and null until its first call.
     */
    public static AnalyticsLogger instance;
    public final String deviceSerial;
    public final String terminalId;

    public AnalyticsLogger(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.deviceSerial = DialogUtils.getDeviceSerial(context);
        // Read only once here, so a terminal id saved to preferences after the instance exists
        // never reaches later events.
        this.terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances;
     * the context passed on later calls is ignored.
     */
    public static synchronized AnalyticsLogger getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsLogger(context);
        }
        return instance;
    }

    public void logCardLaunch(PosTransactionRequest POSTransaction) {
        Bundle bundle = new Bundle();

        bundle.putString("terminal_id", terminalId);
        bundle.putString("serial_no", deviceSerial);
        bundle.putDouble("amount", POSTransaction.getAmount());
        bundle.putString("rrn", POSTransaction.getRrn());
        bundle.putString("stan", POSTransaction.getStan());
        // getTransType must not be null, or the getValue call throws before any event is logged.
        bundle.putString("trans_type", POSTransaction.getTransType().getValue());
        bundle.putString("date_time", DateUtils.dateTimeFormat.format(new Date()));
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());

        logEvent("card_launch_base_app", bundle);
    }

    public void logBaseAppResult(Intent intent) {
        // Any of these three extras may be absent; the fallbacks below handle that.
        String responseData = intent.getStringExtra("data");
        String statusMessage = intent.getStringExtra("statusMessage");
        String status = intent.getStringExtra("status");

        Bundle bundle = new Bundle();
        bundle.putString("terminal_id", terminalId);
        bundle.putString("serial_no", deviceSerial);
        // A null status message becomes "N/A", but an empty one stays empty and may be replaced
        // from the response data below.
        bundle.putString("status_message", statusMessage != null ? statusMessage : "N/A");
        bundle.putString("status", status != null ? status : "N/A");
        bundle.putString("date_time", DateUtils.dateTimeFormat.format(new Date()));
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());

        // Only a non-empty data extra is parsed; otherwise the event goes out without rrn or stan.
        if (responseData != null && !responseData.isEmpty()) {
            // Gson throws on malformed JSON, and this method then exits without logging the event.
            GaTranResponseInfo gaTranResponseInfo = new Gson().fromJson(responseData, GaTranResponseInfo.class);
            bundle.putString("rrn", gaTranResponseInfo.getRrn());
            bundle.putString("stan", gaTranResponseInfo.getStan());
            // The intent's own message wins when it has text: statusMessage "" with a parsed
            // message "Approved" logs "Approved", while statusMessage "Declined" keeps "Declined".
            if (statusMessage == null || statusMessage.isEmpty()) {
                bundle.putString("status_message", gaTranResponseInfo.getMessage());
            }
        }

        logEvent("card_base_app_result", bundle);
    }

    public void logInitiateResponse(double fee, String responseMessage,
                                    String responseCode,
                                    InitiateCardTransactionRequest initiateRequest) {
        Bundle bundle = new Bundle();

        bundle.putString("terminal_id", terminalId);
        bundle.putString("serial_no", deviceSerial);
        bundle.putDouble("fee", fee);
        // The message is stored as given, even when null; only the code falls back to "N/A".
        bundle.putString("status_message", responseMessage);
        bundle.putString("status_code", responseCode != null ? responseCode : "N/A");
        bundle.putString("rrn", initiateRequest.getRetrievalRefNumber());
        bundle.putString("stan", initiateRequest.getStan());
        bundle.putString("date_time", DateUtils.dateTimeFormat.format(new Date()));
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());

        logEvent("card_initiate_response", bundle);
    }

    public void logPostingResponse(String responseMessage, String responseCode,
                                   PostCardTranNotificationRequest request) {
        Bundle bundle = new Bundle();

        bundle.putString("terminal_id", terminalId);
        bundle.putString("serial_no", deviceSerial);
        bundle.putString("status_message", responseMessage);
        bundle.putString("status_code", responseCode != null ? responseCode : "N/A");
        bundle.putString("rrn", request.getRetrievalRefNumber());
        bundle.putString("stan", request.getStan());
        bundle.putString("date_time", DateUtils.dateTimeFormat.format(new Date()));
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());

        logEvent("card_posting_response", bundle);
    }

    /**
     * The code comes before the message here, the reverse of logPostingResponse, and neither value
     * falls back to "N/A".
     */
    public void logRepushResponse(String responseCode, String responseMessage,
                                  PostCardTranNotificationRequest request) {
        Bundle bundle = new Bundle();

        bundle.putString("terminal_id", terminalId);
        bundle.putString("serial_no", deviceSerial);
        bundle.putString("status_code", responseCode);
        bundle.putString("status_message", responseMessage);
        bundle.putString("rrn", request.getRetrievalRefNumber());
        bundle.putString("stan", request.getStan());
        bundle.putString("date_time", DateUtils.dateTimeFormat.format(new Date()));
        bundle.putString("entity_code", SharedPrefUtil.getEntityCode());

        logEvent("card_repush_response", bundle);
    }

    public void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        // Always the simple name of this logger class, not of the screen that called it.
        bundle.putString("screen_class", AnalyticsLogger.class.getSimpleName());
        logEvent("screen_view", bundle);
    }

    public void logEvent(String eventName, Bundle bundle) {
        // The event is dropped without notice when no Firebase instance is held.
        if (analytics != null) {
            analytics.logEvent(eventName, bundle);
        }
    }

}
