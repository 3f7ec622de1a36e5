package helpers;

import com.welvodex.anp3.data.listeners.DialogListener;

/**
 * The default button handling of a DialogListener, for listeners that react to one button only.
 * The dialog closes itself when either button is pressed (see DialogButtonClickListener), so the
 * default handling of a button has nothing left to do: each method leaves the listener untouched.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Default negative-button handling: the dialog is already closed, nothing else happens. */
    public static void onNegativeButtonClick(DialogListener listener) {
    }

    public static void onNegative(DialogListener listener) {
        onNegativeButtonClick(listener);
    }

    public static void handleNegative(DialogListener listener) {
        onNegativeButtonClick(listener);
    }

    public static void handleNegativeClick(DialogListener listener) {
        onNegativeButtonClick(listener);
    }

    public static void dismiss(DialogListener listener) {
        onNegativeButtonClick(listener);
    }

    public static void cancel(DialogListener listener) {
        onNegativeButtonClick(listener);
    }

    /** Default positive-button handling: the dialog is already closed, nothing else happens. */
    public static void onPositive(DialogListener listener) {
    }
}
