/*
 * Pairs a finished DateTimeFormatter with an int kind; both fields are final and the formatter is
 * immutable, so a holder never changes after construction.
 */
package app.core;

import java.time.format.DateTimeFormatter;

/** A finished date format. */
public final class SerialHolder {
    public final DateTimeFormatter format;
    public final int kind;

    public SerialHolder(DateTimeFormatter format, int kind) {
        this.format = format;
        this.kind = kind;
    }
}
