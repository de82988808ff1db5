/*
 * Holds a fixed nanosecond count; the constructor takes any long, including zero or negative ones.
 */
package app.core;

/** kotlinx-datetime's DateTimeUnit.TimeBased role: a unit of a whole number of nanoseconds. */
public final class TimeBasedUnitType extends DateTimeUnitType {
    public final long nanoseconds;

    public TimeBasedUnitType(long nanoseconds) {
        this.nanoseconds = nanoseconds;
    }
}
