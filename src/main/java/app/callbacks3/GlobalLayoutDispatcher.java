/*
 * Re-positions or closes popups after each global layout pass, choosing by type among a cascading
 * menu popup (0), a standard menu popup (1), an AppCompatSpinner (2) and a SpinnerDropdownPopup
 * (any other value). Non-modal menus are dismissed once their anchor view is gone or hidden, and
 * are otherwise shown again so they follow the anchor. The spinner case opens its popup and then
 * unregisters this listener. The dropdown case dismisses when the spinner is detached or off
 * screen, and otherwise recomputes its width and shows again.
 */
package app.callbacks3;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.Iterator;

import widget.SpinnerDropdownPopup;
import widget.SpinnerTextHelper;
import widget.ViewTreeObserverHelper;

// Global layout listener shared by several popups; {@code type} selects the owner in {@code target}.
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public GlobalLayoutDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) obj;
                // Modality is read only from the first shown menu's window; nothing happens when
                // the popup is closed or no menu is showing.
                if (cascadingMenuPopup.isShowing() && cascadingMenuPopup.mShowingMenus.size() > 0 && !((ConfigFlags) cascadingMenuPopup.mShowingMenus.get(0)).window.mModal) {
                    View view = cascadingMenuPopup.mShownAnchorView;
                    if (view == null || !view.isShown()) {
                        cascadingMenuPopup.dismiss();
                        return;
                    }
                    // Calls show on every window in the cascade, from first to last.
                    Iterator it = cascadingMenuPopup.mShowingMenus.iterator();
                    while (it.hasNext()) {
                        ((ConfigFlags) it.next()).window.show();
                    }
                    return;
                }
                return;
            case 1:
                StandardMenuPopup standardMenuPopup = (StandardMenuPopup) obj;
                if (standardMenuPopup.isShowing() && !standardMenuPopup.mPopup.mModal) {
                    View anchorView = standardMenuPopup.mShownAnchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        standardMenuPopup.dismiss();
                        return;
                    } else {
                        standardMenuPopup.mPopup.show();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) obj;
                // Opens the internal popup only if it is not already showing, using the spinner's
                // text direction and alignment.
                if (!appCompatSpinner.getInternalPopup().isShowing()) {
                    int textDirection = SpinnerTextHelper.getTextDirection(appCompatSpinner);
                    int textAlignment = SpinnerTextHelper.getTextAlignment(appCompatSpinner);
                    appCompatSpinner.mPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener after the first layout makes this case one-shot; if
                    // the observer is null the listener stays registered.
                    ViewTreeObserverHelper.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) obj;
                View spinnerView = dropdownPopup.spinnerView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // spinner is visible, which also leads to dismissal.
                if (!spinnerView.isAttachedToWindow() || !spinnerView.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.dismiss();
                    return;
                } else {
                    // Width is recomputed before show, so show uses the spinner's current size.
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                    return;
                }
        }
    }
}
