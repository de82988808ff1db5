package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the ShapeCache, built on first use (Kotlin's lazy). */
public final class CacheHolder {
    public static final Lazy<ShapeCache> instance = LazyKt.lazy(ShapeCache::new);

    private CacheHolder() {}
}
