package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * The checkout's action bar; its cancel control runs the callback given by the screen.
 */
public class MonnifyActionBar extends ConstraintLayout {
    public MonnifyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonnifyActionBar(Context context) {
        this(context, null);
    }

    public static void handleClick(Function0 callback, View view) {
        callback.invoke();
    }
}
