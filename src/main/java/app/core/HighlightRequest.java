/*
 * Carries the mode number that selects which home-list tiles to highlight.
 */
package app.core;

/** A request to highlight home-list tiles: mode 0 the Clicks keyboard shortcut, others the widget tiles. */
public final class HighlightRequest {
    public final int mode;

    public HighlightRequest(int mode) {
        this.mode = mode;
    }
}
