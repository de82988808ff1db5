/*
 * Stores the boxing kind as given, without range checks.
 */
package app.core;

/** A dialog-sheet tile: its boxing kind (0-2 boxed, 3 unboxed compact, 4 unboxed). */
public class TileSpec {
    public final int boxing;

    public TileSpec(int boxing) {
        this.boxing = boxing;
    }
}
