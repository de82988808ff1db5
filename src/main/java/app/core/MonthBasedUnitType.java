/*
 * Holds a whole number of months as a date-based unit, stored as given with no check on sign or
 * size.
 */
package app.core;

/** kotlinx-datetime's DateTimeUnit.MonthBased role: a unit of a whole number of months. */
public final class MonthBasedUnitType extends DateBasedUnitType {
    public final int months;

    public MonthBasedUnitType(int months) {
        this.months = months;
    }
}
