/*
 * Only MINUTES exists; its TimeUnit does conversions, so unit.toMillis(1) gives 60000.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/** Duration units (DurationUnit role), each backed by a java TimeUnit. */
public enum TimeUnitKind {
    MINUTES(TimeUnit.MINUTES);

    public final TimeUnit unit;

    TimeUnitKind(TimeUnit unit) {
        this.unit = unit;
    }
}
