/*
 * Builds once and hands out two executors: a fixed pool of background-priority threads whose
 * threads come from PriorityThreadFactory, and an executor that posts work to the main looper.
 * Every caller reaches both through getInstance, so all callers share the same threads and the
 * same task queue.
 */
package com.welvodex.anp3.data.executors;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's shared executors: a pool of background-priority threads for database and file work,
 * and an executor that posts to the main thread.
 */
public class AppExecutor {
    /**
     * Read once when the class loads; on a 4-core device the pool gets 4 × 2 = 8 threads.
     */
    private static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    private static volatile AppExecutor instance;

    private final ThreadPoolExecutor backgroundTasks;
    private final Executor mainThreadTasks;

    private AppExecutor() {
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
        // past twice the core count and never rejects work: extra tasks wait in the queue. The
        // 60-second keep-alive applies only to threads above the core size, so with these sizes no
        // thread times out.
        backgroundTasks = new ThreadPoolExecutor(NUMBER_OF_CORES * 2, NUMBER_OF_CORES * 2, 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));
        mainThreadTasks = new MainThreadExecutor();
    }

    public static AppExecutor getInstance() {
        // The volatile field plus the second null check under the lock means concurrent first
        // callers build only one instance.
        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor forBackgroundTasks() {
        return backgroundTasks;
    }

    public Executor forMainThreadTasks() {
        return mainThreadTasks;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            // Posts rather than runs inline, so the runnable runs on a later pass of the main loop
            // even when execute is called from the main thread.
            handler.post(runnable);
        }
    }
}
