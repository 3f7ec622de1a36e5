package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cradle indicator shown inside a button while its action is processing.
 */
public class MonnifyProcessingIndicatorView extends MonnifyNewtonCradleIndicator {
    public MonnifyProcessingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonnifyProcessingIndicatorView(Context context) {
        this(context, null);
    }
}
