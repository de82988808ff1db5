/*
 * Draws a column of letters, one row per letter, each pushed left by a bell curve of its distance
 * from focusIndex. setWidth must be called before draw; with width still 0 the column sits left of
 * x = 0.
 */
package core;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The alphabet scroller's wave: its letters in a column along the right edge of the given width,
 * pushed left in a bell-shaped bulge around the focused letter.
 */
public final class AlphabetWave {
    private final String letters;
    private final float letterHeight;
    private final float amplitude;
    private final int focusIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;

    public AlphabetWave(String letters, float letterHeight, float amplitude, int focusIndex, int color) {
        this.letters = letters;
        this.letterHeight = letterHeight;
        this.amplitude = amplitude;
        this.focusIndex = focusIndex;
        paint.setColor(color);
        // Text is 80% of the row height and centred on x, so restX is the middle of a
        // letterHeight-wide strip at the right edge.
        paint.setTextSize(letterHeight * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWidth(int px) {
        this.width = px;
    }

    public void draw(Canvas canvas) {
        float restX = width - letterHeight / 2f;
        for (int i = 0; i < letters.length(); i++) {
            float distance = i - focusIndex;
            // Bell curve about two letters wide: the focused letter moves furthest.
            float offset = amplitude * (float) Math.exp(-distance * distance / 8f);
            // y is the text baseline, so row i ends at (i+1)*letterHeight and the first glyph
            // rises into the top row.
            canvas.drawText(String.valueOf(letters.charAt(i)), restX - offset, letterHeight * (i + 1), paint);
        }
    }
}
