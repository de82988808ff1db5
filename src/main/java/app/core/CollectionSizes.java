/*
 * A List of 5 gives 5; an Iterable that is not a Collection gives defaultSize whatever its length.
 */
package app.core;

/** Kotlin's collectionSizeOrDefault: an Iterable's size if it is a Collection, else the default. */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
