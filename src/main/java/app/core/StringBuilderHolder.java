/*
 * Wraps the Options whose builder the steps fill; build turns that builder into a
 * DateTimeFormatter fixed to Locale.ROOT, whatever the device locale.
 */
package app.core;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Builder of a time-of-day format: its steps append the time fields to the Options. */
public final class StringBuilderHolder {
    public final Options options;

    public StringBuilderHolder(Options options) {
        this.options = options;
    }

    public DateTimeFormatter build() {
        return options.builder.toFormatter(Locale.ROOT);
    }
}
