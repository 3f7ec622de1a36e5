/*
 * Banner view that inflates its layout into itself and is toggled with show and hide; hiding uses
 * GONE, so it then takes no layout space.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bradarix.monnify.sdk.R;

public final class MonnifyTestIndicatorView extends LinearLayoutCompat {

    public MonnifyTestIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.plugin_monnify_test_indicator, this);
    }

    public MonnifyTestIndicatorView(Context context) {
        this(context, null);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
