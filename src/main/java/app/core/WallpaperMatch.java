/*
 * Immutable result wrapper around one WallpaperEntry, set at construction.
 */
package app.core;

/** The catalog wallpaper a key was found to be. */
public final class WallpaperMatch {
    public final WallpaperEntry entry;

    public WallpaperMatch(WallpaperEntry entry) {
        this.entry = entry;
    }
}
