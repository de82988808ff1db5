/*
 * toString reads the default locale on every call, so it follows later locale changes.
 */
package app.core;

import java.util.Locale;

/** The device language, written as the default locale's language tag. */
public final class Language {
    @Override
    public String toString() {
        return Locale.getDefault().toLanguageTag();
    }
}
