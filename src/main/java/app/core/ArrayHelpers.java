/*
 * A static Java bridge to ArraysKt.filterNotNull that returns the array's non-null elements in
 * their original order.
 */
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers: filterNotNull. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
