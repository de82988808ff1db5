/*
 * The single shared instance of the default theme font; the private constructor allows no other.
 */
package dralalio.launcher.themes;

import app.core.ThemeFont;

/** The predefined themes' default font (serial name "default"). */
public final class PredefinedThemesFont$Default extends ThemeFont {
    public static final PredefinedThemesFont$Default INSTANCE = new PredefinedThemesFont$Default();

    private PredefinedThemesFont$Default() {}
}
