/*
 * Returns the final element; Kotlin's last throws NoSuchElementException on an empty list.
 */
package app.core;

import java.util.List;

/** Kotlin's List.last under another name. */
public final class ListLookups {
    private ListLookups() {}

    public static <T> T last(List<T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
