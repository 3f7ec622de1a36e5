/*
 * Handles the OK and Retry buttons of the dialog that TerminalProfileCallback shows for a
 * non-"000" reply. Mode 0 closes the splash activity, and any other mode calls
 * fetchTerminalProfile on it to ask for the profile again.
 */
package app.splash;

import android.content.DialogInterface;

public final class ResponseDialogListener implements DialogInterface.OnClickListener{
    private final TerminalProfileCallback owner;
    private final int mode;

    public ResponseDialogListener(TerminalProfileCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                owner.activity.finish();
                break;
            default:
                owner.activity.fetchTerminalProfile();
                break;
        }
    }
}
