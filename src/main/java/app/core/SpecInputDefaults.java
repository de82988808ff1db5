/*
 * Gives one shared instance through DEFAULT; the private constructor allows no others.
 */
package app.core;

/** The default saver's save lambda. */
public final class SpecInputDefaults {
    public static final SpecInputDefaults DEFAULT = new SpecInputDefaults();

    private SpecInputDefaults() {}
}
