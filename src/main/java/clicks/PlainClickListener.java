package clicks;

import android.content.DialogInterface;

/**
 * Dialog button listener with no state: it closes the dialog (the permission dialogs' "Cancel").
 */
public final class PlainClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public PlainClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
