/*
 * Kotlin's roundToInt: ties round up, NaN throws, and out-of-range values clamp to the Int bounds.
 */
package app.core;

/** kotlin.math.roundToInt under another name. */
public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
