/*
 * Lazily builds, configures and caches one MenuPopup for a menu anchored to a view, then shows it
 * on request. getPopup picks a cascading popup when the display's smaller side reaches a dimension
 * resource, otherwise a standard one. It copies the anchor, callback, flag and gravity into the
 * popup only when creating it, so later changes to those fields reach a popup only after dismiss
 * clears the cache. showPopup, isShowing and dismiss all work on that one cached instance.
 */
package app.callbacks3;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;

import views.ViewCompat;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class MenuPopupHelper {

    public View mAnchorView;

    /**
     * 8388611 equals Gravity.START; showPopup resolves it against the anchor's layout direction
     * before testing for right alignment.
     */
    public int mDropDownGravity = 8388611;

    public final MenuBuilder mMenu;

    public androidx.appcompat.view.menu.MenuPresenter.Callback mPresenterCallback;

    /**
     * Cached popup: null until getPopup first builds one, and set back to null by dismiss so the
     * next call builds a fresh one.
     */
    public MenuPopup mPopup;

    public final int mPopupStyleAttr;

    public final boolean mShowTitle;
    public boolean mPopupFlag;
    public final int mPopupStyleResAny;
    public final Context mContext;
    public PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * One listener instance is created per helper and attached to every popup getPopup builds.
     */
    public final InternalDismissListener mInternalOnDismissListener = new InternalDismissListener(this);

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder mob, boolean showTitle) {
        this.mContext = context;
        this.mMenu = mob;
        this.mAnchorView = anchorView;
        this.mShowTitle = showTitle;
        this.mPopupStyleAttr = popupStyleAttr;
        this.mPopupStyleResAny = popupStyleRes;
    }

    public final MenuPopup getPopup() {
        MenuPopup menuPopup;
        MenuPopup menuPopup2 = mPopup;
        if (menuPopup2 == null) {
            Context context = this.mContext;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            DisplaySizeHelper.getSize(defaultDisplay, point);
            // cascading menus only on screens whose smallest side is wide enough
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131165206)) {
                View anchorView = this.mAnchorView;
                int styleRes = this.mPopupStyleResAny;
                boolean showTitle = this.mShowTitle;
                Context popupContext = this.mContext;
                int styleAttr = this.mPopupStyleAttr;
                menuPopup = new CascadingMenuPopup(popupContext, anchorView, styleAttr, styleRes, showTitle);
            } else {
                View anchorView = this.mAnchorView;
                int styleRes = this.mPopupStyleResAny;
                boolean showTitle = this.mShowTitle;
                Context popupContext = this.mContext;
                MenuBuilder menuBuilder = this.mMenu;
                int styleAttr = this.mPopupStyleAttr;
                StandardMenuPopup standardMenuPopup = new StandardMenuPopup(styleAttr, styleRes, popupContext, anchorView, menuBuilder, showTitle);
                menuPopup = standardMenuPopup;
            }
            // The CascadingMenuPopup constructor does not take the menu, so addMenu is what gives
            // it content; the standard popup receives the menu both through its constructor and
            // here.
            menuPopup.addMenu(this.mMenu);
            menuPopup.setOnDismissListener(this.mInternalOnDismissListener);
            menuPopup.setAnchorView(this.mAnchorView);
            menuPopup.setCallback(this.mPresenterCallback);
            menuPopup.setPopupFlag(this.mPopupFlag);
            menuPopup.setGravity(this.mDropDownGravity);
            this.mPopup = menuPopup;
        }
        return this.mPopup;
    }

    public final boolean isShowing() {
        // False when no popup has been built yet or after dismiss cleared it; this check never
        // creates one.
        ShowableListMenu showableListMenu = this.mPopup;
        return showableListMenu != null && showableListMenu.isShowing();
    }

    public void dismiss() {
        // Does not hide the popup itself; it only drops the cached reference and then notifies the
        // external listener, if one is set.
        this.mPopup = null;
        PopupWindow.OnDismissListener onDismissListener = this.mOnDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showPopup(int x, int y, boolean useOffsets, boolean showFlag) {
        // Builds the popup on first use; the show flag is set on every call, unlike the settings
        // getPopup applies once.
        MenuPopup popup = getPopup();
        popup.setShowFlag(showFlag);
        if (useOffsets) {
            int gravity = this.mDropDownGravity;
            View view = this.mAnchorView;
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            // The mask 7 keeps the horizontal gravity bits and 5 is Gravity.RIGHT; for example x =
            // 50 with a 200 px wide anchor becomes -150.
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 7;
            // right-aligned popups are offset from the anchor's right edge
            if (absoluteGravity == 5) {
                x -= this.mAnchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.mContext.getResources().getDisplayMetrics().density;
            // 48dp square centred on the offset point
            int halfSize = (int) ((48.0f * density) / 2.0f);
            popup.touchRect = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
