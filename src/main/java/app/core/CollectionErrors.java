/*
 * A static helper that always throws; it is meant for code that finds a collection changed during
 * iteration.
 */
package app.core;

import java.util.ConcurrentModificationException;

/** Kotlin's collection failure helpers. */
public final class CollectionErrors {
    private CollectionErrors() {}

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
