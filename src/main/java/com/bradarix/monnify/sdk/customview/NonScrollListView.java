/*
 * ListView that measures against an AT_MOST height of Integer.MAX_VALUE >> 2 (536870911, which
 * fits a MeasureSpec's size bits, while Integer.MIN_VALUE is the AT_MOST mode bits), so all rows
 * are laid out, then pins its layout height to the result.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public final class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large AT_MOST height so that every row is laid out
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Storing the measured height keeps that height in the layout params for later layout
        // passes.
        layoutParams.height = getMeasuredHeight();
    }
}
