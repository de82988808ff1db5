/*
 * Holds an optional typeface fixed at construction; the no-argument form, used for the app-wide
 * resolver, leaves it null.
 */
package app.core;

/** Resolves the fonts a theme names; one per app (DI module). */
public final class FontFamilyResolver {
    /** The typeface of a loaded font (kind 2, Compose's AndroidTypefaceWrapper); null for the app's resolver. */
    public final android.graphics.Typeface typeface;

    public FontFamilyResolver() {
        this(0, null);
    }

    public FontFamilyResolver(int kind, android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
