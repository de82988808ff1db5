/*
 * Finishes a date format: build turns the steps collected in options.builder into a
 * DateTimeFormatter with Locale.ROOT, so month and day names do not follow the device language.
 */
package app.core;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Builder of a date format: its steps append the date fields to the Options. */
public final class SerialBuilder {
    public final Options options;

    public SerialBuilder(Options options) {
        this.options = options;
    }

    public DateTimeFormatter build() {
        return options.builder.toFormatter(Locale.ROOT);
    }
}
