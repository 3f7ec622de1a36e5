/*
 * Forwards focus changes from the expiry-date and CVV inputs to static handlers on
 * MonnifyExpiryDateAndCVVInputView, passing the owning view, the focused view and the focus flag
 * through unchanged.
 */
package com.bradarix.monnify.sdk.customview;

import android.view.View;

public final class ExpiryCvvFocusListener implements View.OnFocusChangeListener {

    // Selects which input's focus handler is called
    public final int kind;
    public final MonnifyExpiryDateAndCVVInputView inputView;

    public ExpiryCvvFocusListener(MonnifyExpiryDateAndCVVInputView inputView, int kind) {
        this.kind = kind;
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                MonnifyExpiryDateAndCVVInputView.onExpiryDateFocusChange(this.inputView, view, hasFocus);
                return;
            // Any kind other than 0, negatives included, goes to the CVV handler.
            default:
                MonnifyExpiryDateAndCVVInputView.onCvvFocusChange(this.inputView, view, hasFocus);
                return;
        }
    }
}
