/*
 * Abstract middle layer whose package-private constructor keeps subclasses inside app.core.
 */
package app.core;

/** kotlinx-datetime's DateTimeUnit.DateBased role: a unit counted in days or months. */
public abstract class DateBasedUnitType extends DateTimeUnitType {
    DateBasedUnitType() {}
}
