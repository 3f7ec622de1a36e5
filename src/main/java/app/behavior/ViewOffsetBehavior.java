/*
 * Lays out a CoordinatorLayout child through the parent's default layout, then stores the child's
 * laid-out top and left in a lazily created helper and applies any offset waiting in pendingOffset
 * once. Subclasses can replace performLayoutChild to change the layout step.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.B_2;


public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public B_2 viewOffsetHelper;
    /**
     * A non-zero value is copied into the helper on the next layout and then reset to 0, so it is
     * applied only once.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.performLayoutChild(parent, child, layoutDirection);
        // The helper is created once and keeps the first child passed in, so later layouts read
        // positions from that same view.
        if (this.viewOffsetHelper == null) {
            B_2 helper = new B_2();
            helper.d = child;
            this.viewOffsetHelper = helper;
        }

        // Remember the laid-out position of the child before applying the offset.
        B_2 helper = this.viewOffsetHelper;
        View view = (View) helper.d;
        helper.a = view.getTop();
        helper.b = view.getLeft();
        this.viewOffsetHelper.c();
        if (this.pendingOffset != 0) {
            B_2 offsetHelper = this.viewOffsetHelper;
            if (offsetHelper.c != this.pendingOffset) {
                offsetHelper.c = this.pendingOffset;
                offsetHelper.c();
            }
            this.pendingOffset = 0;
        }

        // Returning true tells CoordinatorLayout that this behavior has laid out the child.
        return true;
    }

    public void performLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}
}
