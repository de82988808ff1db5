/*
 * Row holder that keeps a final reference to its TileAdapter beside the row view.
 */
package app.core;

import android.view.View;

/** TileAdapter row holder (SwitchHolder) kept with its adapter. */
public class SwitchHolder extends TileHolder {
    public final TileAdapter adapter;

    public SwitchHolder(TileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
