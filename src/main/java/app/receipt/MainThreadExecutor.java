package app.receipt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An {@link Executor} which will execute the submitted {@link Runnable} on the main thread. */
public final class MainThreadExecutor implements Executor {

      public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        // post returns at once. The command runs later on the main thread, even when execute is
        // called from the main thread.
        mainHandler.post(command);
    }
}
