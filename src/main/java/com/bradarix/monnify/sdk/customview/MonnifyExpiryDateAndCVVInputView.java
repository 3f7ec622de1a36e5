package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The expiry date and CVV inputs side by side; the focused input is shown selected.
 */
public class MonnifyExpiryDateAndCVVInputView extends LinearLayout {
    public MonnifyExpiryDateAndCVVInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MonnifyExpiryDateAndCVVInputView(Context context) {
        this(context, null);
    }

    public static void onExpiryDateFocusChange(MonnifyExpiryDateAndCVVInputView inputView, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onCvvFocusChange(MonnifyExpiryDateAndCVVInputView inputView, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    /** Deferred focus step: moves the focus into the inputs and tells the callback. */
    public static void focusInputs(cardinput.CardInputCallback callback, MonnifyExpiryDateAndCVVInputView inputView) {
        inputView.requestFocus();
        callback.onInputFocused(inputView);
    }

    /** A tap on the inputs: the tapped part takes the focus, is remembered and the callback told. */
    public static void onInputsTapped(cardinput.CardInputCallback callback, MonnifyExpiryDateAndCVVInputView inputView,
            app.cardinput.CardInputHolder holder, View tapped) {
        holder.lastTapped = tapped;
        tapped.requestFocus();
        callback.onInputFocused(inputView);
    }
}
