/*
 * Draws a letter icon tile by filling the canvas with the icon colour and then drawing the text in
 * white, centred both ways. The text size comes from the height of the bounds at draw time.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/** Letters drawn white and centred on a tile of the icon colour. */
public final class LetterDrawable extends SimpleDrawable {
    public static final LetterDrawableCompanion Companion = new LetterDrawableCompanion();

    private final String text;
    private final IconColor color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** style: the letters' typeface (null: bold). mask: Kotlin's default-argument bits, not read. */
    public LetterDrawable(String text, IconColor color, Typeface style, int mask) {
        this.text = text;
        this.color = color;
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(style != null ? style : Typeface.DEFAULT_BOLD);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // drawColor fills the whole canvas clip, not only the bounds.
        canvas.drawColor(color.color);
        // Two letters fill less of the tile than one
        paint.setTextSize(bounds.height() * (text.length() > 1 ? 0.38f : 0.5f));
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down and centres the glyphs vertically; a tile 100 pixels high uses text size
        // 50 for one letter and 38 for two.
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }
}
