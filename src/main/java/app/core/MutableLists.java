/*
 * Removes and returns a list's last element through the Kotlin standard library, which throws
 * NoSuchElementException on an empty list.
 */
package app.core;

import java.util.List;

/** Kotlin's MutableList.removeLast under another name. */
public final class MutableLists {
    private MutableLists() {}

    public static <T> T removeLast(List<T> list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
