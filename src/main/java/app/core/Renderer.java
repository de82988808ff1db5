/*
 * Records the call as its name, flags, boxed mask and target, in that order, on the given
 * composer.
 */
package app.core;

/** A composable: a render call is recorded in the composer. */
public final class Renderer {
    private Renderer() {}

    public static void render(int flags, long mask, RenderContext composer, RenderTarget target) {
        composer.record("Renderer.render", flags, mask, target);
    }
}
