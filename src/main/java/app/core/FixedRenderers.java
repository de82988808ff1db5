/*
 * Holds a renderer array by reference; the caller's array is not copied.
 */
package app.core;

/** A set of renderers made once and reused. */
public final class FixedRenderers {
    public final TrackRenderer[] renderers;

    public FixedRenderers(TrackRenderer[] renderers) {
        this.renderers = renderers;
    }
}
