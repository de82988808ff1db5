/*
 * Wraps Kotlin's coerceIn and roundToInt for float values.
 */
package app.core;

import kotlin.ranges.RangesKt;

/** Number helpers (Kotlin's coerceIn role). */
public final class MathUtils {
    private MathUtils() {}

    /**
     * coerceIn throws IllegalArgumentException when min exceeds max. For example, clamp(5, 0, 3)
     * gives 3 and clamp(-1, 0, 3) gives 0.
     */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN is rejected. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
