/*
 * One shared instance, reached through DEFAULT; the private constructor blocks any other.
 */
package app.core;

/** The default saver's restore lambda. */
public final class SpecOutputDefaults {
    public static final SpecOutputDefaults DEFAULT = new SpecOutputDefaults();

    private SpecOutputDefaults() {}
}
