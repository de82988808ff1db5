/*
 * Keeps the Context it is given in a public final field and does nothing else with it.
 */
package dralalio.launcher.theming.wallpaper.management;

import android.content.Context;

/** Finds the catalog wallpaper a stored wallpaper key stands for. */
public final class WallpaperFinder {
    public final Context source;

    public WallpaperFinder(Context source) {
        this.source = source;
    }
}
