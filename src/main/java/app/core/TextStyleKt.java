/*
 * Static text-styling helpers. They scale a packed long by an alpha factor, check an end index
 * against a size, merge a font spec into a TextStyle and build an AnnotatedString from a string
 * and items.
 */
package app.core;

import android.graphics.Typeface;

public abstract class TextStyleKt {
    // Scales the value only when its type bits are set.
    public static final long applyAlpha(long j, float f) {
        ColorStop[] stops = ColorUtils.stops;
        // Keeps bits 32 to 39. A value with all of them clear, such as 0x12345678, comes back
        // unchanged.
        long mask = 0xFF00000000L & j;
        if (mask != 0L) {
            ColorKt.checkColor(j);
            // Rebuilds the value from the masked bits and the old alpha times f.
            j = ColorKt.Color(mask, ColorUtils.alpha(j) * f);
        }
        return j;
    }

    /**
     * Equal values pass, so toIndex may point one past the last element.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            RangeCheckFailures.fail(StringFormatter.format(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static final TextStyle mergeSpanStyle(FontSpec spec, TextStyle tv) {
        Typeface typeface = spec.typeface;
        FontFamilyResolver fontFamilyResolver = new FontFamilyResolver(2, typeface);
        // Both the span color and the paragraph line height are scaled by the spec's alpha, and
        // the spec's typeface is wrapped as the font.
        return TextStyle.merge(tv, applyAlpha(tv.spanStyle.color, spec.alpha), null, new FontWrapper(fontFamilyResolver), 0, applyAlpha(tv.paragraphStyle.lineHeight, spec.alpha), null, 16646105);
    }

    public static final AnnotatedString annotate(String s, Iterable it) {
        return new AnnotatedString(7, it, new AnnotationTag(3, s));
    }
}
