/*
 * Pairs an asset font file with its style label; typeface stays null until a loader sets it in
 * place.
 */
package app.core;

import android.graphics.Typeface;

/** An asset font: its file name, its style name (e.g. "Bold Italic") and the typeface once loaded. */
public final class FontEntry {
    public final String fileName;
    public final String styleName;
    public Typeface typeface;

    public FontEntry(String fileName, String styleName) {
        this.fileName = fileName;
        this.styleName = styleName;
    }
}
