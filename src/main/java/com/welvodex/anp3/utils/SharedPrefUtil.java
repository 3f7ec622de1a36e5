/*
 * Stores app state in the SharedPreferences held by AppController, and the same class doubles as a
 * listener whose int kind chooses what each callback does. The static methods read and write plain
 * strings and booleans, and store model objects as Gson JSON under fixed keys; a missing key
 * mostly reads back as null, though the app menu reads back as an empty list. Some getters combine
 * the saved login and the terminal profile. The instance callbacks log wallet balance results for
 * kinds 0 and 1. For Retrofit responses they check the HTTP status and, for some kinds, a "000"
 * code, then hand the response to a LookupDataSaveTask on the background executor.
 */
package com.welvodex.anp3.utils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.ApiListener;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.balance.ExternalAccountBalanceDto;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.transactionlimit.FetchLimitResponse;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import errors.ErrorMessages;
import helpers.DialogHelper;
import helpers.ResultHelper;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("all")
public final class SharedPrefUtil implements ApiResultListener, DialogListener, Callback, ApiListener {
    /**
     * Passed to FormHelpers.storedFlag in getCustomerType. Nothing in this class assigns it.
     */
    public static SharedPrefUtil instance;

    /** The shared holder other classes pass where a SharedPrefUtil receiver is expected. */
    public static final SharedPrefUtil INSTANCE = new SharedPrefUtil(0);
    /**
     * Companion is the same kind-0 object as INSTANCE. Balance callbacks through it take the
     * WalletInfoResponse branch, and onResponse through it takes the default branch.
     */
    public static final SharedPrefUtil Companion = INSTANCE;

    public static String getStringPref(String key) {
        // Returns "" when the key is absent, so callers cannot tell a missing value from a stored
        // empty string.
        return AppController.sharedPreferences.getString(key, "");
    }

