/*
 * Makes a LetterDrawable from a name's letters.
 */
package app.core;

import android.graphics.Typeface;

import java.util.Locale;

/** LetterDrawable's companion: makes the tile of a name's letters. */
public final class LetterDrawableCompanion {

    /** A tile of the letters in capitals. mask: Kotlin's default-argument bits, not read. */
    public static LetterDrawable create(LetterDrawableCompanion companion, String letters, IconColor color, Typeface style, int mask) {
        // The root locale keeps the capitals independent of the device language, so "ij" becomes
        // "IJ" even under a Turkish default locale.
        return new LetterDrawable(letters.toUpperCase(Locale.ROOT), color, style, 0);
    }
}
