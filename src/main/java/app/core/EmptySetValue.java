/*
 * A raw-typed Set holding the standard library's shared, read-only empty set.
 */
package app.core;

/** Kotlin's EmptySet. */
public final class EmptySetValue {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetValue() {}
}
