/*
 * Passes type to the AppTile constructor and also keeps it in its own final field, together with
 * the TileApp it was built with.
 */
package app.core;

/** A home-list tile of an app's shortcut; its type is its view type. */
public final class ShortcutTile extends AppTile {
    public final int type;
    public final TileApp appInfo;

    public ShortcutTile(int type, TileApp appInfo) {
        super(type);
        this.type = type;
        this.appInfo = appInfo;
    }
}
