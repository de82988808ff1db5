/*
 * Delegates to SizePacking.pack, so packed offsets and packed sizes share one bit layout.
 */
package app.core;

/** Packs an x and y into one long (Compose Offset role), as SizePacking does. */
public final class OffsetPacking {
    private OffsetPacking() {}

    public static long pack(float x, float y) {
        return SizePacking.pack(x, y);
    }
}
