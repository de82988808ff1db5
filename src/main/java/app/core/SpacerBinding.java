/*
 * Keeps an id, the tile adapter and the spacer holder in final fields as the click listener of a
 * spacer row.
 */
package app.core;

import android.view.View;

/** Merged click lambda set on a spacer row; its body is not known, so a click does nothing. */
public final class SpacerBinding implements View.OnClickListener {
    public final int id;
    public final TileAdapter adapter;
    public final SpacerHolder holder;

    public SpacerBinding(int id, TileAdapter adapter, SpacerHolder holder) {
        this.id = id;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
    }
}
