/*
 * Click listener that dismisses the dialog it was built with. Every kind value, including unknown
 * ones, takes the same dismiss path, so kind does not change the behaviour.
 */
package app.loan.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        Dialog dialog = this.dialog;

        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;

            case 1:
                dialog.dismiss();
                return;

            case 2:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
        }
    }
}
