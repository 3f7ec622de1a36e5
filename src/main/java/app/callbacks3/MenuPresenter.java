/*
 * Declares what a menu presenter must support: binding to a MenuBuilder, refreshing its view,
 * handling submenus and item action views, reacting to the menu closing, and saving and restoring
 * its state.
 */
package app.callbacks3;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.os.Parcelable;

/** @noinspection unused*/
public interface MenuPresenter {
    void onRestoreInstanceState(Parcelable state);

    boolean expandItemActionView(MenuItemImpl mii);

    void initForMenu(Context context, MenuBuilder mob);

    /**
     * Takes the androidx MenuPresenter.Callback type, not a type declared here.
     */
    void setCallback(androidx.appcompat.view.menu.MenuPresenter.Callback cb);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder smb);

    void onCloseMenu(MenuBuilder mob, boolean allClosing);

    boolean flagActionItems();

    boolean collapseItemActionView(MenuItemImpl mii);

    int getId();

    Parcelable onSaveInstanceState();
}
