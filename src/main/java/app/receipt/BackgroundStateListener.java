/*
 * Reacts to a background/foreground state change by walking the registered app instances under the
 * shared app lock. For each app whose own isInBackground flag is set, it passes each of that app's
 * background listeners to ChildrenHelper.notifyListener.
 */
package app.receipt;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import helpers.ChildrenHelper;

/** Listens to changes in the application background/foreground state. */
public final class BackgroundStateListener implements lifecycle.BackgroundStateListener {

      /**
       * A single shared slot for one listener instance, readable and replaceable atomically from
       * any thread.
       */
      public final static AtomicReference<BackgroundStateListener> listenerRef =
        new AtomicReference<>();


    @Override
    public final void onBackgroundStateChanged(boolean background) {
        // Everything below runs while holding FirebaseApp.lock, so it cannot overlap with other
        // code that synchronizes on that same lock.
        synchronized (FirebaseApp.lock) {
            // Iterate over a copy of the registered instances.
            ArrayList<FirebaseApp> clonedInstances = new ArrayList<>(FirebaseApp.instances.values());
            for (FirebaseApp app : clonedInstances) {
                // Whether an app is notified depends only on that app's own flag.
                boolean backgroundState = app.isInBackground.get();
                if (backgroundState) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator iterator = app.backgroundListeners.iterator();
                    while (iterator.hasNext()) {
                        ChildrenHelper.notifyListener(iterator.next());
                    }
                }
            }
        }
    }
}
