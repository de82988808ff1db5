/*
 * Checks the text style values in ThemeDefaults, how a FontSpec rescales one of them, and a few
 * helpers: an index check, a mapper that falls back to FALSE, and the value type RelativeQuadTo.
 * Sizes, line heights and letter spacing are compared as the packed longs that sp() builds.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleRolesTest {
    private static long sp(float v) {
        // Packs v with the 1L << 32 type bits into one long, the form the style fields are
        // compared in.
        return ColorKt.Color(1L << 32, v);
    }

    @Test
    public void typeScaleStylesCarryTheirMetrics() {
        // bodyLarge should hold size 16, weight 400, spacing 0.5 and line height 24, with the
        // sans-serif typeface.
        TextStyle body = ThemeDefaults.bodyLarge;
        assertEquals(sp(16), body.spanStyle.color);
        assertEquals(Integer.valueOf(400), body.spanStyle.fontWeight);
        assertEquals(sp(0.5f), body.spanStyle.letterSpacing);
        assertEquals(sp(24), body.paragraphStyle.lineHeight);
        assertSame(Typeface.SANS_SERIF, body.spanStyle.fontFamily.resolver.typeface);
        assertEquals(Integer.valueOf(500), ThemeDefaults.labelSmall.spanStyle.fontWeight);
        assertEquals(sp(57), ThemeDefaults.displayLarge.spanStyle.color);
    }

    @Test
    public void customFontScalesStyle() {
        FontSpec font = new FontSpec(Typeface.MONOSPACE, 1.5f);
        // Merging scale 1.5 into titleMedium multiplies size 16 to 24 and line height 24 to 36,
        // leaves spacing 0.15 as it is, clears the weight and swaps in the monospace typeface.
        TextStyle scaled = TextStyleKt.mergeSpanStyle(font, ThemeDefaults.titleMedium);
        assertEquals(sp(24), scaled.spanStyle.color);
        assertEquals(sp(36), scaled.paragraphStyle.lineHeight);
        assertNull(scaled.spanStyle.fontWeight);
        assertEquals(sp(0.15f), scaled.spanStyle.letterSpacing);
        assertSame(Typeface.MONOSPACE, scaled.spanStyle.fontFamily.resolver.typeface);
        // An unspecified unit is left as it is.
        assertEquals(TextStyle.UNSPECIFIED, TextStyleKt.applyAlpha(TextStyle.UNSPECIFIED, 2f));
    }

    @Test
    public void rangeCheckMessage() {
        // A toIndex equal to the size is allowed; only a larger one throws.
        TextStyleKt.checkToIndex(3, 3);
        try {
            TextStyleKt.checkToIndex(4, 3);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // The message quotes both numbers, so 4 against size 3 reads as shown.
            assertEquals("toIndex (4) is greater than size (3).", e.getMessage());
        }
    }

    @Test
    public void saverResultOrFalse() {
        ValueMapper upper = v -> v.toString().toUpperCase();
        // applyOrFalse returns the mapper's result when there is one and Boolean.FALSE when the
        // input is null or the mapper returns null.
        assertEquals("AB", ProtoSpecs.applyOrFalse("ab", upper, null));
        assertEquals(Boolean.FALSE, ProtoSpecs.applyOrFalse(null, upper, null));
        assertEquals(Boolean.FALSE, ProtoSpecs.applyOrFalse("ab", v -> null, null));
    }

    @Test
    public void quadToIsValue() {
        RelativeQuadTo a = new RelativeQuadTo(1f, 2f, 3f, 4f);
        // Equality and hashCode compare all four coordinates, so a change in dy2 alone makes the
        // two differ.
        assertEquals(a, new RelativeQuadTo(1f, 2f, 3f, 4f));
        assertEquals(a.hashCode(), new RelativeQuadTo(1f, 2f, 3f, 4f).hashCode());
        assertNotEquals(a, new RelativeQuadTo(1f, 2f, 3f, 5f));
        assertEquals("RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0)", a.toString());
    }
}
