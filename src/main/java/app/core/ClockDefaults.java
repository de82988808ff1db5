/*
 * Holds one constant; the private constructor prevents instances.
 */
package app.core;

/** Default clock values; DEFAULT_HOUR is the hour of the fixed preview time the clock styles show. */
public final class ClockDefaults {
    public static final int DEFAULT_HOUR = 10;

    private ClockDefaults() {}
}
