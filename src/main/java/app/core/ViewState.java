/*
 * Immutable pair of two resource ids fixed at construction; this class does no inflation or
 * styling itself.
 */
package app.core;

/** What an ActionView shows: its layout and its theme style (resource ids). */
public final class ViewState {
    public final int layout;
    public final int style;

    public ViewState(int layout, int style) {
        this.layout = layout;
        this.style = style;
    }
}
