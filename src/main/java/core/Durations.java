/*
 * The long is Kotlin's encoded Duration value, e.g. of(500, TimeUnits.MILLISECONDS) is 500
 * milliseconds.
 */
package core;

import kotlin.time.DurationKt;

/** Kotlin's Int.toDuration: a kotlin.time.Duration in its raw long form. */
public final class Durations {
    private Durations() {}

    public static long of(int value, TimeUnits unit) {
        return DurationKt.toDuration(value, unit.unit);
    }
}
