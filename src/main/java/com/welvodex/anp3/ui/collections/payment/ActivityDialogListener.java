/*
 * Handles the buttons of a dialog shown by CollectionPaymentDetailsActivity. The kind given at
 * construction decides what the positive button does, while the negative button always hands this
 * listener to DialogHelper.dismiss.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.data.listeners.DialogListener;

import helpers.DialogHelper;

/** @noinspection ALL*/
public final class ActivityDialogListener implements DialogListener {
    public final int kind;
    public final CollectionPaymentDetailsActivity activity;
    public ActivityDialogListener(CollectionPaymentDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onNegativeButtonClick() {
        int i = kind;
        DialogHelper.dismiss(this);
    }

    @Override
    public final void onPositiveButtonClick() {
        CollectionPaymentDetailsActivity activity2 = activity;
        // Kinds 0 and 1 both close the screen. Every other kind, for example 2, submits the
        // collection instead, so a new kind that should close the screen needs its own case.
        switch (kind) {
            case 0:
                activity2.finish();
                return;
            case 1:
                activity2.finish();
                return;
            default:
                int i = CollectionPaymentDetailsActivity.DEFAULT_VALUE;
                activity2.submitCollection();
                return;
        }
    }
}
