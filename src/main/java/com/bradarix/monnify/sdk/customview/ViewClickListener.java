/*
 * Click listener that passes its stored callback and the clicked view to a static handler:
 * MonnifyActionBar's for kind 0, MonnifyPaymentMethodHeaderView's for any other kind.
 */
package com.bradarix.monnify.sdk.customview;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which view's click handler receives the callback
    public final int kind;
    /**
     * Handed to the chosen handler; this class does not call it itself.
     */
    public final Function0 callback;

    public ViewClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MonnifyActionBar.handleClick(this.callback, view);
                return;
            default:
                MonnifyPaymentMethodHeaderView.handleClick(this.callback, view);
                return;
        }
    }
}
