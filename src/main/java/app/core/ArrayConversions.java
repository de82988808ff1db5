/*
 * A static Java bridge to Kotlin's ArraysKt.toList that cannot be instantiated.
 */
package app.core;

import java.util.List;

/** Kotlin's Array.toList. */
public final class ArrayConversions {
    private ArrayConversions() {}

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
