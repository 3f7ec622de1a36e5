package app.callbacks2;

import base.BaseActivity;

import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StringPair;

import java.util.HashMap;

/**
 * The permission helper of the receipt and splash screens, under the names those screens use.
 */
public class CursorQuery extends PermissionHelper {
    /** Every permission the app asks for, with its descriptions. */
    public final HashMap<String, StringPair> permissionMap = descriptions;

    public CursorQuery(BaseActivity activity) {
        super(activity);
    }

    public static String[] getPermissions() {
        return requiredPermissions();
    }

    public static String[] getRequiredPermission() {
        return requiredPermissions();
    }

    public static String[] defaults() {
        return requiredPermissions();
    }

    public boolean hasPermission(String[] permissions) {
        return hasPermissions(permissions);
    }

    public boolean check(String[] permissions) {
        return hasPermissions(permissions);
    }

    public void requestPermission(String[] permissions, Callback2 callback) {
        requestPermissions(permissions, callback);
    }

    public void request(String[] permissions, Callback2 callback) {
        requestPermissions(permissions, callback);
    }
}