    public static Boolean getBooleanPref(String key) {
        return AppController.sharedPreferences.getBoolean(key, false);
    }


    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = AppController.sharedPreferences.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read straight after this call already sees the new value.
        editor.apply();
    }


    public static void putStringPref(String key, String value) {
        SharedPreferences.Editor editor = AppController.sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Unlike the other put methods, this one takes the value first and the key second.
     */
    public static void putIntPref(int value, String key) {
        SharedPreferences.Editor editor = AppController.sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public static void removeValue(String key) {
        SharedPreferences prefs = AppController.sharedPreferences;
        prefs.edit().remove(key).apply();
    }


    //App Menu
    public static void saveAppMenu(List<AppMenu> appMenu) {
        // The TypeToken keeps the List element type at runtime; without it, Gson would read each
        // element back as a generic map instead of an AppMenu.
        Type type = new TypeToken<List<AppMenu>>() {}.getType();
        putStringPref("APP_MENU", new Gson().toJson(appMenu, type));
    }

    public static List<AppMenu> getAppMenu() {
        // The null default tells an absent key apart from stored JSON. An absent key yields an
        // immutable empty list, so callers cannot add to the result.
        String json = AppController.sharedPreferences.getString("APP_MENU", null);
        if (json != null) {
            Type type = new TypeToken<List<AppMenu>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return Collections.emptyList();
        }
    }

    //Register Request
    public static void saveRegisterRequest(RegisterRequest request) {
        Type type = new TypeToken<RegisterRequest>() {}.getType();
        putStringPref("REGISTER_REQUEST", new Gson().toJson(request, type));
    }

    public static RegisterRequest getRegisterRequest() {
        // An absent key gives "", and Gson returns null for empty input, so callers get null until
        // a request has been saved.
        String json = AppController.sharedPreferences.getString("REGISTER_REQUEST", "");
        Type type = new TypeToken<RegisterRequest>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    //Terminal Profile
    public static void saveTerminalProfile(TerminalProfile profile) {
        // The key is removed in one edit and written in another, and the stored value ends up as
        // the new JSON. A null profile is stored as the text "null", which reads back as null.
        removeValue("TERMINAL_PROFILE");
        Type type = new TypeToken<TerminalProfile>() {}.getType();
        putStringPref("TERMINAL_PROFILE", new Gson().toJson(profile, type));
    }

    public static TerminalProfile getTerminalProfile() {
        String json = AppController.sharedPreferences.getString("TERMINAL_PROFILE", "");
        Type type = new TypeToken<TerminalProfile>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Uses the login role when FormHelpers.storedFlag passes for instance and USER_DID_LOGIN. Otherwise it falls
     * back to the terminal profile, or returns null if no profile is stored. The login branch
     * reads loginResponse directly, so login info has to be saved before that check can pass.
     */
    public static String getCustomerType() {
        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
        if (FormHelpers.storedFlag(instance, "USER_DID_LOGIN")) {
            return loginResponse.getUserRole();
        } else if (terminalProfile != null) {
            return terminalProfile.getCustomerType();
        }
        return null;
    }

    //Payment Methods
    public static void savePaymentMethods(List<PaymentMethod> paymentMethods) {
        // A null list is ignored and the earlier list stays stored. An empty list is stored as
        // "[]" and reads back as an empty list.
        if (paymentMethods != null) {
            Type type = new TypeToken<List<PaymentMethod>>() {}.getType();
            putStringPref("PAYMENT_METHODS", new Gson().toJson(paymentMethods, type));
        }
    }

    public static List<PaymentMethod> getPaymentMethods() {
        String json = AppController.sharedPreferences.getString("PAYMENT_METHODS", null);
        if (json != null) {
            Type type = new TypeToken<List<PaymentMethod>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return null;
        }
    }

    //Login Info
    public static void clearLoginMessage() {
        // This needs a saved login: with none, getLoginInfo returns null and the setter call
        // throws a NullPointerException.
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
        loginResponse.setMessageActionDto(null);

        Type type = new TypeToken<LoginResponse>() {}.getType();
        // Gson leaves null fields out by default, so the rewritten JSON has no message action
        // entry and later reads get null for it.
        putStringPref("loginInfo", new Gson().toJson(loginResponse, type));
    }

    public static LoginResponse getLoginInfo() {
        String json = AppController.sharedPreferences.getString("loginInfo", "");
        Type type = new TypeToken<LoginResponse>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    //App Settings
    public static void saveAppSettings(AppSettingsDto appSettingsDto) {
        SharedPrefUtil.removeValue("APP_SETTINGS");

        Type type = new TypeToken<AppSettingsDto>() {}.getType();
        putStringPref("APP_SETTINGS", new Gson().toJson(appSettingsDto, type));
    }

    public static AppSettingsDto getAppSettings() {
        String json = AppController.sharedPreferences.getString("APP_SETTINGS", "");
        Type type = new TypeToken<AppSettingsDto>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    //Wallet Info
    public static WalletDetailResponse getWalletDetail() {
        // Returns null while nothing is stored under WALLET_DETAIL.
        String json = AppController.sharedPreferences.getString("WALLET_DETAIL", "");
        Type type = new TypeToken<WalletDetailResponse>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public static Double getWalletBalance() {
        // The balance is stored as text. An absent key parses the default "0.00" to 0.0, but a
        // stored empty or non-numeric string makes parseDouble throw NumberFormatException.
        return Double.parseDouble(AppController.sharedPreferences.getString("WALLET_BALANCE", "0.00"));
    }

    //PWT Bank Accounts
    public static void savePwtBankAccounts(List<BankAccount> pwtBankAccounts) {
        // A null or empty list leaves the earlier list in place, so this method cannot clear it;
        // removeValue("PWT_BANK_ACCOUNT") does.
        if (pwtBankAccounts != null && !pwtBankAccounts.isEmpty()) {
            Type type = new TypeToken<List<BankAccount>>() {}.getType();
            putStringPref("PWT_BANK_ACCOUNT", new Gson().toJson(pwtBankAccounts, type));
        }
    }

    public static List<BankAccount> getPwtBankAccounts() {
        String json = AppController.sharedPreferences.getString("PWT_BANK_ACCOUNT", null);
        if (json != null) {
            Type type = new TypeToken<List<BankAccount>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    //Account Opening Request
    public static OpenAccountRequest getAccountOpeningRequest() {
        // A null default goes straight to Gson, which returns null for null input, so an unsaved
        // request reads as null.
        String json = AppController.sharedPreferences.getString("ACCOUNT_OPENING_REQUEST", null);
        Type type = new TypeToken<OpenAccountRequest>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public static String getEntityCode() {
        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();

        String entityCode = null;

        // Any saved login takes priority whatever USER_DID_LOGIN says, unlike getTerminalId. The
        // result is null when neither a login nor a profile is stored.
        if (loginInfo != null) {
            entityCode = loginInfo.getEntityCode();
        } else if (terminalProfile != null) {
            entityCode = terminalProfile.getEntityCode();
        }

        return entityCode;
    }

    public static String getTerminalId() {
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();

        String terminalId;

        // The choice rests on the USER_DID_LOGIN flag alone, not on which object is stored. With
        // the flag set, a saved login is needed; otherwise a saved terminal profile is needed, or
        // the getter call throws a NullPointerException.
        if (SharedPrefUtil.getBooleanPref("USER_DID_LOGIN")) {
            terminalId = loginInfo.getTerminalId();
        } else {
            terminalId = terminalProfile.getTerminalId();
        }
        return terminalId;
    }

    /**
     * From here to getLinkedVirtualAccounts, each method forwards to one of the methods above
     * unchanged, except getUserRole, which adds a null check.
     */
    public static String getString(String key) {
        return getStringPref(key);
    }

    public static void putString(String key, String value) {
        putStringPref(key, value);
    }

    public static void save(String key, String value) {
        putStringPref(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        putBooleanPref(key, value);
    }

    public static void remove(String key) {
        removeValue(key);
    }

    public static LoginResponse getLoginResponse() {
        return getLoginInfo();
    }

    public static LoginResponse getUser() {
        return getLoginInfo();
    }

    public static LoginResponse getUserData() {
        return getLoginInfo();
    }

    /** The role of the saved login; null when no login is saved (e.g. a merchant terminal's home). */
    public static String getUserRole() {
        LoginResponse loginInfo = getLoginInfo();
        return loginInfo == null ? null : loginInfo.getUserRole();
    }

    public static TerminalProfile getTerminalInfo() {
        return getTerminalProfile();
    }

    public static TerminalProfile getTerminalConfig() {
        return getTerminalProfile();
    }

    public static void saveBankAccounts(List<BankAccount> bankAccounts) {
        savePwtBankAccounts(bankAccounts);
    }

    public static List<BankAccount> getLinkedVirtualAccounts() {
        return getPwtBankAccounts();
    }

    /**
     * Chooses each callback's branch: 0 and 1 for balance results, 4 to 17 for onResponse. Values
     * without a case fall to each switch's default.
     */
    public final int kind;

    public SharedPrefUtil(int kind) {
        this.kind = kind;
    }

    /**
     * The result and dialog callbacks pass this object to the helpers without looking at kind.
     */
    @Override
    public void onSuccess(String message) {
        ResultHelper.handleSuccess(this, message);
    }

    @Override
    public void onError(String message) {
        ResultHelper.handleError(this, message);
    }

    @Override
    public void onPositiveButtonClick() {
        DialogHelper.onPositive(this);
    }

    @Override
    public void onNegativeButtonClick() {
        DialogHelper.onNegative(this);
    }

    @Override
    public void onApiResultLoading() {
        // Both branches log the same line.
        switch (kind) {
            case 0:
            default:
                AppLogger.instance.info("Fetching balance");
                break;
            case 1:
                AppLogger.instance.info("Fetching balance");
                break;
        }
    }

    @Override
    public void onApiResultSuccess(Object response) {
        switch (kind) {
            case 0:
            default:
                // Kind 0, and any kind without a case, expects a WalletInfoResponse whose balance
                // is text. A non-numeric balance makes parseDouble throw NumberFormatException.
                double availableBal = Double.parseDouble(((WalletInfoResponse) response).getBalance());
                String bals = "Balance: \u20A6" + DateUtils.formatAmount(availableBal);
                AppLogger.instance.info(bals);
                break;
            case 1:
                // Kind 1 expects an ExternalAccountBalanceDto, whose getData already gives the
                // number, so nothing is parsed.
                availableBal = ((ExternalAccountBalanceDto) response).getData();
                bals = "Balance: \u20A6" + DateUtils.formatAmount(availableBal);
                AppLogger.instance.info(bals);
                break;
        }
    }

    @Override
    public void onApiResultError(String err) {
        // Errors are logged at error level in the same way for every kind, and so is the
        // unauthenticated callback below.
        switch (kind) {
            case 0:
            default:
                AppLogger.instance.error(err);
                break;
            case 1:
                AppLogger.instance.error(err);
                break;
        }
    }

    @Override
    public void onUnAuthenticatedError() {
        switch (kind) {
            case 0:
            default:
                AppLogger.instance.error("Un-Authenticated");
                break;
            case 1:
                AppLogger.instance.error("Un-Authenticated");
                break;
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        String message;
        // kind sets the expected body type, whether a "000" code is checked, and the task number
        // passed to LookupDataSaveTask. Kinds 4 to 8 give tasks 1 to 5, kind 9 gives 6, kind 11
        // gives 0, kind 12 gives 8, and kinds 13 to 17 give 9 to 13. Any other kind, such as 0, 3
        // or 10, gives 14.
        switch (kind) {
            case 4:
                // isSuccessful on the raw OkHttp response means a 2xx status. A 2xx response with
                // a null body goes to the API error branch.
                if (response.raw().isSuccessful() && response.body() != null) {
                    if (((GenericDataInfo) response.body()).getCode().equals("000")) {
                        // The task goes to the background executor, so its work runs off the
                        // callback thread.
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 1));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    // The failure is only logged, at info level. ErrorMessages builds the text
                    // from the response.
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 5:
                if (response.raw().isSuccessful() && response.body() != null) {
                    // Kinds 5 to 8 and 11 hand over any 2xx response with a non-null body, without
                    // checking a code.
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 2));
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 6:
                if (response.raw().isSuccessful() && response.body() != null) {
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 3));
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 7:
                if (response.raw().isSuccessful() && response.body() != null) {
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 4));
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 8:
                if (response.raw().isSuccessful() && response.body() != null) {
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 5));
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 9:
                // For kind 9, a 2xx response with a null body does nothing and logs nothing. A
                // code other than "000" goes through ErrorMessages just like an HTTP failure.
                if (response.raw().isSuccessful()) {
                    if (response.body() != null) {
                        if (((PayWithTransferBanks) response.body()).getResponseCode().equals("000")) {
                            AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 6));
                        } else {
                            message = ErrorMessages.fromResponse(response).getMessage();
                            AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                        }
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 11:
                if (response.raw().isSuccessful() && response.body() != null) {
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 0));
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 12:
                if (response.raw().isSuccessful() && response.body() != null) {
                    // Kind 12 has no failure branch, so an unsuccessful response is not even
                    // logged.
                    AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 8));
                }
                break;
            case 13:
                if (response.raw().isSuccessful() && response.body() != null) {
                    if (((GenericDataInfo) response.body()).getCode().equals("000")) {
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 9));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 14:
                if (response.raw().isSuccessful() && response.body() != null) {
                    GenericDataInfo info = (GenericDataInfo) response.body();
                    // Only kind 14 guards against a null code, treating it like any code other
                    // than "000"; the other branches call equals on getCode directly.
                    if (info.getCode() != null && info.getCode().equals("000")) {
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 10));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 15:
                if (response.raw().isSuccessful() && response.body() != null) {
                    if (((GenericDataInfo) response.body()).getCode().equals("000")) {
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 11));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 16:
                if (response.raw().isSuccessful() && response.body() != null) {
                    if (((GenericDataInfo) response.body()).getCode().equals("000")) {
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 12));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
            case 17:
                // Any exception while handling kind 17, such as a null responseCode or a body of
                // another type, is caught and logged here instead of propagating.
                try {
                    if (response.raw().isSuccessful() && response.body() != null) {
                        if (((FetchLimitResponse) response.body()).getResponseCode().equals("000")) {
                            AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 13));
                        } else {
                            AppLogger.instance.info(":::::::: ERROR ::::::::");
                        }
                    } else {
                        message = ErrorMessages.fromResponse(response).getMessage();
                        AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                    }
                } catch (Exception e) {
                    // Failures while handling the limit response are logged.
                    AppLogger.instance.error(":::::::: ERROR ::::::::" + e.getMessage());
                }
                break;
            default:
                // The default branch expects a GenericDataInfo body with code "000" and passes
                // task number 14.
                if (response.raw().isSuccessful() && response.body() != null) {
                    if (((GenericDataInfo) response.body()).getCode().equals("000")) {
                        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(response, 14));
                    } else {
                        AppLogger.instance.info(":::::::: ERROR ::::::::");
                    }
                } else {
                    message = ErrorMessages.fromResponse(response).getMessage();
                    AppLogger.instance.info(":::::::: API ERROR ::::::::" + message);
                }
                break;
        }
    }

    @Override
    public void onFailure(@NonNull Call call, Throwable t) {
        switch (kind) {
            case 0:
            case 1:
            default:
                // Every kind logs the failure at info level. When t.getMessage() is null, the text
                // "null" is appended.
                AppLogger.instance.info(":::::::: FAILURE ::::::::" + t.getMessage());
                break;
        }
    }

}
