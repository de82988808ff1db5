/*
 * Copies into a fresh ArrayList, so adding to or removing from one list leaves the other as it
 * was, though both share the same items.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's Collection.toMutableList: a new ArrayList with the same items. */
public final class ListCopies {
    private ListCopies() {}

    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return new ArrayList<>(list);
    }
}
