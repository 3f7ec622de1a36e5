package app.callbacks3;

import android.content.Context;
import android.os.Parcelable;

/** @noinspection unused*/
public interface MenuPresenter {
    void onRestoreInstanceState(Parcelable state);

    boolean expandItemActionView(MenuItemImpl mii);

    void initForMenu(Context context, MenuBuilder mob);

    void setCallback(MenuPresenterCallback cb);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder smb);

    void onCloseMenu(MenuBuilder mob, boolean allClosing);

    boolean flagActionItems();

    boolean collapseItemActionView(MenuItemImpl mii);

    int getId();

    Parcelable onSaveInstanceState();
}
