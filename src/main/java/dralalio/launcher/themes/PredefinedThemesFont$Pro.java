/*
 * The single shared instance of the pro theme font, the only one the private constructor permits.
 */
package dralalio.launcher.themes;

import app.core.ThemeFont;

/** The predefined themes' pro font (serial name "neo"). */
public final class PredefinedThemesFont$Pro extends ThemeFont {
    public static final PredefinedThemesFont$Pro INSTANCE = new PredefinedThemesFont$Pro();

    private PredefinedThemesFont$Pro() {}
}
