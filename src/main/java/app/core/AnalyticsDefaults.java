/*
 * A singleton with no fields; the private constructor leaves INSTANCE as the only instance.
 */
package app.core;

/** The default parameters object of Analytics.logEvent. */
public final class AnalyticsDefaults {
    public static final AnalyticsDefaults INSTANCE = new AnalyticsDefaults();

    private AnalyticsDefaults() {}
}
