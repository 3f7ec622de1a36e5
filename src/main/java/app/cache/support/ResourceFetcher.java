/*
 * Contract for mapping a CacheKey to its on-disk file and for fetching that key, reporting through
 * a CollectionSummaryBinding.
 */
package app.cache.support;

import java.io.File;

import app.dialog.CollectionSummaryBinding;
import app.key.CacheKey;

public interface ResourceFetcher {

    File getCacheFile(CacheKey key);

    void fetch(CacheKey key, CollectionSummaryBinding callback);
}
