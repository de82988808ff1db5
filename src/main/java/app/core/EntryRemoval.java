/*
 * Immutable removal request that pairs an entry id with its flag bits.
 */
package app.core;

/** A request to remove the stored entry with this id; flags is 0 when its activity is gone. */
public final class EntryRemoval {
    public final int id;
    public final int flags;

    public EntryRemoval(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
