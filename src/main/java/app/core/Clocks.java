/*
 * wrap returns the same instance and only widens its static type.
 */
package app.core;

/** Helpers for Clock values. */
public final class Clocks {
    private Clocks() {}

    /** Hands the clock on as a plain Clock. */
    public static Clock wrap(Clock clock) {
        return clock;
    }
}
