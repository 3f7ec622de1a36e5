package clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.callbacks2.PermissionHelper;

/**
 * Dialog button listener bound to one object. Kind 9: the permission dialog's "Settings" button,
 * which opens this app's page in the system settings so blocked permissions can be enabled there.
 */
public final class BoundClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public BoundClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper helper = (PermissionHelper) target;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", helper.activity.getPackageName(), null));
        helper.activity.startActivity(intent);
    }
}
