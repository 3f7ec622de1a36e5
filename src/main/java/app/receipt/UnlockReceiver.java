package app.receipt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * On receiving a broadcast, unlocks every registered instance and then unregisters itself from
 * the context it was created with.
 */
public final class UnlockReceiver extends BroadcastReceiver {
      public final static AtomicReference<UnlockReceiver> pendingApps =
        new AtomicReference<>();

     public final Context context;

    public UnlockReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (FirebaseApp.lock) {
            // Unlocking under the shared lock keeps instances from changing mid-iteration.
            for (FirebaseApp app : FirebaseApp.instances.values()) {
                app.unlock();
            }
        }
        // Unregisters from the stored context, the one it was created with, rather than the
        // context passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
