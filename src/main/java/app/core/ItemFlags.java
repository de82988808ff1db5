/*
 * DISABLED and APP_HIDDEN are separate bits, 1 and 4, so flags & APP_HIDDEN tests one without the
 * other.
 */
package app.core;

/** Flag bits of stored items and entries, and the id reserved for the hidden-items entry. */
public final class ItemFlags {
    public static final int DISABLED = 0x1;
    public static final int APP_HIDDEN = 0x4;
    /** Id of the entry that holds the hidden items; it is never listed among visible apps. */
    public static final Integer HIDDEN = 0;

    private ItemFlags() {}
}
