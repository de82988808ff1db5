/*
 * A list item whose view type is set at construction and returned unchanged.
 */
package app.core;

/** A home-list tile, of a view type (9 and 10 are widget and shortcut tiles). */
public class AppTile extends ListItem {
    private final int viewType;

    public AppTile(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
