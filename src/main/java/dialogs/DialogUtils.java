/*
 * Collects static helpers used across screens. Every message dialog goes through one private
 * builder that shows a non-cancelable dialog with an OK button that only dismisses it; the
 * variants differ only in the icon. Action dialogs add buttons that report to a listener. The
 * progress helpers all create and show the same spinner. Device helpers read ANDROID_ID, the
 * model, a formatted timestamp, a stored location and an IPv4 address, and the currency helpers
 * map a code to a symbol. Most public names are aliases that forward to one of these.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.os.Build;

import androidx.core.util.Consumer;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * The app's shared UI/device helpers: message dialogs, the progress HUD, the device id sent in the
 * x-device-id header and the currency symbol of a login's currency code.
 */
public final class DialogUtils {

    /**
     * The private constructor stops instances from being created; every member is static.
     */
    private DialogUtils() {
    }

    // ---- message dialogs -------------------------------------------------------------------

    private static void show(Context context, String title, String message, int icon) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // OK button is the only way out. The Context must be able to host a window, such as an
        // activity, because show attaches one.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        // An icon of 0 means no icon. The plain variants pass 0, error and warning pass the alert
        // icon, and info and success pass the info icon.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        // show both builds and displays the dialog, but the dialog is not returned, so callers
        // cannot dismiss it from code.
        builder.show();
    }

    public static void showAlert(Context context, String title, String message) {
        show(context, title, message, 0);
    }

    public static void showAlertDialog(Context context, String title, String message) {
        show(context, title, message, 0);
    }

    public static void showDialog(Context context, String title, String message) {
        show(context, title, message, 0);
    }

    public static void showMessage(Context context, String title, String message) {
        show(context, title, message, 0);
    }

    public static void showMessageDialog(Context context, String title, String message) {
        show(context, title, message, 0);
    }

    /** This one takes the message before the title, as its callers pass them. */
    public static void showMessageAlert(Context context, String message, String title) {
        // For example, showMessageAlert(ctx, "Saved", "Done") shows the title Done with the
        // message Saved.
        show(context, title, message, 0);
    }

    /** This one takes the message before the title, as most of its callers pass them. */
    public static void showError(Context context, String message, String title) {
        // This is the same swap as in showMessageAlert, plus the alert icon; showErrorDialog takes
        // the title first, so the two differ only in parameter order.
        show(context, title, message, android.R.drawable.ic_dialog_alert);
    }

    public static void showErrorDialog(Context context, String title, String message) {
        show(context, title, message, android.R.drawable.ic_dialog_alert);
    }

    public static void showWarning(Context context, String title, String message) {
        show(context, title, message, android.R.drawable.ic_dialog_alert);
    }

    public static void showInfoDialog(Context context, String title, String message) {
        show(context, title, message, android.R.drawable.ic_dialog_info);
    }

    public static void showSuccess(Context context, String title, String message) {
        show(context, title, message, android.R.drawable.ic_dialog_info);
    }

    public static void showSuccessDialog(Context context, String title, String message) {
        show(context, title, message, android.R.drawable.ic_dialog_info);
    }

    /** A message with a positive and an optional (null: none) negative button reported to the listener. */
    public static void showActionDialog(Context context, String message, String positive, String negative,
                                        DialogListener listener) {
        // No title is set, so the message and the buttons are the only content.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another dialog does not stack it over this one.
                    dialog.dismiss();
                    // A null listener is allowed; the buttons then only close the dialog.
                    if (listener != null) {
                        listener.onPositiveButtonClick();
                    }
                });
        // With a null negative label, only one button shows and onNegativeButtonClick can never be
        // called; a Consumer given to showConfirm then only ever receives true.
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegativeButtonClick();
                }
            });
        }
        builder.show();
    }

    public static void showConfirm(Context context, String message, String positive, String negative,
                                   DialogListener listener) {
        showActionDialog(context, message, positive, negative, listener);
    }

    /** Same dialog; the result is true for the positive button, false for the negative one. */
    public static void showConfirm(Context context, String message, String positive, String negative,
                                   Consumer<Boolean> result) {
        // result must not be null, because accept is called on it without a check when either
        // button is pressed.
        showActionDialog(context, message, positive, negative, new DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                result.accept(true);
            }

            @Override
            public void onNegativeButtonClick() {
                result.accept(false);
            }
        });
    }

    public static void showConfirmDialog(Context context, String message, String positive, String negative,
                                         DialogListener listener) {
        showActionDialog(context, message, positive, negative, listener);
    }

    // ---- progress HUD ----------------------------------------------------------------------

    /** Creates and shows a non-cancellable spinner; the caller dismisses it. */
    public static KProgressHUD showProgress(Context context) {
        // Uses the spin style, a 0.5 dim behind the spinner and animation speed 2. Because it is
        // not cancellable, the back button does not remove it, so the caller must dismiss the
        // returned HUD on failure paths as well as on success.
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * This and every alias below, including the create variants, show the HUD at once rather than
     * only building it.
     */
    public static KProgressHUD showProgressDialog(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD showProgressHud(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD showLoading(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD showLoadingDialog(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD createProgress(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD createProgressDialog(Context context) {
        return showProgress(context);
    }

    public static KProgressHUD createProgressHud(Context context) {
        return showProgress(context);
    }

    // ---- device ----------------------------------------------------------------------------

    /** The id sent as x-device-id: the device's Settings.Secure.ANDROID_ID. */
    public static String getDeviceId(Context context) {
        // On Android 8 and later, ANDROID_ID is scoped to the app signing key, the user and the
        // device, and it changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * This and the aliases below all return the same ANDROID_ID value as getDeviceId.
     */
    public static String getAuthToken(Context context) {
        return getDeviceId(context);
    }

    public static String getSessionToken(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceName(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceSerial(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceSerialNumber(Context context) {
        return getDeviceId(context);
    }

    public static String getSerialNo(Context context) {
        return getDeviceId(context);
    }

    public static String getSerialNumber(Context context) {
        return getDeviceId(context);
    }

    public static String getTerminalSerial(Context context) {
        return getDeviceId(context);
    }

    public static String requestReference(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getCurrentTimeStamp() {
        // The text format comes from DateUtils.formatTimestamp; the time is the device clock at
        // the moment of the call.
        return DateUtils.formatTimestamp(new Date());
    }

    /** The stored "GEOLOCATION" preference. */
    public static String getLocation() {
        // No default is supplied here; the result for an unset key is whatever
        // SharedPrefUtil.getStringPref returns.
        return SharedPrefUtil.getStringPref("GEOLOCATION");
    }

    /** The first non-loopback IPv4 address of the device's interfaces, "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are walked in the order the system lists them, so when
            // several interfaces are up, the first qualifying address wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String host = address.getHostAddress();
                    if (!address.isLoopbackAddress() && host != null && host.indexOf(':') < 0) {
                        return host;
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only printed, after which the method returns "". These include a null
            // list from getNetworkInterfaces, which makes Collections.list throw.
            e.printStackTrace();
        }
        return "";
    }

    // ---- currency --------------------------------------------------------------------------

    /** The symbol of an ISO currency code (NGN gives the naira sign); no code gives the naira sign. */
    public static String getCurrencySymbol(String ccy) {
        // Because the code is trimmed and compared ignoring case, " ngn " also gives the naira
        // sign without going through Currency.
        if (ccy == null || ccy.trim().isEmpty() || ccy.trim().equalsIgnoreCase("NGN")) {
            return "\u20a6";
        }
        try {
            // Other codes are trimmed and uppercased, so "usd" becomes "USD". getSymbol uses the
            // default locale, so the same code may show as "$" or "US$" depending on the device
            // locale.
            return Currency.getInstance(ccy.trim().toUpperCase(Locale.ROOT)).getSymbol();
        } catch (IllegalArgumentException e) {
            // An unknown code such as "XYZ1" makes getInstance throw, and the input is returned as
            // given, untrimmed.
            return ccy;
        }
    }

    /**
     * This and the aliases below return only the symbol; none of them formats an amount.
     */
    public static String currencySymbol(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String currencyPrefix(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String getCurrency(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String setCurrency(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String applyCurrency(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String formatCurrency(String ccy) {
        return getCurrencySymbol(ccy);
    }

    public static String formatAmountCurrency(String ccy) {
        return getCurrencySymbol(ccy);
    }
}
