/*
 * Routes a click to one of seven static handlers on MonnifyTransactionStatusButton, chosen by the
 * action code fixed at construction, so one listener class can serve several buttons.
 */
package com.bradarix.monnify.sdk.customview;

import android.view.View;

public final class TransactionStatusClickListener implements View.OnClickListener {
    public final MonnifyTransactionStatusButton button;
    /**
     * Codes 0 to 5 pick their matching handler; any other value, including negatives, falls to
     * onClickAction6.
     */
    public final int action;

    public TransactionStatusClickListener(MonnifyTransactionStatusButton monnifyTransactionStatusButton, int i) {
        this.action = i;
        this.button = monnifyTransactionStatusButton;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click and receives the button
        // and the clicked view.
        switch (this.action) {
            case 0:
                MonnifyTransactionStatusButton.onClickAction0(this.button, view);
                return;
            case 1:
                MonnifyTransactionStatusButton.onClickAction1(this.button, view);
                return;
            case 2:
                MonnifyTransactionStatusButton.onClickAction2(this.button, view);
                return;
            case 3:
                MonnifyTransactionStatusButton.onClickAction3(this.button, view);
                return;
            case 4:
                MonnifyTransactionStatusButton.onClickAction4(this.button, view);
                return;
            case 5:
                MonnifyTransactionStatusButton.onClickAction5(this.button, view);
                return;
            default:
                MonnifyTransactionStatusButton.onClickAction6(this.button, view);
                return;
        }
    }
}
