/*
 * Rewrites each slot of the changed bitmask at once, using bitwise masks.
 */
package app.core;

/** Compose's updateChangedFlags: per 3-bit parameter slot, "different" (0b10) becomes "same" (0b01); "static" and bit 0 stay. */
public final class ChangedFlags {
    private ChangedFlags() {}

    private static final int LOW = 0x12492492, HIGH = LOW << 1;

    public static int update(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        // For example, 0b100 (slot one "different") becomes 0b010, while 0b110 stays the same,
        // because (low << 1) & high keeps the high bit when the low bit is also set.
        return (flags & ~(LOW | HIGH)) | low | (high >> 1) | ((low << 1) & high);
    }
}
