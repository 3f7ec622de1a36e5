/*
 * Creates loader managers. The lifecycle owner passed in must also be a ViewModelStoreOwner, or
 * the cast throws ClassCastException.
 */
package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.q_2;

public abstract class LoaderManagers {

    public static LoaderManagerImpl createLoaderManager(q_2 lifecycleOwner) {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lifecycleOwner;
        return new LoaderManagerImpl(lifecycleOwner, storeOwner.getViewModelStore());
    }
}
