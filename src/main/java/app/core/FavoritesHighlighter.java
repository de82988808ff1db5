/*
 * Holds the home list's RecyclerView and screen model together, both fixed at construction, for
 * locating highlighted tiles.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Finds where on screen the home list's highlighted tiles are. */
public final class FavoritesHighlighter {
    public final RecyclerView recyclerView;
    public final HomeScreenModel model;

    public FavoritesHighlighter(RecyclerView recyclerView, HomeScreenModel model) {
        this.recyclerView = recyclerView;
        this.model = model;
    }
}
