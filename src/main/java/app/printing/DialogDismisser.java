/*
 * Dismiss listener that calls dismiss again on the dialog that reported being dismissed.
 */
package app.printing;

import android.content.DialogInterface;

public final class DialogDismisser implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
