/*
 * Lists the three unit types and reads the float back out of a unit packed by ColorKt.Color.
 */
package app.core;

/** Compose TextUnit helpers: the unit types, and a unit's value. */
public final class ColorUtils {
    private ColorUtils() {}

    /** Unspecified, Sp, Em. */
    public static final ColorStop[] stops = {new ColorStop(0L), new ColorStop(1L << 32), new ColorStop(2L << 32)};

    /** The float value of a packed text unit. */
    public static float alpha(long unit) {
        // The int cast keeps only the low 32 bits, so the type bits are dropped and the float
        // packed by Color comes back unchanged.
        return Float.intBitsToFloat((int) unit);
    }
}
