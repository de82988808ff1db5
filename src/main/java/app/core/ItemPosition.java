/*
 * Three ints set once; nothing checks their ranges or ties them to a grid.
 */
package app.core;

/** Where an item sits: its group, its row in the group and its index in the row. */
public final class ItemPosition {
    public final int groupIndex;
    public final int rowIndex;
    public final int index;

    public ItemPosition(int groupIndex, int rowIndex, int index) {
        this.groupIndex = groupIndex;
        this.rowIndex = rowIndex;
        this.index = index;
    }
}
