/*
 * Add hour-of-day and minute-of-hour fields of width 2 to the holder's formatter builder, so an
 * hour of 9 prints as 09.
 */
package app.core;

import java.time.temporal.ChronoField;

/** Time format steps: the two-digit hour of the day, and the two-digit minute. */
public final class TextParts {
    private TextParts() {}

    public static void appendHead(StringBuilderHolder holder) {
        holder.options.builder.appendValue(ChronoField.HOUR_OF_DAY, 2);
    }

    public static void appendTail(StringBuilderHolder holder) {
        holder.options.builder.appendValue(ChronoField.MINUTE_OF_HOUR, 2);
    }
}
