/*
 * Four key sets and a flag are stored as given; the sets are not copied, so a caller's later
 * changes show here.
 */
package app.core;

import java.util.HashSet;

/** The outcome of checking stored items: keys to keep, delete, update or leave unchanged, and whether the item check passed. */
public final class ItemLoadResult {
    public final HashSet<ItemKey> valid;
    public final HashSet<ItemKey> delete;
    public final HashSet<ItemKey> update;
    public final HashSet<ItemKey> unchanged;
    /**
     * The constructor does not check that a key sits in only one set or that the flag agrees with
     * the sets.
     */
    public final boolean checkPassed;

    public ItemLoadResult(HashSet<ItemKey> valid, HashSet<ItemKey> delete, HashSet<ItemKey> update,
            HashSet<ItemKey> unchanged, boolean checkPassed) {
        this.valid = valid;
        this.delete = delete;
        this.update = update;
        this.unchanged = unchanged;
        this.checkPassed = checkPassed;
    }
}
