/*
 * A TileHolder that only adds the final kind value given at construction.
 */
package app.core;

import android.view.View;

/** Holder of a row with no content of its own (spacer, divider); kind tells which. */
public class SpacerHolder extends TileHolder {
    public final int kind;

    public SpacerHolder(View itemView, int kind) {
        super(itemView);
        this.kind = kind;
    }
}
