/*
 * Draws a glyph over a fill of the icon colour. The constructor mutates the glyph and tints it
 * white once; each draw fills the canvas, then shrinks the glyph's bounds by the inset margin on
 * every side.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A glyph drawn white on a background of the icon colour, inset by a fraction of the size. */
public final class TintedDrawable extends SimpleDrawable {
    private final Drawable glyph;
    private final IconColor color;
    private final float inset;

    /** mask: Kotlin's default-argument bits; the values passed are used as given. */
    public TintedDrawable(Drawable glyph, IconColor color, float inset, int mask) {
        // mutate() comes first, so the white tint below doesn't reach other drawables sharing this
        // glyph's state.
        this.glyph = glyph.mutate();
        this.glyph.setTint(0xFFFFFFFF);
        this.color = color;
        this.inset = inset;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawColor(color.color);
        // The margin comes from the width alone and is used on all four sides. For example, width
        // 100 and inset 0.2 give 20, so bounds 0..100 become 20..80.
        int margin = (int) (bounds.width() * inset);
        glyph.setBounds(bounds.left + margin, bounds.top + margin, bounds.right - margin, bounds.bottom - margin);
        glyph.draw(canvas);
    }
}
