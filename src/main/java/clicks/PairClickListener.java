package clicks;

import android.content.DialogInterface;

import app.callbacks2.PermissionHelper;

import java.util.List;

/**
 * Dialog button listener holding two objects. Kind 1: the permission dialog's "OK" button, which
 * asks the helper again for the permissions still missing.
 */
public final class PairClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper helper = (PermissionHelper) first;
        List<String> missing = (List<String>) second;
        helper.resultLauncher.launch(missing.toArray(new String[0]));
    }
}
