/*
 * Keeps reusable entries in a deque and locks on the deque itself, so acquire and release can run
 * on different threads. acquire hands out a pooled PooledEntry, or a new one when the pool is
 * empty. release hands the entry back for later reuse.
 */
package app.cache.support;

import app.pool.PooledItem;

import java.util.ArrayDeque;

public final class RecyclablePool {
    public final ArrayDeque<Object> pool;

    /**
     * Type 1 starts the deque with a minimal initial capacity; every other type uses the default
     * capacity.
     */
    public RecyclablePool(int type) {
        switch (type) {
            case 1:
                this.pool = new ArrayDeque<>(0);
                return;
            default:
                this.pool = new ArrayDeque<>();
                return;
        }
    }

    public PooledEntry acquire() {
        PooledEntry instance;
        synchronized (this.pool) {
            instance = (PooledEntry) this.pool.poll();
        }

        if (instance == null) {
            instance = new PooledEntry();
        }

        return instance;
    }

    public void release(PooledEntry instance) {
        synchronized (this.pool) {
            // At most 10 entries are kept. Once 10 are pooled, a further release is dropped and
            // left to the garbage collector.
            if (this.pool.size() < 10) {
                this.pool.offer(instance);
            }
        }
    }

    /**
     * Key and value are cleared before pooling so the pool holds no references to them. Unlike
     * release, this path applies no size limit.
     */
    public synchronized void recycle(PooledItem item) {
        item.key = null;
        item.value = null;
        synchronized (this.pool) {
            this.pool.offer(item);
        }
    }
}
