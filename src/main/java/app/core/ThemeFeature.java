/*
 * A singleton Feature: the private constructor leaves instance as the only object, and toString
 * gives its fixed name.
 */
package app.core;

/** The theme pro feature (a single object). */
public final class ThemeFeature implements Feature {
    public static final ThemeFeature instance = new ThemeFeature();

    private ThemeFeature() {}

    @Override
    public String toString() {
        return "ThemeFeature";
    }
}
