/*
 * Holds one finished time-of-day DateTimeFormatter in a final field, so the wrapper never changes.
 */
package app.core;

import java.time.format.DateTimeFormatter;

/** A finished time-of-day format. */
public final class SerialWrapper {
    public final DateTimeFormatter format;

    public SerialWrapper(DateTimeFormatter format) {
        this.format = format;
    }
}
