/*
 * Immutable wrapper of one WallpaperIndex; lookups go through index.findByHash.
 */
package app.core;

/** The wallpaper catalog: its index of entries. */
public final class WallpaperCatalog {
    public final WallpaperIndex index;

    public WallpaperCatalog(WallpaperIndex index) {
        this.index = index;
    }
}
