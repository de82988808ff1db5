/*
 * Converts an int count in a TimeUnitKind to milliseconds by delegating to the unit object that
 * the kind holds.
 */
package app.core;

/** Int-to-duration conversion (toDuration role), given in milliseconds. */
public final class Durations {
    private Durations() {}

    public static long toMillis(int value, TimeUnitKind unit) {
        return unit.unit.toMillis(value);
    }
}
