/*
 * Handles the buttons of the error alerts that PaymentCallback opens. The negative button
 * dismisses the dialog through DialogHelper, and the positive button finishes the payment details
 * activity held by that callback.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.data.listeners.DialogListener;

import helpers.DialogHelper;

public final class ErrorDialogListener implements DialogListener {
    public final int kind;
    public final PaymentCallback owner;

    public ErrorDialogListener(PaymentCallback paymentCallback, int kind) {
        this.kind = kind;
        this.owner = paymentCallback;
    }

    @Override
    public final void onNegativeButtonClick() {
        int i = kind;
        DialogHelper.dismiss(this);
    }

    @Override
    public final void onPositiveButtonClick() {

        // Kind 0 comes from platform errors and kind 1 from exception errors, but both end by
        // finishing the same activity.
        switch (kind) {
            case 0:
                owner.activity.finish();
                return;
            default:
                owner.activity.finish();
                return;
        }
    }
}
