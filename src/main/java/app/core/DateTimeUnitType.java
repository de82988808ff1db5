/*
 * Root of the unit types; only classes in app.core can extend it.
 */
package app.core;

/** kotlinx-datetime's DateTimeUnit role: the base of the time-based and date-based units. */
public abstract class DateTimeUnitType {
    DateTimeUnitType() {}
}
