/*
 * An immutable row description. Its bind does nothing by default, so a subclass must override it
 * to fill a RowHolder.
 */
package app.core;

/** A row of a list: its index, a packed id/flags value and its row type; subclasses bind it to a holder. */
public abstract class ListRow {
    public final int index;
    public final long packed;
    public final int type;

    public ListRow(int index, long packed, int type) {
        this.index = index;
        this.packed = packed;
        this.type = type;
    }

    public void bind(RowHolder holder) {
    }
}
