/*
 * Keeps one row view for the holder's whole life, since itemView is final.
 */
package app.core;

import android.view.View;

/** Row holder of a TileAdapter (RecyclerView.ViewHolder role): the row's view. */
public class TileHolder {
    public final View itemView;

    public TileHolder(View itemView) {
        this.itemView = itemView;
    }
}
