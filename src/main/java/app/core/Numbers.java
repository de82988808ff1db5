/*
 * Rounds half up through Kotlin's roundToInt: 2.5f gives 3, -2.5f gives -2, and NaN throws.
 */
package app.core;

/** Kotlin's Float.roundToInt (throws on NaN). */
public final class Numbers {
    private Numbers() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
