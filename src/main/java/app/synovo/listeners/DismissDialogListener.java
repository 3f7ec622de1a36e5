/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.synovo.listeners;

import android.content.DialogInterface;

/** @noinspection ALL*/
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
