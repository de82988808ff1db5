/*
 * Plain holder of one snapshot entry; the constructor sets all three fields once.
 */
package app.core;

/** A launcher entry of a snapshot: its id (index into the entry table), flag bits and label. */
public class EntryRecord {
    public final int id;
    public final int flags;
    public final String label;

    public EntryRecord(int id, int flags, String label) {
        this.id = id;
        this.flags = flags;
        this.label = label;
    }
}
