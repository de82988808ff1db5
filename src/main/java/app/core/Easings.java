/*
 * Shared interpolator instances created once at class load; the class itself cannot be
 * instantiated.
 */
package app.core;

/** The app's easing curves. */
public final class Easings {
    /** Material's standard easing. */
    public static final EasingInterpolator DEFAULT = new EasingInterpolator(0.2f, 0f, 0f, 1f);

    private Easings() {}
}
