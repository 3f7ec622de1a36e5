/*
 * Shared registry of CountDownLatch objects by id; releaseLatch counts down the matching latch
 * once and does nothing for ids with no entry.
 */
package app.websocket;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CountDownLatch;

public abstract class CountDownRegistry {
    // Pending latches, keyed by id.
    public static final ConcurrentHashMap latches = new ConcurrentHashMap<>();

    public static void releaseLatch(final int countdownLatchId) {
        final CountDownLatch latch = (CountDownLatch) latches.get(countdownLatchId);
        if (latch != null) {
            latch.countDown();
        }
    }
}
