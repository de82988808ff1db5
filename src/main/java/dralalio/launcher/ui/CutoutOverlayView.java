/*
 * Paints one colour over the whole view and can leave a rounded-rectangle hole unpainted. The
 * setters only store a value and call invalidate. On each draw, onDraw rebuilds a single even-odd
 * Path from the stored colour, radius and bounds, so the order of setter calls never matters.
 * animateOverlayColor drives setOverlayColor once per animation frame.
 */
package dralalio.launcher.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Fills itself with the overlay colour except a rounded cutout. */
public class CutoutOverlayView extends View {
    public ValueAnimator cutoutAnimator;
    /**
     * This field is public, but writing to it directly skips invalidate, which setCutoutBounds
     * does call.
     */
    public final RectF cutoutRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused and reset in every onDraw, so drawing allocates no new Path.
     */
    private final Path path = new Path();
    private int overlayColor;
    private float cutoutCornerRadiusPx;

    public CutoutOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public float getCutoutCornerRadiusPx() {
        return cutoutCornerRadiusPx;
    }

    public void setCutoutCornerRadiusPx(float radius) {
        cutoutCornerRadiusPx = radius;
        invalidate();
    }

    /** Null means no cutout. */
    public void setCutoutBounds(Rect bounds) {
        // RectF.isEmpty is also true when the width or height is zero or negative, so such bounds
        // cut no hole either.
        if (bounds == null) cutoutRect.setEmpty();
        else cutoutRect.set(bounds);
        invalidate();
    }

    /** Fades the overlay to the colour over 300 ms, then runs onEnd if given; the mask marks defaulted arguments. */
    public static void animateOverlayColor(CutoutOverlayView view, int color, Function0<?> onEnd, int mask) {
        // Starts from the current field value rather than from any earlier target, and ofArgb
        // blends alpha and each colour channel separately.
        ValueAnimator animator = ValueAnimator.ofArgb(view.overlayColor, color);
        animator.setDuration(300L);
        animator.addUpdateListener(a -> view.setOverlayColor((Integer) a.getAnimatedValue()));
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    onEnd.invoke();
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // With even-odd fill, the region inside both rectangles is crossed twice and left
        // unpainted, and that is what forms the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!cutoutRect.isEmpty()) {
            path.addRoundRect(cutoutRect, cutoutCornerRadiusPx, cutoutCornerRadiusPx, Path.Direction.CW);
        }
        paint.setColor(overlayColor);
        canvas.drawPath(path, paint);
    }
}
