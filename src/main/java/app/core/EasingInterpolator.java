/*
 * A thin PathInterpolator subclass: input and output both run from 0 to 1, and the curve is fixed
 * at construction.
 */
package app.core;

import android.view.animation.PathInterpolator;

/** An easing curve: a cubic Bézier from (0, 0) to (1, 1) through two control points. */
public class EasingInterpolator extends PathInterpolator {
    public EasingInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
