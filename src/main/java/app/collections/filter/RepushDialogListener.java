/*
 * Handles the two buttons of a dialog shown by the repush activity. The negative button finishes
 * the activity. The positive button shows the receipt for the activity's transaction, labelled as
 * a merchant or customer copy according to the activity's isMerchantCopy flag.
 */
package app.collections.filter;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;

public final class RepushDialogListener implements DialogListener {
    public final RepushTransactionActivity activity;

    public RepushDialogListener(RepushTransactionActivity activity) {
        this.activity = activity;
    }

    public void onNegativeButtonClick() {
        activity.finish();
    }

    public void onPositiveButtonClick() {
        String copyLabel = activity.isMerchantCopy ? "***** MERCHANT COPY *****" : "***** CUSTOMER COPY *****";
        RepushTransactionActivity.showRepushReceipt(activity, activity.transaction, copyLabel);
    }
}
