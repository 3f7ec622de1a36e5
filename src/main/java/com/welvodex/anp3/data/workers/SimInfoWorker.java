/*
 * Collects the terminal's SIM, carrier, cell and signal details through TelephonyManager and
 * SubscriptionManager, and posts them to the merchant API together with the stored terminal
 * identity. WorkManager runs doWork on the schedule built by workRequest, which is hourly while a
 * network is connected. doWork calls syncSimInfo, which builds one SimInfoRequest and enqueues the
 * Retrofit call. The terminal ID and terminal profile come from SharedPrefUtil, so nothing is sent
 * until a profile has been stored. Because the call is enqueued asynchronously, doWork reports
 * success before the server answers, and the outcome is only logged.
 */
package com.welvodex.anp3.data.workers;


import logging.AppLogger;

import dialogs.DialogUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvodex.anp3.data.model.siminfo.SimInfoRequest;
import com.welvodex.anp3.data.model.siminfo.SimInfoResponse;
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

public class SimInfoWorker extends Worker {

    public SimInfoWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Reads the identity values from preferences first, then fills the request in stages. Each
     * stage is guarded, so a missing permission, an old API level or a thrown exception leaves
     * fields unset rather than stopping the upload. With no stored terminal profile the method
     * returns without building or sending anything.
     */
    private void syncSimInfo(){

        String terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
        String serialNo = DialogUtils.getDeviceSerial(getApplicationContext());
        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
        if (terminalProfile != null){
            Context context = getApplicationContext();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Stays null below API 22, and that null makes the display-name step further down skip
            // itself.
            SubscriptionManager subscriptionManager = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            }

            SimInfoRequest request = new SimInfoRequest();

            // Without READ_PHONE_STATE every telephony field is skipped, but the identity fields
            // below are still set and the request is still sent.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Any exception in this block abandons the remaining telephony steps, while the
                // fields already set before it stay in the request.
                try {
                    // Location Data
                    if (telephonyManager.getAllCellInfo() != null && !telephonyManager.getAllCellInfo().isEmpty()) {
                        // Only the first entry of the reported cell list is used, and any further
                        // entries are ignored.
                        CellInfo cellInfo = telephonyManager.getAllCellInfo().get(0);
                        String cellId = null, lac = null, mcc = null, mnc = null;

                        // The identity fields are read only on API 30 and above. On older
                        // releases, or for a cell of a type not matched here such as NR, all four
                        // values stay null but are still passed to the setters.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (cellInfo instanceof CellInfoWcdma) {
                                CellIdentityWcdma cellIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity();
                                cellId = String.valueOf(cellIdentity.getCid());
                                lac = String.valueOf(cellIdentity.getLac());
                                // String.valueOf on a null MCC or MNC string produces the
                                // four-character text "null", not a null reference.
                                mcc = String.valueOf(cellIdentity.getMccString());
                                mnc = String.valueOf(cellIdentity.getMncString());
                            } else if (cellInfo instanceof CellInfoLte) {
                                CellIdentityLte cellIdentity = ((CellInfoLte) cellInfo).getCellIdentity();
                                cellId = String.valueOf(cellIdentity.getCi());
                                // For LTE the tracking area code goes into the lac field and the
                                // cell identity goes into cellId.
                                lac = String.valueOf(cellIdentity.getTac());
                                mcc = String.valueOf(cellIdentity.getMccString());
                                mnc = String.valueOf(cellIdentity.getMncString());
                            } else if (cellInfo instanceof CellInfoGsm) {
                                CellIdentityGsm cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                                cellId = String.valueOf(cellIdentity.getCid());
                                lac = String.valueOf(cellIdentity.getLac());
                                mcc = String.valueOf(cellIdentity.getMccString());
                                mnc = String.valueOf(cellIdentity.getMncString());
                            }
                        }

                        request.setCellId(cellId);
                        request.setLac(lac);
                        request.setMcc(mcc);
                        request.setMnc(mnc);
                    }

