/*
 * Dispatches clicks from the CardPaymentOtpFragment's views to one of two static handlers on that
 * fragment, chosen by the kind given at construction.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

public final class CardPaymentOtpClickListener implements View.OnClickListener {
    public final int kind;
    public final CardPaymentOtpFragment fragment;

    public CardPaymentOtpClickListener(CardPaymentOtpFragment cardPaymentOtpFragment, int kind) {
        this.kind = kind;
        this.fragment = cardPaymentOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the first handler; every other value, negatives included, goes to the
        // second.
        switch (this.kind) {
            case 0:
                CardPaymentOtpFragment.onFirstClick(this.fragment, view);
                return;
            default:
                CardPaymentOtpFragment.onSecondClick(this.fragment, view);
                return;
        }
    }
}
