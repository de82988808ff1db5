/*
 * An immutable record of one step of a path: its position index and the group and source objects
 * it came from.
 */
package app.core;

/** One step of a recorded source path. */
public final class PathEntry {
    public final int index;
    public final Object group;
    public final Object source;

    public PathEntry(int index, Object group, Object source) {
        this.index = index;
        this.group = group;
        this.source = source;
    }
}
