/*
 * isSameAs defaults to equals, so an implementation that overrides equals also changes the list
 * diff's item matching, unless it overrides isSameAs as well.
 */
package app.core;

/** An entry of the entry store; an unassigned one is shown by its resolved EntryMode. */
public interface Entry {
    boolean isAssigned();

    /** Whether other shows the same as this entry (a list diff keeps its item); equality by default. */
    default boolean isSameAs(Entry other) {
        return equals(other);
    }
}
