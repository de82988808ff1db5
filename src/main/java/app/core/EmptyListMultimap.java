/*
 * The private constructor makes INSTANCE the only one, so instances can be compared by identity.
 */
package app.core;

/** The shared empty key-to-list-of-values map. */
public final class EmptyListMultimap {
    public static final EmptyListMultimap INSTANCE = new EmptyListMultimap();

    private EmptyListMultimap() {}
}
