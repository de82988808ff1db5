/*
 * Holds one contact row's id, lookup key and display name, set once; ContactSearch fills these
 * from cursor columns 0, 1 and 2.
 */
package app.core;

/** A contact found by search: row id, lookup key and display name. */
public final class ContactEntry {
    public final long id;
    public final String lookupKey;
    public final String displayName;

    public ContactEntry(long id, String lookupKey, String displayName) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.displayName = displayName;
    }
}
