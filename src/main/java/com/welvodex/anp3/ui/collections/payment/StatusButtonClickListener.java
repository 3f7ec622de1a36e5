/*
 * Handles button clicks on CollectionPaymentStatusActivity. For kind 0, the first press after a
 * successful payment prints a merchant copy, while later presses and failed payments go to the
 * dashboard. Any other kind goes straight to the dashboard.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.view.View;

public final class StatusButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectionPaymentStatusActivity activity;

    public StatusButtonClickListener(CollectionPaymentStatusActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override

    public final void onClick(View v) {
        CollectionPaymentStatusActivity activity = this.activity;

        switch (kind) {
            case 0:
                // Any code except "000" skips printing. The response and its code must be present
                // here, because getCode is called directly.
                if (!activity.response.getCode().equals("000")) {
                    activity.goToDashboard();
                } else if (activity.receiptPrinted) {
                    activity.goToDashboard();
                } else {
                    // The flag is set before printing, so the next press goes to the dashboard
                    // instead of printing again. Example: the first press on a "000" reply prints,
                    // and the second sees true and leaves.
                    activity.receiptPrinted = true;
                    // A successful reply that has no data has nothing to print, so the user goes
                    // to the dashboard.
                    boolean wantToPrint = activity.response != null && activity.response.getData() != null;
                    if (wantToPrint) {
                        activity.printReceipt("**** MERCHANT COPY ****");
                    } else {
                        activity.goToDashboard();
                    }
                }
                return;
            default:
                int i = CollectionPaymentStatusActivity.DEFAULT_VALUE;
                activity.goToDashboard();
                return;
        }
    }
}
