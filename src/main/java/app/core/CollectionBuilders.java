/*
 * Returns a new mutable ArrayList holding the given elements in order; with no arguments the list
 * is empty.
 */
package app.core;

import java.util.ArrayList;

/** Kotlin's arrayListOf under another name. */
public final class CollectionBuilders {
    private CollectionBuilders() {}

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
