/*
 * Animates a CutoutOverlayView's cutout rectangle and corner radius between two states, once per
 * animation frame. Each update reads the animator's fraction and blends every edge and the radius
 * linearly, writing the rectangle in place into the view's own cutoutRect.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import dralalio.launcher.ui.CutoutOverlayView;

/** Moves an overlay's cutout and corner radius from start to end as the animation runs. */
public final class CutoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final CutoutOverlayView view;
    private final RectF start;
    private final RectF end;
    private final float startRadius;
    private final float endRadius;

    public CutoutAnimationListener(CutoutOverlayView view, RectF start, RectF end, float startRadius, float endRadius) {
        this.view = view;
        this.start = start;
        this.end = end;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float f = animator.getAnimatedFraction();
        // Each edge is start + (end - start) * f; e.g. left 10 to 50 at f 0.25 gives 20, and the
        // fraction already has the interpolator applied.
        view.cutoutRect.set(start.left + (end.left - start.left) * f, start.top + (end.top - start.top) * f,
                start.right + (end.right - start.right) * f, start.bottom + (end.bottom - start.bottom) * f);
        view.setCutoutCornerRadiusPx(startRadius + (endRadius - startRadius) * f);
    }
}
