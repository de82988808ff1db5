/*
 * Three callbacks, one for each kind of change: removed entries, saved entries and updated items.
 */
package app.core;

/** Receives the changes a package reload makes to the stored entries and items. */
public interface ChangeSink {
    void removeEntry(EntryRemoval removal);

    void saveEntry(AppEntry entry);

    void updateItem(ItemRecord item);
}
