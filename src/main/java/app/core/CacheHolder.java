/*
 * Pairs a process-wide ShapeCache, built lazily, with a concurrent map held per instance. Kotlin's
 * lazy is synchronized by default, so ShapeCache is built once even when threads race.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ConcurrentHashMap;

/** Holds the ShapeCache, built on first use (Kotlin's lazy), and a JSON format's descriptor cache. */
public final class CacheHolder {
    public static final Lazy<ShapeCache> instance = LazyKt.lazy(ShapeCache::new);

    /** Per-descriptor cache of the JSON format (kotlinx DescriptorSchemaCache role). */
    public final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
}
