package androidx.fragment.app;

import android.widget.EditText;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

/**
 * The app's small shared helpers for form text and stored preferences.
 */
public final class FormHelpers {

    private FormHelpers() {
    }

    /** A stored boolean preference; a missing key reads as false. */
    public static boolean storedFlag(SharedPrefUtil prefs, String key) {
        return SharedPrefUtil.getBooleanPref(key);
    }

    /** The currency symbol of the logged-in account's currency (the naira sign when none is stored). */
    public static String currencySymbol(SharedPrefUtil prefs) {
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        return DialogUtils.getCurrencySymbol(loginInfo != null ? loginInfo.getCcy() : null);
    }

    /** The field's text without leading and trailing blanks. */
    public static String trimmedText(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }
}
