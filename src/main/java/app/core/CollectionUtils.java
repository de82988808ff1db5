/*
 * Static wrappers over Kotlin collection functions, for Java callers.
 */
package app.core;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers: an Iterable as a Collection (a list copy when it is not one). */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> Collection<T> asCollection(Iterable<T> items) {
        // A Collection comes back as the same object, without a copy; any other Iterable is read
        // once into a new list.
        return items instanceof Collection ? (Collection<T>) items : CollectionsKt.toList(items);
    }

    /** A new list: the items, then element. */
    public static <T> java.util.List<T> plus(Collection<? extends T> items, T element) {
        // The input is left unchanged; plus([a, b], c) gives a new list [a, b, c].
        return CollectionsKt.plus(items, element);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The array's element at index, or null when out of range. */
    public static <T> T getOrNull(T[] items, int index) {
        // A negative index also gives null.
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }
}
