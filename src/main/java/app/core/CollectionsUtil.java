/*
 * Static wrappers over Kotlin array and list functions.
 */
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers: toList, and joinToString with its defaults (bit 2 of defaults: the prefix). */
public final class CollectionsUtil {
    private CollectionsUtil() {}

    public static <T> List<T> listHolder(T[] array) {
        return ArraysKt.toList(array);
    }

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, int defaults) {
        if ((defaults & 2) != 0) {
            // When bit 2 is set, the prefix argument is replaced by an empty prefix; the other
            // bits have no effect.
            prefix = "";
        }
        // There is no suffix and no limit (-1), so every element appears: [1, 2] with separator ",
        // " and prefix "(" gives "(1, 2".
        return ArraysKt.joinToString(array, separator, prefix, "", -1, "...", null);
    }

    /** Kotlin's MutableList.sortWith. */
    public static <T> void sort(List<T> list, java.util.Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
