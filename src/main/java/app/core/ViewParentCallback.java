package app.core;

/** Base of view-parent callbacks (nested-scrolling parent role). */
public interface ViewParentCallback {
}
