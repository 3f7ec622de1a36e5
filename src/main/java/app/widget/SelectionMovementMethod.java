/*
 * Movement method that handles no input itself: each key, touch, generic motion and trackball
 * callback returns false, and taking focus does nothing. Its one effect is placing the cursor at
 * the start of the text when it is attached to a view.
 */
package app.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SelectionMovementMethod implements MovementMethod {

    public final int mode;
    public static SelectionMovementMethod sharedInstance;
    public static SelectionMovementMethod selectAllInstance;

    public SelectionMovementMethod(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        switch (mode) {
        }
        return false;
    }

    @Override
    public boolean onKeyOther(TextView widget, Spannable text, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        switch (mode) {
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        switch (mode) {
        }
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        switch (mode) {
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        switch (mode) {
        }
        return false;
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        switch (mode) {
        }
    }

    @Override
    public void initialize(TextView textView, Spannable spannable) {
        // Index 0 collapses any existing selection into a cursor before the first character.
        Selection.setSelection(spannable, 0);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }
}
