/*
 * Wraps one resolver, whose typeface field holds the font this family stands for.
 */
package app.core;

/** Compose's FontFamily role for one loaded typeface (LoadedFontFamily). */
public final class FontWrapper {
    public final FontFamilyResolver resolver;

    public FontWrapper(FontFamilyResolver resolver) {
        this.resolver = resolver;
    }
}
