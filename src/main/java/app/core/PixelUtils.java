/*
 * Bit helpers for colors packed as ARGB ints.
 */
package app.core;

/** Pixel color helpers. */
public final class PixelUtils {
    private PixelUtils() {}

    /** The color with its alpha channel replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        // The mask keeps the RGB bits, and the shift puts alpha in the top byte; for example,
        // withAlpha(0xFF112233, 0x80) gives 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
