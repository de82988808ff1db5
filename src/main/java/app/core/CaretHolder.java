/*
 * A TileHolder row that keeps the TileAdapter passed in at construction, so the row can reach its
 * adapter.
 */
package app.core;

import android.view.View;

/** TileAdapter row holder (CaretHolder) kept with its adapter. */
public class CaretHolder extends TileHolder {
    public final TileAdapter adapter;

    public CaretHolder(TileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
