package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * Header naming the chosen payment method; its change control runs the callback given by the
 * screen.
 */
public class MonnifyPaymentMethodHeaderView extends ConstraintLayout {
    public MonnifyPaymentMethodHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonnifyPaymentMethodHeaderView(Context context) {
        this(context, null);
    }

    public static void handleClick(Function0 callback, View view) {
        callback.invoke();
    }
}
