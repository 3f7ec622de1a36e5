/*
 * Handles the buttons of a dialog on RepushCollectionPaymentActivity, with kind choosing the
 * actions. For kind 1, the negative button dismisses the dialog and the positive button closes the
 * screen. For any other kind, the negative button closes the screen and the positive button prints
 * a customer copy of the activity's biller response.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.data.listeners.DialogListener;

import helpers.DialogHelper;

public final class RepushDialogListener implements DialogListener {
    public final int kind;
    public final RepushCollectionPaymentActivity activity;

    public RepushDialogListener(RepushCollectionPaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onNegativeButtonClick() {
        switch (kind) {
            case 1:

                DialogHelper.dismiss(this);
                return;
            default:
                // Closing from the negative button applies to every kind except 1.
                activity.finish();
                return;
        }
    }
    @Override
    public void onPositiveButtonClick() {

        RepushCollectionPaymentActivity activity = this.activity;
        switch (kind) {
            case 1:

                activity.finish();
                return;

            default:
                int i = RepushCollectionPaymentActivity.DEFAULT_VALUE;

                // billerResponse is read when the button is clicked, so it must hold the reply by
                // the time the dialog is answered.
                RepushCollectionPaymentActivity.printReceipt(activity, activity.billerResponse, "***** CUSTOMER COPY *****");
                return;
        }
    }
}
