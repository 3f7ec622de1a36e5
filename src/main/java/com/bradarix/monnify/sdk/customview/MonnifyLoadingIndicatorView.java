package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-screen cradle indicator shown while the checkout loads.
 */
public class MonnifyLoadingIndicatorView extends MonnifyNewtonCradleIndicator {
    public MonnifyLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonnifyLoadingIndicatorView(Context context) {
        this(context, null);
    }
}
