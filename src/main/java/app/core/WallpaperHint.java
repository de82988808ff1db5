/*
 * Constants in the order HIDDEN, DRAG_TO_ZOOM, UNAVAILABLE, so their ordinals run from 0 to 2 in
 * that order.
 */
package app.core;

/** The hint chip over the wallpaper preview: none, "drag to zoom", or "wallpaper unavailable". */
public enum WallpaperHint {
    HIDDEN,
    DRAG_TO_ZOOM,
    UNAVAILABLE
}
