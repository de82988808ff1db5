/*
 * Raw IEEE bits of width fill the upper half and those of height the lower; masking height stops
 * its sign bit spreading over width.
 */
package app.core;

/** Packs a width and height into one long (Compose Size role): width in the high 32 bits. */
public final class SizePacking {
    private SizePacking() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
