/*
 * Three constants in the order HOME, LOCK, BOTH, where BOTH covers the first two together.
 */
package app.core;

/** Where a wallpaper is set: home screen, lock screen or both. */
public enum WallpaperLocation {
    HOME,
    LOCK,
    BOTH
}
