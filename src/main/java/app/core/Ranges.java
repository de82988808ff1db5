/*
 * Wraps Kotlin's until and step, turning each result into the app's IntProgression.
 */
package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's `until` and `step` on int ranges (kotlin.ranges role). */
public final class Ranges {
    private Ranges() {}

    /**
     * Half-open: until(0, 3) gives 0, 1, 2, and until(3, 3) is empty.
     */
    public static IntProgression until(int from, int to) {
        return new IntProgression(RangesKt.until(from, to));
    }

    public static IntProgression step(IntProgression p, int step) {
        // Rebuilds a Kotlin progression from p's first, last and step, which Kotlin's step needs;
        // a non-positive step makes Kotlin throw. Example: until(0, 10) stepped by 3 gives 0, 3,
        // 6, 9.
        return new IntProgression(RangesKt.step(
                kotlin.ranges.IntProgression.Companion.fromClosedRange(p.first, p.last, p.step), step));
    }
}
