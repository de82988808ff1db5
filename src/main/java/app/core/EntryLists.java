/*
 * Holds one shared, raw-typed empty immutable list whose mutators throw
 * UnsupportedOperationException.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava ImmutableList.of() role. */
public final class EntryLists {
    public static final List EMPTY = ImmutableList.of();
}
