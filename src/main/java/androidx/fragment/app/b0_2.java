package androidx.fragment.app;

import android.widget.EditText;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

/**
 * The app's small shared helpers for form text and stored preferences.
 */
public final class b0_2 {

    private b0_2() {
    }

    /** A stored boolean preference; a missing key reads as false. */
    public static boolean A(SharedPrefUtil prefs, String key) {
        return SharedPrefUtil.getBooleanPref(key);
    }

    /** The currency symbol of the logged-in account's currency (the naira sign when none is stored). */
    public static String s(SharedPrefUtil prefs) {
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        return DialogUtils.getCurrencySymbol(loginInfo != null ? loginInfo.getCcy() : null);
    }

    /** The field's text without leading and trailing blanks. */
    public static String t(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }
}
