/*
 * Draws a drawable inline in text, sized from the paint's text size. getSize sets the drawable's
 * bounds and returns their width. draw then reads the height back from those bounds, so getSize
 * must run before draw, as text layout does.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * A drawable in text, scale times the text size high. Flags: 2 centres it on the line (else it sits on
 * the baseline), 1 tints it with the text colour.
 */
public final class CenteredImageSpan extends ReplacementSpan {
    private final Drawable drawable;
    private final float scale;
    private final int flags;

    public CenteredImageSpan(Drawable drawable, float scale, int flags) {
        this.drawable = drawable;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = Math.round(paint.getTextSize() * scale);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Width keeps the aspect ratio: with 40px text at scale 0.5 the height is 20, and a 24x12
        // drawable becomes 40 wide; a drawable with no intrinsic size becomes a square.
        drawable.setBounds(0, 0, w > 0 && h > 0 ? height * w / h : height, height);
        // fm is left unchanged, so a tall drawable does not make the line taller.
        return drawable.getBounds().width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int height = drawable.getBounds().height();
        // save and restore keep the translation from reaching later drawing on the canvas.
        canvas.save();
        // With flag 2, top + (bottom - top - height) / 2 centres the drawable in the line box;
        // otherwise its bottom sits on the baseline y.
        canvas.translate(x, (flags & 2) != 0 ? top + (bottom - top - height) / 2f : y - height);
        if ((flags & 1) != 0) {
            drawable.setTint(paint.getColor());
        }
        drawable.draw(canvas);
        canvas.restore();
    }
}
