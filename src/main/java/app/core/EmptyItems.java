/*
 * One shared, read-only empty list, taken from the Kotlin standard library at class load.
 */
package app.core;

import java.util.List;

/** Kotlin's shared empty list. */
public final class EmptyItems {
    private EmptyItems() {}

    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
