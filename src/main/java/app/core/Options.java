/*
 * Pairs a fresh java.time formatter builder, filled in by callers, with flags fixed at
 * construction.
 */
package app.core;

import java.time.format.DateTimeFormatterBuilder;

/** A date/time format under construction (kotlinx-datetime's appendable format structure), kept in java.time's builder. */
public final class Options {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
    public final int flags;

    public Options(int flags) {
        this.flags = flags;
    }
}
