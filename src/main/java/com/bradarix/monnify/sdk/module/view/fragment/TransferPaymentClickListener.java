/*
 * Routes clicks on the TransferPaymentFragment's views to one of five static handlers on that
 * fragment. The kind fixed at construction picks the handler, so one listener class serves several
 * views.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

public final class TransferPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferPaymentFragment fragment;

    /**
     * Takes kind first and the fragment second, the reverse of the bank and card listeners, so
     * argument order matters when creating one.
     */
    public TransferPaymentClickListener(int kind, TransferPaymentFragment transferPaymentFragment) {
        this.kind = kind;
        this.fragment = transferPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the first four handlers; every other value goes to the fifth.
        switch (this.kind) {
            case 0:
                TransferPaymentFragment.onFirstClick(this.fragment, view);
                return;
            case 1:
                TransferPaymentFragment.onSecondClick(this.fragment, view);
                return;
            case 2:
                TransferPaymentFragment.onThirdClick(this.fragment, view);
                return;
            case 3:
                TransferPaymentFragment.onFourthClick(this.fragment, view);
                return;
            default:
                TransferPaymentFragment.onFifthClick(this.fragment, view);
                return;
        }
    }
}
