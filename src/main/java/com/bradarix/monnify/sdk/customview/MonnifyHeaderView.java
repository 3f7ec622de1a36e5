package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Header of a payment screen showing the merchant logo, whose corners are rounded by
 * merchantLogoRadius pixels.
 */
public class MonnifyHeaderView extends ConstraintLayout {
    public int merchantLogoRadius;

    public MonnifyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        merchantLogoRadius = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public MonnifyHeaderView(Context context) {
        this(context, null);
    }
}
