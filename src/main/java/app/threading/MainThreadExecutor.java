/*
 * A process-wide singleton that runs submitted tasks on the Android main thread by posting them to
 * a handler owned by its HandlerExecutor. getInstance uses double-checked locking on the class.
 * execute uses the same pattern on the helper's lock, so the handler is created once, on the first
 * execute call, and reused after that.
 */
package app.threading;

import H3.a_2;

import android.os.Looper;

import p0.c_2;

public final class MainThreadExecutor extends a_2 {
    public static volatile MainThreadExecutor instance = null;
    public static final c_2 threadFactory = new c_2(1);
    public final HandlerExecutor threadHelper = new HandlerExecutor();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    // Posts to the main looper, creating the handler lazily on first use
    public final void execute(Runnable runnable) {
        HandlerExecutor threadHelper = this.threadHelper;
        if (threadHelper.mainHandler == null) {
            synchronized (threadHelper.lock) {
                if (threadHelper.mainHandler == null) {
                    threadHelper.mainHandler = HandlerExecutor.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        threadHelper.mainHandler.post(runnable);
    }
}
