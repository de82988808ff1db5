/*
 * Immutable wrapper that ties one list row to the Entry it displays.
 */
package app.core;

/** A list item showing one entry. */
public final class EntryItem {
    public final Entry entry;

    public EntryItem(Entry entry) {
        this.entry = entry;
    }
}
