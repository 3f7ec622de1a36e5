/*
 * Keeps a NavigationView's menu in step with a NavController's destination while holding the view
 * only through a WeakReference. Each update checks every menu item whose id DestinationMatcher
 * matches the destination. Once the view has been collected, the binder instead removes itself
 * from the stored controller's destination listeners.
 */
package menu.navigation;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import app.geometry.NavController;
import app.geometry.NavDestination;

import destinations.DestinationMatcher;

import widgets.NavigationView;

public final class MenuNavigationBinder {

    public final WeakReference viewRef;

    public final NavController controller;

    public MenuNavigationBinder(WeakReference viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    /**
     * The controller parameter is not read; removal always uses the controller given to the
     * constructor.
     */
    public final void updateCheckedItem(NavController controller, NavDestination destination) {
        NavigationView view = (NavigationView)this.viewRef.get();
        if (view == null) {
            // the view is gone, stop listening on the bound controller
            this.controller.destinationListeners.remove(this);
        } else {
            Menu menu = view.getMenu();
            int i = 0;

            for(int size = menu.size(); i < size; ++i) {
                MenuItem item = menu.getItem(i);
                // Items are only ever set checked here, never unchecked.
                if (DestinationMatcher.matches(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }

        }
    }
}
