/*
 * Three immutable fade positions with no order checked among them; for example, 0.2, 0.8, 1.0
 * fades in up to 0.2 and out from 0.8 to 1.0.
 */
package app.core;

/** Bounds of a fade: in over [0, fadeInEnd], out over [fadeOutStart, fadeOutEnd]. */
public final class FadeRange {
    public final float fadeInEnd;
    public final float fadeOutStart;
    public final float fadeOutEnd;

    public FadeRange(float fadeInEnd, float fadeOutStart, float fadeOutEnd) {
        this.fadeInEnd = fadeInEnd;
        this.fadeOutStart = fadeOutStart;
        this.fadeOutEnd = fadeOutEnd;
    }
}
