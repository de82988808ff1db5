/*
 * Holds one fixed timestamp, which Clock users read directly from timeMillis.
 */
package app.core;

/** A clock stopped at one instant, in milliseconds. */
public final class FixedClock implements Clock {
    public final long timeMillis;

    public FixedClock(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
