package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The checkout's top header with the merchant logo, whose corners are rounded by
 * merchantLogoRadius pixels.
 */
public class MonnifyMerchantHeader extends ConstraintLayout {
    public int merchantLogoRadius;

    public MonnifyMerchantHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        merchantLogoRadius = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public MonnifyMerchantHeader(Context context) {
        this(context, null);
    }
}
