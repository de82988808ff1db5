/*
 * Pairs a typeface with its alpha factor; both are fixed when built, so a changed scale needs a
 * new FontSpec.
 */
package app.core;

import android.graphics.Typeface;

/** A custom font: its typeface and the scale applied to text size and line height. */
public final class FontSpec {
    public final Typeface typeface;
    public final float alpha;

    public FontSpec(Typeface typeface, float alpha) {
        this.typeface = typeface;
        this.alpha = alpha;
    }
}
