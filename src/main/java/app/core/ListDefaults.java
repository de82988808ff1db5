/*
 * Adds fields to the formatter builder reached through builder.options.builder, so the order of
 * the calls sets the order of the fields in the pattern.
 */
package app.core;

import java.time.temporal.ChronoField;

/** Date format steps: the four-digit year, then the two-digit month number. */
public final class ListDefaults {
    private ListDefaults() {}

    public static void addDefaults(SerialBuilder builder) {
        // The fixed width of four pads with zeros, so the year 987 prints as 0987.
        builder.options.builder.appendValue(ChronoField.YEAR, 4);
    }

    public static void addFlags(SerialBuilder builder) {
        builder.options.builder.appendValue(ChronoField.MONTH_OF_YEAR, 2);
    }
}
