/*
 * Records a view's left and top position on screen, plus a right edge computed from that position
 * and the view's width.
 */
package app.cache.support;

import android.view.View;

public final class ViewBounds {
    public int left;
    public int top;
    public int right;

    public ViewBounds() {
        left = 0;
        top = 0;
        right = 0;
    }

    public ViewBounds(View view) {
        int[] location = new int[2];

            view.getLocationOnScreen(location);

            left = location[0];
            top = location[1];
            // Right is left plus width; for example, a left of 40 and a width of 200 give 240.
            right = left + view.getWidth();
            view.getHeight();
    }

    public ViewBounds(int type) {}
}
