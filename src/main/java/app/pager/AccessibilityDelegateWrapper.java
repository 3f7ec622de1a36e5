/*
 * One accessibility delegate whose behaviour is picked by kind, each kind expecting target to be a
 * particular widget: 0 a ViewPager, 1 a Snackbar, 2 an n_2, 3 an s, 4 an f_2, 5 a
 * MaterialButtonToggleGroup, 6 a CheckableImageButton, and any other a NavigationMenuItemView. The
 * three overrides adjust accessibility events, node info and action handling for that widget. A
 * target of the wrong type fails with ClassCastException when its branch casts it. Most branches
 * let the default behaviour run first and then change its result.
 */
package app.pager;

import com.google.android.material.snackbar.Snackbar;

import S.l_2;
import S.m_2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.s;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import l4.f_2;

public final class AccessibilityDelegateWrapper extends R.b_2 {

    public final int kind;
    public final Object target;

    public AccessibilityDelegateWrapper(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        switch (this.kind) {

            case 0:
                super.c(host, event);
                event.setClassName(ViewPager.class.getName());
                ViewPager vp = (ViewPager) this.target;
                // The event is scrollable only when vp.v is non-null. 4096 is
                // AccessibilityEvent.TYPE_VIEW_SCROLLED, and only that event type gets the index
                // range, with both ends set to vp.w.
                event.setScrollable(vp.v != null);
                if (event.getEventType() == 4096 && vp.v != null) {
                    event.setItemCount(4);
                    event.setFromIndex(vp.w);
                    event.setToIndex(vp.w);
                }
                return;

            case 6:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) this.target).u);
                return;

            default:
                super.c(host, event);
                return;
        }
    }

    @Override
    public final void d(View host, m_2 info) {
        int index = -1;
        Object t = this.target;
        // The View.AccessibilityDelegate held by the superclass; each branch first lets it fill
        // the node with defaults.
        View.AccessibilityDelegate delegate = super.a;
        boolean b = false;

        switch (this.kind) {
            case 0:
                AccessibilityNodeInfo node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                node.setClassName(ViewPager.class.getName());
                ViewPager vp = (ViewPager) t;
                info.k(vp.v != null ? true : b);
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD. Each is
                // offered only when the pager can scroll in that direction.
                if (vp.canScrollHorizontally(1)) info.a(4096);
                if (vp.canScrollHorizontally(-1)) info.a(8192);
                return;

            case 1:
                node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS; for this kind, g handles it by
                // calling a(3) on the Snackbar.
                info.a(1048576);
                node.setDismissable(true);
                return;

            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                n_2 picker = (n_2) t;
                View current = picker.D;
                // The string resource chosen depends on whether picker.D is visible; 0 is
                // View.VISIBLE.
                info.j(current.getVisibility() == 0 ? picker.getString(2132017996) : picker.getString(2132017994));
                return;

            case 3:
                node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                String rangeStr = ((s) t).j().r();
                // Joins the string from j().r() and info.g() with ", " and sets the result as the
                // node's content description.
                String desc = rangeStr + ", " + info.g();
                node.setContentDescription(desc);
                return;

            case 4:
                node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                f_2 dialog = (f_2) t;
                // Dismiss is offered only while dialog.A is true, and g checks the same flag
                // before cancelling.
                if (dialog.A) {
                    info.a(1048576);
                    node.setDismissable(true);
                } else {
                    node.setDismissable(false);
                }
                return;

            case 5:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) t;
                if (host instanceof MaterialButton) {
                    int count = 0;
                    int i = 0;
                    // Counts the MaterialButton children before host for which group.c(i) is true;
                    // other children are skipped. Children [button with c true, button with c
                    // false, host] give index 1. If host is not found, index stays -1.
                    while (i < group.getChildCount()) {
                        if (group.getChildAt(i) == host) {
                            index = count;
                            break;
                        }
                        if ((group.getChildAt(i) instanceof MaterialButton) && group.c(i)) {
                            ++count;
                        }
                        ++i;
                    }
                }
                // The cast is outside the instanceof check, so a host that is not a MaterialButton
                // throws here.
                boolean selected = ((MaterialButton) host).F;
                info.i(l_2.a(0, 1, index, 1, selected));
                return;

            case 6:
                node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                CheckableImageButton button = (CheckableImageButton) t;
                // Checkable follows button.v and checked follows button.u, the same u that c
                // copies into events.
                node.setCheckable(button.v);
                node.setChecked(button.u);
                return;

            default:
                node = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, node);
                node.setCheckable(((NavigationMenuItemView) t).z);
                return;
        }
    }

    @Override
    public boolean g(View host, int action, Bundle args) {

        switch (this.kind) {
            case 0:
                // The default handling is tried first; the scroll actions are handled here only
                // when it declines.
                boolean result = super.g(host, action, args);
                if (result) return true;
                ViewPager vp = (ViewPager) this.target;
                if (action != 4096) {
                    if (action == 8192 && vp.canScrollHorizontally(-1)) {
                        // Moves one page from vp.w; from page 2, action 8192 goes to page 1.
                        // Actions other than 4096 and 8192, or a scroll past either end, return
                        // false.
                        vp.setCurrentItem(vp.w - 1);
                        return true;
                    }
                    return false;
                }
                if (!vp.canScrollHorizontally(1)) return false;
                vp.setCurrentItem(vp.w + 1);
                return true;

            case 1:
                boolean handled;
                if (action != 1048576) {
                    handled = super.g(host, action, args);
                } else {
                    ((Snackbar) this.target).a(3);
                    handled = true;
                }
                return handled;

            case 4:
                boolean result2;
                if (action == 1048576) {
                    f_2 dialog = (f_2) this.target;
                    // While dialog.A is false, dismiss falls through to the default handling like
                    // any other action.
                    if (dialog.A) {
                        dialog.cancel();
                        return true;
                    }
                }
                result2 = super.g(host, action, args);
                return result2;

            default:
                return super.g(host, action, args);
        }
    }
}
