/*
 * Error label that starts hidden and is shown with a message, either until it is tapped or until a
 * delayed hide runs. Both show paths and the hide path first cancel any pending hideTask, so an
 * older timeout never cuts a newer message short.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows an error message above a payment form. A tap dismisses it; a timed message hides itself.
 */
public class MonnifyErrorTextView extends AppCompatTextView {
    /**
     * One shared Runnable instance. removeCallbacks matches by reference, so cancelling works only
     * because every post and removal uses this same object.
     */
    private final Runnable hideTask = this::removeErrorView;

    public MonnifyErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setOnClickListener(new MultiActionClickListener(0, this));
    }

    public MonnifyErrorTextView(Context context) {
        this(context, null);
    }

    public static void handleClick(MonnifyErrorTextView errorTextView, View view) {
        errorTextView.removeErrorView();
    }

    public final void setTextAndMakeVisible(String text) {
        removeCallbacks(hideTask);
        setText(text);
        setVisibility(VISIBLE);
    }

    /**
     * Shows the message for the given number of seconds.
     */
    public final void setTextAndMakeVisibleWithTimeout(String text, int timeoutSeconds) {
        setTextAndMakeVisible(text);
        // Seconds times 1000 as a long gives milliseconds, e.g. the default 5 becomes 5000.
        postDelayed(hideTask, timeoutSeconds * 1000L);
    }

    public final void setTextAndMakeVisibleWithTimeout(String text) {
        setTextAndMakeVisibleWithTimeout(text, 5);
    }

    public final void removeErrorView() {
        removeCallbacks(hideTask);
        setText("");
        setVisibility(GONE);
    }
}
