/*
 * take returns the first count items as a list; a negative count throws IllegalArgumentException.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable helpers: take. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static <T> List<T> take(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