                    // Signal strength - CSQ
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (telephonyManager.getSignalStrength() != null) {
                            // getLevel gives a coarse bar level rather than a raw CSQ reading, and
                            // it is sent as text, so level 3 becomes "3".
                            request.setCsq(String.valueOf(telephonyManager.getSignalStrength().getLevel()));
                        }
                    }

                    // Getting IMSI, SIM serial number, and IMEI
                    try {
                        // This inner catch stops a SecurityException from these identifier calls
                        // from skipping the carrier, network type and SIM state steps that follow.
                        // The IMEI is left null below API 26.
                        request.setImsi(telephonyManager.getSubscriberId());
                        request.setSimSerialNumber(telephonyManager.getSimSerialNumber());
                        request.setImei(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : null);
                    }catch (SecurityException ex) {
                        AppLogger.logException(ex);
                    }

                    // Getting Carrier
                    request.setSimCountryCode(telephonyManager.getSimCountryIso());
                    request.setSimOperatorName(telephonyManager.getSimOperatorName());

                    String networkType = "UNKNOWN";
                    // Only the listed radio codes get a name. Any other code, such as
                    // NETWORK_TYPE_HSPAP or a CDMA type, is sent as UNKNOWN.
                    switch (telephonyManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            networkType = "GPRS";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            networkType = "EDGE";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            networkType = "UMTS";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            networkType = "HSDPA";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            networkType = "HSUPA";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            networkType = "HSPA";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            networkType = "LTE";
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            networkType = "5G";
                            break;
                    }

                    request.setNetworkType(networkType);

                    String simState = "UNKNOWN";
                    // States not listed here, such as SIM_STATE_NOT_READY, are sent as UNKNOWN.
                    switch (telephonyManager.getSimState()) {
                        case TelephonyManager.SIM_STATE_ABSENT:
                            simState = "ABSENT";
                            break;
                        case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                            simState = "NETWORK_LOCKED";
                            break;
                        case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                            simState = "PIN_REQUIRED";
                            break;
                        case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                            simState = "PUK_REQUIRED";
                            break;
                        case TelephonyManager.SIM_STATE_READY:
                            simState = "READY";
                            break;
                    }
                    request.setSimState(simState);

                    // Display name of the first active subscription (SDK 22 and above)
                    if (subscriptionManager != null) {
                        // Repeats the API check made when the manager was obtained, since a
                        // non-null manager already implies API 22 or above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            List<SubscriptionInfo> subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
                            if (subscriptionInfos != null && !subscriptionInfos.isEmpty()) {
                                CharSequence displayName = subscriptionInfos.get(0).getDisplayName();
                                request.setDisplayName(displayName != null ? displayName.toString() : "");
                                AppLogger.channel.debug("Subscription Info: " + subscriptionInfos.get(0).toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            // These fields are set whether or not the telephony block ran, so every request sent
            // carries the entity, terminal, user and serial values, even when some of them are
            // null.
            request.setEntityCode(terminalProfile.getEntityCode());
            request.setTerminalId(terminalId);
            request.setUserId(terminalProfile.getUsername());
            request.setSerialNo(serialNo);

            Date now = new Date();
            // The timestamp is the device clock at the moment the request is built, formatted with
            // the shared ISO formatter in DateUtils.
            request.setDatetime(DateUtils.isoDateFormat.format(now));

            MerchantApi service = RetrofitInstance.createService(MerchantApi.class);
            // enqueue returns at once, and the callbacks run later, after doWork has already
            // returned its result.
            service.syncSimInfo(terminalId, serialNo, request).enqueue(new ErrorHandlingAdapter.MyCallback<SimInfoResponse>() {
                @Override
                public void success(Response<SimInfoResponse> response) {
                    // Only a body whose response code is "000" is logged as a success; other codes
                    // and empty bodies produce no log line.
                    if (response.body() != null && response.body().getResponseCode().equals("000"))
                        AppLogger.channel.info("SIM Info sync successful");
                }

                // An unauthenticated reply is ignored: nothing is logged and nothing is retried.
                @Override
                public void unauthenticated(Response<?> response) {

                }

                @Override
                public void exceptionError(String message) {
                    AppLogger.channel.error("Failed to post sim info - %s", message);
                }

                @Override
                public void platformError(String message) {
                    AppLogger.channel.error("Failed to post sim info - %s", message);
                }
            });

        }

    }

    /**
     * Builds a periodic request that runs every hour and requires a connected network, with an
     * empty content-URI trigger set passed as the last constraint argument.
     */
    public static PeriodicWorkRequest workRequest(){
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        // The trigger set is empty in both branches. Below API N the shared empty set
        // is used instead of a converted set.
        Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(contentUriTriggers) : SetsKt.emptySet();
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);

        return new PeriodicWorkRequest.Builder(SimInfoWorker.class, 1L, TimeUnit.HOURS).setConstraints(constraints).build();
    }
    @NonNull
    @Override
    public Result doWork() {
        // Success is returned whatever the sync's outcome, so WorkManager never retries this run,
        // and the next attempt comes with the next hourly period.
        syncSimInfo();
        return Result.success();
    }
}
