/*
 * A single instance behind a private constructor, so features compare by identity; toString gives
 * a fixed name.
 */
package app.core;

/** The icon pro feature (a single object). */
public final class IconFeature implements Feature {
    public static final IconFeature instance = new IconFeature();

    private IconFeature() {}

    @Override
    public String toString() {
        return "IconFeature";
    }
}
