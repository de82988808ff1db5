/*
 * Turns an array into a read-only List through Kotlin's listOf; an empty array gives an empty
 * list.
 */
package app.core;

import java.util.List;

/** Kotlin's listOf(vararg). */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
