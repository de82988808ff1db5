/*
 * Immutable value carrying what a letter icon needs: the primary letters, optional secondary text,
 * the typeface, and an IconProvider captured with them.
 */
package app.core;

import android.graphics.Typeface;

/** A letter icon to render: its text, an optional secondary text and the icon provider. */
public final class LetterIconRequest {
    public final IconProvider capturedValue;
    public final String text;
    public final String secondaryText;
    public final Typeface letterStyle;

    public LetterIconRequest(IconProvider capturedValue, String text, String secondaryText, Typeface letterStyle) {
        this.capturedValue = capturedValue;
        this.text = text;
        this.secondaryText = secondaryText;
        this.letterStyle = letterStyle;
    }
}
