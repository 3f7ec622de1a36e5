package app.callbacks2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.merchant.CompositeCallback;
import base.BaseActivity;

import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StringPair;

import java.util.HashMap;

/**
 * Asks for runtime permissions on behalf of an activity. It must be created while the activity is
 * being created (the request launcher is registered then). The result is handled by
 * CompositeCallback.onResult: when everything is granted the callback given to
 * requestPermissions runs, otherwise a dialog explains the missing permissions using the
 * descriptions held here (first value: why it is needed, second value: its name in settings).
 */
public class PermissionHelper {
    public final BaseActivity activity;
    public final HashMap<String, StringPair> descriptions = new HashMap<>();
    public final ActivityResultLauncher<String[]> resultLauncher;
    public Callback2 callback;

    public PermissionHelper(BaseActivity activity) {
        this.activity = activity;
        describe("android.permission.ACCESS_FINE_LOCATION", "Location, to record where each transaction is made", "Location");
        describe("android.permission.ACCESS_COARSE_LOCATION", "Location, to record where each transaction is made", "Location");
        describe("android.permission.READ_PHONE_STATE", "Phone, to read the SIM details of this terminal", "Phone");
        for (String permission : requiredPermissions()) {
            describe(permission, "Storage, to save and share receipts", "Files and media");
        }
        CompositeCallback resultHandler = new CompositeCallback(1, this, activity);
        this.resultLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), resultHandler::onResult);
    }

    private void describe(String permission, String reason, String settingsName) {
        StringPair pair = new StringPair();
        pair.firstValue = reason;
        pair.secondValue = settingsName;
        descriptions.put(permission, pair);
    }

    /** The permissions needed to save a receipt image before sharing or printing it. */
    public static String[] requiredPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Requests the permissions; the callback runs once all of them are granted. */
    public void requestPermissions(String[] permissions, Callback2 callback) {
        this.callback = callback;
        resultLauncher.launch(permissions);
    }
}
