/*
 * NORMAL is declared first, so its ordinal is 0 and DARK_TEXT's is 1.
 */
package app.core;

/** The tone of the home screen's text: light (normal) or dark, for light wallpapers. */
public enum TextTone {
    NORMAL,
    DARK_TEXT
}
