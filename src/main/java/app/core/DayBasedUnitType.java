/*
 * Immutable count of days; any int is accepted, zero and negatives included.
 */
package app.core;

/** kotlinx-datetime's DateTimeUnit.DayBased role: a unit of a whole number of days. */
public final class DayBasedUnitType extends DateBasedUnitType {
    public final int days;

    public DayBasedUnitType(int days) {
        this.days = days;
    }
}
