/*
 * Handles the buttons of the two dialogs RepushCallback shows, reading the activity and request
 * from the owning callback. Kind 0 serves the print-receipt prompt, and any other kind serves the
 * failure confirm.
 */
package app.collections.filter;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;

import helpers.DialogHelper;

public final class RepushDialogListener2 implements DialogListener {
    public final int kind;
    public final RepushCallback owner;

    public RepushDialogListener2(RepushCallback repushCallback, int i) {
        this.kind = i;
        this.owner = repushCallback;
    }

    @Override
    public final void onNegativeButtonClick() {
        switch (this.kind) {
            case 0:
                // Declining to print simply closes the repush screen.
                this.owner.activity.finish();
                return;
            default:
                DialogHelper.cancel(this);
                return;
        }
    }

    @Override
    public final void onPositiveButtonClick() {
        switch (this.kind) {
            case 0:
                // Prints from the request that RepushCallback filled in from the response.
                RepushTransactionActivity.showRepushReceipt(this.owner.activity, this.owner.request, "**** CUSTOMER COPY ****");
                return;
            default:
                this.owner.activity.finish();
                return;
        }
    }
}
