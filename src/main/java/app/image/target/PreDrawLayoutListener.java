/*
 * One pre-draw listener serves three owners, chosen by the constructor that ran: a
 * CustomViewTarget (kind 0) or a ViewTarget (kind 1), both held weakly, or a CoordinatorLayout
 * (kind 2) held directly. For the two view targets, each pre-draw pass computes a width and a
 * height through the target's getTargetDimension from the view's current size, its layout params
 * size and its padding. Once both values are positive or Integer.MIN_VALUE, every pending size
 * callback receives onSizeReady, the listener unregisters itself and the target's callback list is
 * cleared. Every branch returns true, so drawing always goes ahead.
 */
package app.image.target;

import app.image.request.SizeReadyCallback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Set to 0, 1 or 2 by the constructor and never changed; it picks the branch in onPreDraw and
     * decides how target is cast.
     */
    public final int kind;
    /**
     * A WeakReference for the view targets, so this listener does not keep them reachable; the
     * CoordinatorLayout is stored as is.
     */
    public final Object target;

    public PreDrawLayoutListener(ViewTarget viewTarget) {
        this.kind = 1;
        this.target = new WeakReference(viewTarget);
    }

    public PreDrawLayoutListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 2;
        this.target = coordinatorLayout;
    }

    public PreDrawLayoutListener(CustomViewTarget customViewTarget) {
        this.kind = 0;
        this.target = new WeakReference(customViewTarget);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("CustomViewTarget", 2)) {
                    Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // get() returns null once the target has been collected; the pass then does
                // nothing and returns true.
                CustomViewTarget customViewTarget = (CustomViewTarget) ((WeakReference) this.target).get();
                if (customViewTarget != null) {
                    ArrayList arrayList = customViewTarget.sizeCallbacks;
                    // With no waiting callbacks there is nothing to report, so measuring is
                    // skipped.
                    if (!arrayList.isEmpty()) {
                        View view = customViewTarget.view;
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int i = 0;
                        // Missing layout params count as a requested size of 0.
                        int i2 = layoutParams != null ? layoutParams.width : 0;
                        int width = customViewTarget.getTargetDimension(view.getWidth(), i2, paddingRight);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            i = layoutParams2.height;
                        }
                        // For example, a width of 200 and a height of 0 fail the check below, so
                        // the callbacks keep waiting for a later pre-draw pass; Integer.MIN_VALUE
                        // passes the check like a positive size.
                        int targetDimension = customViewTarget.getTargetDimension(view.getHeight(), i, paddingBottom);
                        // Once both dimensions are usable, notify the waiting callbacks and stop listening
                        if ((width > 0 || width == Integer.MIN_VALUE) && (targetDimension > 0 || targetDimension == Integer.MIN_VALUE)) {
                            // The loop runs over a copy, so a callback that adds or removes size
                            // callbacks inside onSizeReady does not cause a
                            // ConcurrentModificationException.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                // Each entry is cast to SizeReadyCallback; any other SizeCallback
                                // implementation would throw ClassCastException here.
                                SizeReadyCallback sizeReadyCallback = (SizeReadyCallback) ((SizeCallback) it.next());
                                sizeReadyCallback.onSizeReady(width, targetDimension);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // removeOnPreDrawListener throws IllegalStateException on an observer
                            // that is no longer alive, hence the check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(customViewTarget.preDrawListener);
                            }
                            // With the field nulled and the list cleared, the size counts as
                            // delivered, and a later pass through here finds no callbacks and
                            // stops early.
                            customViewTarget.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            case 1:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // Same steps as kind 0, applied to a ViewTarget and its own callback list and
                // listener field.
                ViewTarget viewTarget = (ViewTarget) ((WeakReference) this.target).get();
                if (viewTarget != null) {
                    ArrayList arrayList2 = viewTarget.sizeCallbacks;
                    if (!arrayList2.isEmpty()) {
                        View view2 = viewTarget.view;
                        int paddingRight2 = view2.getPaddingRight() + view2.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
                        int i3 = 0;
                        int i4 = layoutParams3 != null ? layoutParams3.width : 0;
                        int width2 = viewTarget.getTargetDimension(view2.getWidth(), i4, paddingRight2);
                        int paddingBottom2 = view2.getPaddingBottom() + view2.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams4 = view2.getLayoutParams();
                        if (layoutParams4 != null) {
                            i3 = layoutParams4.height;
                        }
                        int targetDimension2 = viewTarget.getTargetDimension(view2.getHeight(), i3, paddingBottom2);
                        if ((width2 > 0 || width2 == Integer.MIN_VALUE) && (targetDimension2 > 0 || targetDimension2 == Integer.MIN_VALUE)) {
                            Iterator it2 = new ArrayList(arrayList2).iterator();
                            while (it2.hasNext()) {
                                SizeReadyCallback sizeReadyCallback2 = (SizeReadyCallback) ((SizeCallback) it2.next());
                                sizeReadyCallback2.onSizeReady(width2, targetDimension2);
                            }
                            ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                            if (viewTreeObserver2.isAlive()) {
                                viewTreeObserver2.removeOnPreDrawListener(viewTarget.preDrawListener);
                            }
                            viewTarget.preDrawListener = null;
                            arrayList2.clear();
                        }
                    }
                }
                return true;
            default:
                ((CoordinatorLayout) this.target).p(0);
                return true;
        }
    }
}
