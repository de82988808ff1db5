/*
 * Shared observer state: a LinkedHashMap kept in insertion order, which does no locking of its
 * own, so callers take lock before touching it.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Room's invalidation tracker state: the observers by key, guarded by the lock. */
public final class ObserverStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, ObserverEntry> observers = new LinkedHashMap<>();
}
