package results;

import androidx.activity.result.ActivityResultCallback;

import logging.AppLogger;

/**
 * Answer to a single runtime permission request. Kind 17 is the dashboard's notification
 * permission: a refusal only means no notifications are posted, so the answer is logged and the
 * screen carries on either way.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        AppLogger.instance.info("Permission request %d granted: %s", kind, granted);
    }
}
