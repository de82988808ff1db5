/*
 * Immutable; the hash string is the key WallpaperIndex files the entry under.
 */
package app.core;

/** A catalog wallpaper, known by the SHA-256 hex of its key. */
public final class WallpaperEntry {
    public final String hash;

    public WallpaperEntry(String hash) {
        this.hash = hash;
    }
}
