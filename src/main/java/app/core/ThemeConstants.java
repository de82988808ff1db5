/*
 * Exposes the Wallpaper companion singleton as an implicitly public static final constant.
 */
package app.core;

import dralalio.launcher.theming.sharing.SharedTheme$Wallpaper$Companion;

public interface ThemeConstants {
    SharedTheme$Wallpaper$Companion Companion = SharedTheme$Wallpaper$Companion.INSTANCE;
}
