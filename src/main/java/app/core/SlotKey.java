/*
 * An immutable triple of a name, a count and an index, which uses identity equality.
 */
package app.core;

public final class SlotKey {
    public final String name;
    public final int count;
    public final int index;

    public SlotKey(String name, int count, int index) {
        this.name = name;
        this.count = count;
        this.index = index;
    }
}
