/*
 * A TileHolder for a row's itemView that also keeps the TileAdapter it belongs to.
 */
package app.core;

import android.view.View;

/** TileAdapter row holder (CustomIconHolder) kept with its adapter. */
public class CustomIconHolder extends TileHolder {
    public final TileAdapter adapter;

    public CustomIconHolder(TileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
