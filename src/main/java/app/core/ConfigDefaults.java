/*
 * Holds one shared default duration, built from an amount of 20.
 */
package app.core;

public abstract class ConfigDefaults {
    public static final Duration defaultDuration = DurationFactory.of(new Amount(20));
}
