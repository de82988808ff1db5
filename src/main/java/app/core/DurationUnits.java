/*
 * Converts a count in a Kotlin DurationUnit to milliseconds through the matching java TimeUnit,
 * e.g. 3 SECONDS gives 3000; on overflow the result saturates at Long.MAX_VALUE or Long.MIN_VALUE.
 */
package app.core;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/** Kotlin's toDuration, the duration kept in milliseconds as in Durations (Java can't call Duration's mangled functions). */
public final class DurationUnits {
    private DurationUnits() {}

    public static long toMillis(long value, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).toMillis(value);
    }
}
