/*
 * A size-bounded cache of CachedResource values in which each entry weighs its resource's own
 * size; evicted resources are passed to the engine's recycler.
 */
package app.cache.support;

import app.dialog.CachedResource;
import app.dialog.ResourceEngine;
import app.util.BoundedCache;

public final class ResourceCache extends BoundedCache {
    public EvictionListener listener;
    public ResourceCache(long size) {
        super(size);
    }

    @Override
    public int sizeOf(Object item) {
        CachedResource resource = (CachedResource) item;
        // A null entry counts as 1, so it still takes room in the budget.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public void onEvicted(Object key, Object oldValue) {
        CachedResource resource = (CachedResource) oldValue;
        // Nothing is recycled until listener is set, and the listener must be a ResourceEngine, or
        // the cast throws.
        if (this.listener != null && resource != null) {
           ((ResourceEngine) this.listener).resourceRecycler.recycle(resource);
        }
    }
}
