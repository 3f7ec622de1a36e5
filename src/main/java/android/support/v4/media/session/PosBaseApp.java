package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;

import app.report.ValueListener;

import com.google.gson.Gson;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.utils.SharedPrefUtil;

import logging.AppLogger;

/**
 * The app's hand-offs to the POS base app (key exchange, parameter download, card transaction and
 * receipt printing). Each request starts the base app with startActivityForResult, so the answer
 * comes back to the activity's onActivityResult under the request code passed in. The device type
 * comes from the base-app package AppController stored under BASE_APP.
 */
public final class PosBaseApp {

    public static final String HORIZON_PACKAGE = "com.globalaccelerex.horizonbaseapp";

    private PosBaseApp() {
    }

    /** The device type of the installed base app; MOBILE when none is installed. */
    public static DeviceType deviceType() {
        String baseApp = SharedPrefUtil.getStringPref("BASE_APP");
        if (baseApp == null) {
            return DeviceType.MOBILE;
        }
        switch (baseApp) {
            case HORIZON_PACKAGE:
                return DeviceType.HORIZON;
            case "com.nexgo.apiv3":
            case "com.nexgo.apiv3.rexMfb":
                return DeviceType.NEXGO;
            case "com.accelerexnetwork.telpobaseapp":
                return DeviceType.TELPO;
            case "com.globalaccelerex.pos.android_accelerex_purchase.topwise":
                return DeviceType.TOPWISE;
            default:
                return DeviceType.MOBILE;
        }
    }

    /** The channel type sent to the backend: POS on a base-app device, else MOBILE. */
    public static String channelType() {
        return deviceType() == DeviceType.MOBILE ? "MOBILE" : "POS";
    }

    /** Asks the base app for a key exchange. */
    public static void requestKeyExchange(Activity activity, int requestCode) {
        try {
            switch (deviceType()) {
                case TELPO:
                case TOPWISE:
                case NEXGO:
                    activity.startActivityForResult(new Intent("com.globalaccelerex.keyexchange"), requestCode);
                    break;
                case HORIZON:
                    startHorizon(activity, "{\"transType\": \"KEY EXCHANGE\",\n\"amount\": \"0\",\n\"colour\": \"234567\",\n\"TID\": \""
                            + SharedPrefUtil.getStringPref("BASE_APP_TID") + "\",\n\"rrn\": \"\",\n\"stan\": \"\",\n\"print\": \"false\"\n}", requestCode);
                    break;
                default:
                    AppLogger.tree.debug("Device type not supported", new Object[0]);
                    break;
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    /** Asks the base app for a terminal parameter download. */
    public static void requestParameterDownload(Activity activity, int requestCode) {
        try {
            switch (deviceType()) {
                case TELPO:
                case TOPWISE:
                case NEXGO: {
                    Intent intent = new Intent("com.globalaccelerex.utility");
                    intent.putExtra("requestData", "{\"action\": \"PARAMETER\",\n\"print\": \"false\"\n}");
                    activity.startActivityForResult(intent, requestCode);
                    break;
                }
                case HORIZON:
                    startHorizon(activity, "{\"transType\": \"PARAMETER\",\n\"amount\": \"0\",\n\"colour\": \"234567\",\n\"TID\": \""
                            + SharedPrefUtil.getStringPref("BASE_APP_TID") + "\",\n\"rrn\": \"\",\n\"stan\": \"\",\n\"print\": \"false\"\n}", requestCode);
                    break;
                default:
                    AppLogger.tree.debug("Device type not supported", new Object[0]);
                    break;
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    /**
     * Sends a receipt to the base app's printer as JSON. A device without a printer, or a printer
     * that cannot be started, is reported to the listener.
     */
    public static void printReceipt(Activity activity, Receipt receipt, ValueListener listener, int requestCode) {
        if (deviceType() == DeviceType.MOBILE) {
            listener.onValue("MOBILE Cannot Print");
            return;
        }
        try {
            Intent intent = new Intent("com.globalaccelerex.printer");
            intent.putExtra("jsonData", new Gson().toJson(receipt));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            AppLogger.logError(e);
            listener.onValue(e.getMessage());
        }
    }

    /** Starts a card transaction on the base app. */
    public static void startTransaction(Activity activity, PosTransactionRequest request, int requestCode) {
        String requestData = "{\"transType\": \"" + request.getTransType().getValue() + "\",\n\"amount\": \"" + request.getAmount()
                + "\",\n\"colour\": \"" + request.getColour() + "\",\n\"TID\": \"" + request.getTid() + "\",\n\"rrn\": \""
                + request.getRrn() + "\",\n\"stan\": \"" + request.getStan() + "\",\n\"print\": \"" + request.isPrint() + "\"\n}";
        try {
            switch (deviceType()) {
                case TELPO:
                case TOPWISE:
                case NEXGO: {
                    Intent intent = new Intent("com.globalaccelerex.transaction");
                    intent.putExtra("requestData", requestData);
                    activity.startActivityForResult(intent, requestCode);
                    break;
                }
                case HORIZON:
                    startHorizon(activity, requestData, requestCode);
                    break;
                default:
                    AppLogger.tree.debug("Device type not supported", new Object[0]);
                    break;
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    /**
     * The Horizon base app takes its requests through its launch intent. Its FLAG_ACTIVITY_NEW_TASK
     * is cleared so the result comes back to the caller.
     */
    private static void startHorizon(Activity activity, String requestData, int requestCode) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(HORIZON_PACKAGE);
        intent.setFlags(0);
        intent.putExtra("requestData", requestData);
        activity.startActivityForResult(intent, requestCode);
    }
}
