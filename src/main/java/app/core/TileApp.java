/*
 * Holds the ComponentKey of a tile's app, set once at construction.
 */
package app.core;

/** The app a tile belongs to. */
public final class TileApp {
    public final ComponentKey componentKey;

    public TileApp(ComponentKey componentKey) {
        this.componentKey = componentKey;
    }
}
