/*
 * Singleton Feature with a private constructor. Identity comparison against instance tells it
 * apart, and toString gives its plain name.
 */
package app.core;

/** The widget pro feature (a single object). */
public final class WidgetFeature implements Feature {
    public static final WidgetFeature instance = new WidgetFeature();

    private WidgetFeature() {}

    @Override
    public String toString() {
        return "WidgetFeature";
    }
}
