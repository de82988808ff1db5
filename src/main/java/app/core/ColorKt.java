/*
 * Packs and checks 64-bit text units, with the type in the high bits and a float's raw bits in the
 * low 32; ColorUtils reads them back.
 */
package app.core;

/** Compose TextUnit helpers: a text unit is packed as type bits (32-39; 0 = unspecified) and the float value (low 32). */
public final class ColorKt {
    private ColorKt() {}

    /** Arithmetic needs a specified unit. */
    public static void checkColor(long unit) {
        // The mask keeps only bits 32-39, so any value with a zero type there throws.
        if ((unit & 0xFF00000000L) == 0L) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    /** Packs the type bits with the value. */
    public static long Color(long type, float value) {
        // The low-32 mask stops a negative float's int from sign-extending into the type bits; for
        // example, type 1L << 32 with 1.0f gives 0x13F800000.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
