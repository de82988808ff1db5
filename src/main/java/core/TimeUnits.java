/*
 * Only MILLISECONDS exists and the constructor is private, so it is the one usable instance.
 */
package core;

import kotlin.time.DurationUnit;

/** Kotlin's DurationUnit under another name. */
public final class TimeUnits {
    public static final TimeUnits MILLISECONDS = new TimeUnits(DurationUnit.MILLISECONDS);

    public final DurationUnit unit;

    private TimeUnits(DurationUnit unit) {
        this.unit = unit;
    }
}
