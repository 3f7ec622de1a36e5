/*
 * WebView that, for each touch event carrying pointer id 0, asks its parents not to intercept the
 * gesture and reports a click before the normal WebView handling; events without that pointer go
 * straight to WebView.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchableWebView extends WebView {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.findPointerIndex(0) == -1) {
            return super.onTouchEvent(event);
        }
        // Keep parent views from intercepting the gesture
        requestDisallowInterceptTouchEvent(true);
        // Runs on every such event, down and move as well as up.
        performClick();
        return super.onTouchEvent(event);
    }

    public TouchableWebView(Context context) {
        super(context);
    }

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
