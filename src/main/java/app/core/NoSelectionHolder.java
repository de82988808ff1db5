/*
 * A TileHolder for one row that keeps a final reference to its TileAdapter next to the item view
 * passed up to TileHolder.
 */
package app.core;

import android.view.View;

/** TileAdapter row holder (NoSelectionHolder) kept with its adapter. */
public class NoSelectionHolder extends TileHolder {
    public final TileAdapter adapter;

    public NoSelectionHolder(TileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
