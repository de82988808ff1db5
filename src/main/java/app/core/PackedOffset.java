/*
 * Unpacks floats bit for bit: >>> 32 brings the high half down, and the int cast keeps only the
 * low half.
 */
package app.core;

/** Reads the x (high 32 bits) and y of a packed offset. */
public final class PackedOffset {
    private PackedOffset() {}

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
