// Test stand-in for the POS terminal's "base app": the separate Android app on the POS device that
// this app hands key exchange, parameter download, card transactions and receipt printing to with
// startActivityForResult (see android.support.v4.media.session.PosBaseApp). Under Robolectric it takes the
// request the app started, computes the base app's answer from it and delivers that answer to the
// activity's onActivityResult; install() makes the app's start-up probe find the base-app package.
package com.welvodex.anp3.standin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Usage in a Robolectric test:
 * <pre>
 *   // before the Application is created (e.g. in a test Application's attachBaseContext):
 *   BaseAppStandIn.install(context, BaseAppStandIn.NEXGO_PACKAGE);
 *   BaseAppStandIn baseApp = new BaseAppStandIn("2LOC0001", "N86000123456", "Ada Ventures", "MC0001",
 *           "539983******1234", "2912", "ADA OKAFOR", new BigDecimal("50000"), new BigDecimal("120000"));
 *   ... the app starts a request ...
 *   baseApp.answerNext(activity);   // or answerAll(activity) for key exchange + parameter download
 * </pre>
 * Every answer comes back with {@link Activity#RESULT_OK} and the extras the app reads:
 * "status" (00 = done, 02 = declined by the card issuer, 04 = invalid data, 05 = wrong parameter),
 * "statusMessage" and, for key exchange, parameter download and card transactions, "data" (a JSON
 * object in the field names of GaTranResponseInfo).
 */
public final class BaseAppStandIn {

    public static final String HORIZON_PACKAGE = "com.globalaccelerex.horizonbaseapp";
    public static final String NEXGO_PACKAGE = "com.nexgo.apiv3";
    public static final String NEXGO_REX_PACKAGE = "com.nexgo.apiv3.rexMfb";
    public static final String TELPO_PACKAGE = "com.accelerexnetwork.telpobaseapp";
    public static final String TOPWISE_PACKAGE = "com.globalaccelerex.pos.android_accelerex_purchase.topwise";

    public static final String ACTION_KEY_EXCHANGE = "com.globalaccelerex.keyexchange";
    public static final String ACTION_UTILITY = "com.globalaccelerex.utility";
    public static final String ACTION_TRANSACTION = "com.globalaccelerex.transaction";
    public static final String ACTION_PRINTER = "com.globalaccelerex.printer";

    public static final String STATUS_OK = "00";
    public static final String STATUS_DECLINED = "02";
    public static final String STATUS_INVALID_DATA = "04";
    public static final String STATUS_WRONG_PARAMETER = "05";

    private final String terminalId;
    private final String serialNumber;
    private final String merchantName;
    private final String merchantId;
    private final String maskedPan;
    private final String cardExpiry;
    private final String cardHolderName;
    private final BigDecimal approvalLimit;
    private BigDecimal cardBalance;

    private int stanCounter;
    private final Random random = new Random();
    private final List<String> printedReceipts = new ArrayList<>();

    /**
     * @param terminalId     the terminal ID the base app reports (TerminalID in "data"); empty for a
     *                       base app not yet configured, whose key exchange fails with status 04
     * @param serialNumber   the device serial number (serialNumber in "data")
     * @param merchantName   merchant name the terminal is configured with
     * @param merchantId     merchant ID the terminal is configured with
     * @param maskedPan      the card presented to the reader, masked, e.g. "539983******1234"
     * @param cardExpiry     that card's expiry as YYMM, e.g. "2912"
     * @param cardHolderName name on that card
     * @param approvalLimit  amounts above this are declined (response code 61)
     * @param cardBalance    the card's available balance; debits above it are declined (response
     *                       code 51), approved debits reduce it, a balance enquiry reports it
     */
    public BaseAppStandIn(String terminalId, String serialNumber, String merchantName, String merchantId,
                          String maskedPan, String cardExpiry, String cardHolderName,
                          BigDecimal approvalLimit, BigDecimal cardBalance) {
        this.terminalId = terminalId;
        this.serialNumber = serialNumber;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.maskedPan = maskedPan;
        this.cardExpiry = cardExpiry;
        this.cardHolderName = cardHolderName;
        this.approvalLimit = approvalLimit;
        this.cardBalance = cardBalance;
    }

    /**
     * Registers a base-app package with Robolectric's package manager, the way it would be installed
     * on the device: getPackageInfo(packageName, ...) then finds it (AppController's start-up probe
     * stores the first one found as BASE_APP), getLaunchIntentForPackage returns its launcher
     * activity (the Horizon request path), and the four request actions resolve to that activity.
     * The probe runs in Application.onCreate, so call this before the Application is created.
     */
    public static void install(Context context, String packageName) {
        ShadowPackageManager packageManager = Shadows.shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.enabled = true;
        info.applicationInfo = applicationInfo;
        packageManager.installPackage(info);

        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);
        if (!HORIZON_PACKAGE.equals(packageName)) {
            IntentFilter requests = new IntentFilter();
            requests.addAction(ACTION_KEY_EXCHANGE);
            requests.addAction(ACTION_UTILITY);
            requests.addAction(ACTION_TRANSACTION);
            requests.addAction(ACTION_PRINTER);
            requests.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(main, requests);
        }
    }

    /** True when an intent is a request to the base app (any of the four actions, or Horizon's launcher). */
    public static boolean isBaseAppRequest(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (ACTION_KEY_EXCHANGE.equals(action) || ACTION_UTILITY.equals(action)
                || ACTION_TRANSACTION.equals(action) || ACTION_PRINTER.equals(action)) {
            return true;
        }
        return HORIZON_PACKAGE.equals(targetPackage(intent)) && intent.hasExtra("requestData");
    }

    /**
     * Answers the most recent activity started for a result, if it is a base-app request: computes
     * the answer and delivers it to onActivityResult (of the activity, or of the fragment that
     * started it) with RESULT_OK. Returns false, consuming nothing, when the most recent started
     * activity is not a base-app request or nothing was started.
     */
    public boolean answerNext(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
        if (next == null || next.requestCode < 0 || !isBaseAppRequest(next.intent)) {
            return false;
        }
        shadow.getNextStartedActivityForResult();
        shadow.receiveResult(next.intent, Activity.RESULT_OK, answer(next.intent));
        return true;
    }

    /**
     * Answers requests until the activity starts no further one, e.g. key exchange then the
     * parameter download the key-exchange result starts. Returns how many were answered.
     */
    public int answerAll(Activity activity) {
        int answered = 0;
        while (answered < 20 && answerNext(activity)) {
            answered++;
        }
        return answered;
    }

    /** The base app's result intent for a request intent (extras status, statusMessage, data). */
    public Intent answer(Intent request) {
        String action = request.getAction();
        if (ACTION_KEY_EXCHANGE.equals(action)) {
            return keyExchange();
        }
        if (ACTION_PRINTER.equals(action)) {
            return print(request.getStringExtra("jsonData"));
        }
        JsonObject requestData = parse(request.getStringExtra("requestData"));
        if (requestData == null) {
            return result(STATUS_INVALID_DATA, "Invalid data! requestData is missing or not JSON", null);
        }
        if (ACTION_UTILITY.equals(action)) {
            if ("PARAMETER".equalsIgnoreCase(text(requestData, "action"))) {
                return parameterDownload();
            }
            return result(STATUS_WRONG_PARAMETER, "Wrong parameter sent: action " + text(requestData, "action"), null);
        }
        // The transaction action and the Horizon launcher both carry transType.
        String transType = text(requestData, "transType");
        if ("KEY EXCHANGE".equalsIgnoreCase(transType)) {
            return keyExchange();
        }
        if ("PARAMETER".equalsIgnoreCase(transType)) {
            return parameterDownload();
        }
        return transaction(requestData, transType);
    }

    /** The jsonData of every receipt printed so far, in order. */
    public List<String> getPrintedReceipts() {
        return Collections.unmodifiableList(printedReceipts);
    }

    /** The card's balance after the debits approved so far. */
    public BigDecimal getCardBalance() {
        return cardBalance;
    }

    private Intent keyExchange() {
        // Keys are exchanged for the terminal ID the base app is configured with; without one the
        // host has nothing to load keys for.
        if (!given(terminalId)) {
            return result(STATUS_INVALID_DATA, "Invalid data! no terminal ID is configured for key exchange", null);
        }
        Map<String, Object> data = terminalData();
        data.put("statusCode", STATUS_OK);
        data.put("message", "Key exchange successful");
        return result(STATUS_OK, "Key exchange successful", data);
    }

    private Intent parameterDownload() {
        Map<String, Object> data = terminalData();
        data.put("MerchantID", merchantId);
        data.put("merchantId", merchantId);
        data.put("MerchantName", merchantName);
        data.put("merchantName", merchantName);
        data.put("statusCode", STATUS_OK);
        data.put("message", "Parameter download successful");
        return result(STATUS_OK, "Parameter download successful", data);
    }

    private Intent transaction(JsonObject requestData, String transType) {
        if (transType == null || transType.isEmpty()) {
            return result(STATUS_WRONG_PARAMETER, "Wrong parameter sent: transType is missing", null);
        }
        String type = transType.toUpperCase(Locale.ROOT);
        boolean balanceEnquiry = type.equals("BALANCE");
        if (!balanceEnquiry && !type.equals("PURCHASE") && !type.equals("CARD TRANSFER")
                && !type.equals("TRANSFER") && !type.equals("BILLS PAYMENT")) {
            return result(STATUS_WRONG_PARAMETER, "Wrong parameter sent: transType " + transType, null);
        }
        String amountText = text(requestData, "amount");
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim());
        } catch (RuntimeException e) {
            return result(STATUS_INVALID_DATA, "Invalid data! amount " + amountText, null);
        }
        if (!balanceEnquiry && amount.signum() <= 0) {
            return result(STATUS_INVALID_DATA, "Invalid data! amount " + amountText, null);
        }

        String stan = given(text(requestData, "stan")) ? text(requestData, "stan") : nextStan();
        String rrn = given(text(requestData, "rrn")) ? text(requestData, "rrn")
                : new SimpleDateFormat("yyMMdd", Locale.ROOT).format(new Date()) + stan;

        String responseCode;
        String message;
        if (balanceEnquiry) {
            responseCode = STATUS_OK;
            message = "Approved";
        } else if (amount.compareTo(approvalLimit) > 0) {
            responseCode = "61";
            message = "Exceeds Withdrawal Limit";
        } else if (amount.compareTo(cardBalance) > 0) {
            responseCode = "51";
            message = "Insufficient Funds";
        } else {
            responseCode = STATUS_OK;
            message = "Approved";
            cardBalance = cardBalance.subtract(amount);
        }
        boolean approved = STATUS_OK.equals(responseCode);
        String balance = cardBalance.setScale(2, RoundingMode.HALF_UP).toPlainString();

        Map<String, Object> data = terminalData();
        data.put("merchantId", merchantId);
        data.put("merchantName", merchantName);
        data.put("transactionType", type);
        // A balance enquiry reports the balance: in amount (read by most devices) and in balance (Horizon).
        data.put("amount", balanceEnquiry ? balance : amountText);
        if (balanceEnquiry) {
            data.put("balance", balance);
        }
        data.put("currency", "NGN");
        data.put("maskedPan", maskedPan);
        data.put("cardHolderName", cardHolderName);
        data.put("cardExpireDate", cardExpiry);
        data.put("appLabel", scheme(maskedPan));
        data.put("aid", aid(maskedPan));
        data.put("rrn", rrn);
        data.put("stan", stan);
        data.put("authCode", approved ? String.format(Locale.ROOT, "%06d", random.nextInt(1000000)) : "");
        data.put("statusCode", responseCode);
        data.put("message", message);
        data.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return result(approved ? STATUS_OK : STATUS_DECLINED, approved ? "Approved" : "Declined: " + message, data);
    }

    private Intent print(String jsonData) {
        JsonObject receipt = parse(jsonData);
        JsonElement copies = receipt == null ? null : receipt.get("Receipt");
        if (copies == null || !copies.isJsonArray() || copies.getAsJsonArray().size() == 0) {
            return result(STATUS_INVALID_DATA, "Invalid data! nothing to print", null);
        }
        printedReceipts.add(jsonData);
        int count = copies.getAsJsonArray().size();
        return result(STATUS_OK, "Printed " + count + (count == 1 ? " copy" : " copies"), null);
    }

    private Map<String, Object> terminalData() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("TerminalID", terminalId);
        data.put("serialNumber", serialNumber);
        data.put("baseAppVersion", "1.0");
        return data;
    }

    private static Intent result(String status, String statusMessage, Map<String, Object> data) {
        Intent intent = new Intent();
        intent.putExtra("status", status);
        intent.putExtra("statusMessage", statusMessage);
        if (data != null) {
            intent.putExtra("data", new Gson().toJson(data));
        }
        return intent;
    }

    private String nextStan() {
        stanCounter = stanCounter % 999999 + 1;
        return String.format(Locale.ROOT, "%06d", stanCounter);
    }

    /** The request carries a value (the app writes a null reference as the text "null"). */
    private static boolean given(String value) {
        return value != null && !value.trim().isEmpty() && !value.equals("null");
    }

    private static String targetPackage(Intent intent) {
        if (intent.getPackage() != null) {
            return intent.getPackage();
        }
        return intent.getComponent() != null ? intent.getComponent().getPackageName() : null;
    }

    private static JsonObject parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String scheme(String pan) {
        if (pan.startsWith("506") || pan.startsWith("650")) {
            return "VERVE";
        }
        if (pan.startsWith("4")) {
            return "VISA";
        }
        if (pan.startsWith("5") || pan.startsWith("2")) {
            return "MASTERCARD";
        }
        return "CARD";
    }

    private static String aid(String pan) {
        switch (scheme(pan)) {
            case "VERVE":
                return "A0000003710001";
            case "VISA":
                return "A0000000031010";
            case "MASTERCARD":
                return "A0000000041010";
            default:
                return "";
        }
    }
}
