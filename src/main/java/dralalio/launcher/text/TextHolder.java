/*
 * Holders may share one FontSettings object, so a reload() on it is seen through each of them.
 */
package dralalio.launcher.text;

/** Holds the text (font) settings of a screen. */
public final class TextHolder {
    public final FontSettings settings;

    public TextHolder(FontSettings settings) {
        this.settings = settings;
    }
}
