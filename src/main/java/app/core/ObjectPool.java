/*
 * A bounded androidx pool whose maxPoolSize must be positive; the static pool field stays null
 * until something assigns it.
 */
package app.core;

import androidx.core.util.Pools;

/** A shared androidx SimplePool of reusable objects. */
public final class ObjectPool extends Pools.SimplePool<Object> {
    public static ObjectPool pool;

    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
