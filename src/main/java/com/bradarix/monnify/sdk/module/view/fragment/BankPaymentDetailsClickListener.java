/*
 * Routes a click on one of the BankPaymentDetailsFragment's views to one of three static handlers
 * on that fragment. The handler is picked by the kind fixed at construction, so one listener class
 * serves several views.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

public final class BankPaymentDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final BankPaymentDetailsFragment fragment;

    public BankPaymentDetailsClickListener(BankPaymentDetailsFragment bankPaymentDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = bankPaymentDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to the third handler, so an out-of-range value still
        // dispatches instead of being ignored.
        switch (this.kind) {
            case 0:
                BankPaymentDetailsFragment.onFirstClick(this.fragment, view);
                return;
            case 1:
                BankPaymentDetailsFragment.onSecondClick(this.fragment, view);
                return;
            default:
                BankPaymentDetailsFragment.onThirdClick(this.fragment, view);
                return;
        }
    }
}
