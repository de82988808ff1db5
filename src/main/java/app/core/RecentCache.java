/*
 * A least-recently-used cache: the LinkedHashMap keeps access order, and after each insert the
 * eldest entry is dropped once size exceeds capacity.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used map that keeps at most capacity entries. */
public class RecentCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public RecentCache(int capacity) {
        // true turns on access order, so get moves an entry to the newest end. Example with
        // capacity 2: put a, put b, get a, put c evicts b.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
