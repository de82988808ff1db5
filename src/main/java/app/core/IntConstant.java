/*
 * Each instance appends its group to the shared, mutable DateTimeFormatterBuilder, so the steps
 * must run in the pattern's order.
 */
package app.core;

import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

/** The time format step groups, chosen by index: 26 appends ":ss" with an optional fraction; 25 appends nothing. */
public final class IntConstant extends BuilderStep {
    public final int index;

    public IntConstant(int index) {
        this.index = index;
    }

    @Override
    public void appendTo(StringBuilderHolder holder) {
        DateTimeFormatterBuilder builder = holder.options.builder;
        // Gives ":05" for whole seconds and ":05.25" for 5.25 s: a minimum width of 0 drops the
        // point when nanos are zero, and at most nine digits are kept.
        if (index == 26) {
            builder.appendLiteral(':');
            builder.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
            builder.appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true);
        }
    }
}
