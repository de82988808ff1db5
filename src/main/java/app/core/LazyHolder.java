/*
 * Holds two service lists that are each built by ValueProvider on the first getValue and then
 * cached.
 */
package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The two lazily loaded service lists: the registered entries (first) and the stubs (second). */
public final class LazyHolder {
    /**
     * Kotlin's default lazy mode is synchronized, so the first computation runs once even when
     * threads race for it.
     */
    public static final Lazy<List<?>> first = LazyKt.lazy(() -> (List<?>) new ValueProvider(18).get());
    public static final Lazy<List<?>> second = LazyKt.lazy(() -> (List<?>) new ValueProvider(19).get());

    private LazyHolder() {}
}
