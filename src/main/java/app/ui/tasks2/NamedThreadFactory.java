/*
 * Builds threads with numbered names, where mode chooses the name pattern and the counter's start.
 * The AtomicInteger keeps the numbers distinct even when threads are created concurrently.
 */
package app.ui.tasks2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger counter;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Mode 1 numbers from 0, as in arch_disk_io_0, arch_disk_io_1, while every other
                // mode starts at 1.
                counter = new AtomicInteger(0);
                break;
            default:
                counter = new AtomicInteger(1);
                break;
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        AtomicInteger threadCounter = this.counter;
        switch (this.mode) {
            case 0: {
                // Mode 0 names threads firebase-installations-executor-1, -2 and so on.
                String firebaseInstallationsThreadFactoryName = String.format("firebase-installations-executor-%d", threadCounter.getAndIncrement());
                return new Thread(runnable, firebaseInstallationsThreadFactoryName);
            }
            default: {
                // Mode 1, and any mode other than 0, uses the arch_disk_io_ prefix.
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + threadCounter.getAndIncrement());
                return thread;
            }
        }
    }
}
