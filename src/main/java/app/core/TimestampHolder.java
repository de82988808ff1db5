/*
 * Holds a clock made by Clocks.wrap around a FixedClock built with 0L.
 */
package app.core;

public final class TimestampHolder {
    public final Clock clock = Clocks.wrap(new FixedClock(0L));
}
