/*
 * Holds a main-thread Handler, set lazily by callers, and a four-thread pool. Callers use the lock
 * and the volatile handler field to build the handler once and publish it to every thread. The
 * handler posts asynchronous messages, through the public factory from API 28 on and through
 * reflection on older releases.
 */
package app.threading;

import H3.a_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.tasks2.d_2;

public final class HandlerExecutor extends a_2 {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public HandlerExecutor() {
    }

    // Creates an asynchronous handler; falls back to a plain one when the hidden constructor is unavailable
    public static Handler createMainHandler(Looper mainLooper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(mainLooper);
        }
        try {
            // The third argument, TRUE, asks for an asynchronous handler. A constructor that
            // throws also falls back to a plain handler.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(mainLooper);
        } catch (InvocationTargetException e) {
            return new Handler(mainLooper);
        }
    }

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new d_2(1));
}
