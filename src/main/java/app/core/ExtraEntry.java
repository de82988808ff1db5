/*
 * An entry kind that reports whether it has been assigned.
 */
package app.core;

/** An extra entry, listed after the store's entries. */
public interface ExtraEntry {
    boolean isAssigned();
}
