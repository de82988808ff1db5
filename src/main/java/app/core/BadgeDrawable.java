/*
 * Draws a filled circle in the icon colour across the bounds' width, with a white glyph inset
 * inside it by the scale factor.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A round badge of the icon colour with a white glyph scaled to a part of it. */
public final class BadgeDrawable extends SimpleDrawable {
    private final Drawable glyph;
    private final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeDrawable(Drawable glyph, IconColor color, float scale) {
        this.glyph = glyph;
        // Tinted once here, so the glyph is white on every draw.
        this.glyph.setTint(0xFFFFFFFF);
        this.scale = scale;
        paint.setColor(color.color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
        // `scale` is the glyph's share of the width: at 100 px and scale 0.6 the margin is 20,
        // leaving a 60 px glyph in the centre.
        int margin = (int) (bounds.width() * (1 - scale) / 2);
        glyph.setBounds(bounds.left + margin, bounds.top + margin, bounds.right - margin, bounds.bottom - margin);
        glyph.draw(canvas);
    }
}
