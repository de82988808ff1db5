/*
 * Memoises fetches by key id in the owner's RecentCache. It locks the cache only around the lookup
 * and the store, so the fetch itself runs without the lock.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Fetches by id through the owner's recent cache, so repeated ids are not fetched again. */
public class CacheFetchable {
    public final int id;
    public final Object owner;

    public CacheFetchable(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    public Object fetch(int keyId, FetchAction action, ChainBase continuation) {
        // owner must be a LauncherAppCache, or this cast throws.
        RecentCache cache = ((LauncherAppCache) owner).recentCache;
        synchronized (cache) {
            if (cache.containsKey(keyId)) {
                return cache.get(keyId);
            }
        }
        Object value = action.fetch(keyId, continuation);
        // A suspended fetch is not cached: its result arrives later through the continuation, and
        // the suspension marker must never be stored as a value.
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            synchronized (cache) {
                cache.put(keyId, value);
            }
        }
        return value;
    }
}
