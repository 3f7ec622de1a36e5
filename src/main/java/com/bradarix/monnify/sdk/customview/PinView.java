/*
 * A code entry field that tracks whether its drawn cursor is in the visible phase and keeps a
 * second paint for animating digits. Gaining focus queues the blink task on the view's message
 * queue, and losing focus removes it. setCursorShown redraws only when the phase flips.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code entry field with its own blinking cursor and a paint used while a typed digit animates.
 */
public class PinView extends AppCompatEditText {
    public static final InputFilter[] NO_FILTERS = new InputFilter[0];

    /**
     * Copied from the field's paint in the constructor, so later changes to text size or color are
     * not picked up here.
     */
    private final TextPaint animatorTextPaint = new TextPaint();
    private boolean cursorShown;
    private final CursorBlinkTask blinkTask = new CursorBlinkTask(this);

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animatorTextPaint.set(getPaint());
    }

    public PinView(Context context) {
        this(context, null);
    }

    public static TextPaint getAnimatorTextPaint(PinView pinView) {
        return pinView.animatorTextPaint;
    }

    public static boolean shouldBlinkCursor(PinView pinView) {
        return pinView.isCursorVisible() && pinView.isFocused();
    }

    public static boolean isCursorShown(PinView pinView) {
        return pinView.cursorShown;
    }

    /**
     * Skipping invalidate when the value is unchanged avoids redraws for repeated values.
     */
    public static void setCursorShown(PinView pinView, boolean shown) {
        if (pinView.cursorShown != shown) {
            pinView.cursorShown = shown;
            pinView.invalidate();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The task is removed first so that at most one blink task is queued, even after repeated
        // focus changes. On focus loss nothing is reposted, so the blinking stops.
        removeCallbacks(blinkTask);
        if (focused) {
            post(blinkTask);
        }
    }
}
