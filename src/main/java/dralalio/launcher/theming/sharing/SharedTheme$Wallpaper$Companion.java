/*
 * Holds one shared INSTANCE and nothing else, and the private constructor keeps it the only one.
 */
package dralalio.launcher.theming.sharing;

/** The companion object of a shared theme's wallpaper (ThemeConstants). */
public final class SharedTheme$Wallpaper$Companion {
    public static final SharedTheme$Wallpaper$Companion INSTANCE = new SharedTheme$Wallpaper$Companion();

    private SharedTheme$Wallpaper$Companion() {}
}
