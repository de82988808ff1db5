/*
 * An immutable record of one cached foreground icon; a change to any field, such as size or shape,
 * needs a new entry.
 */
package app.core;

/** A cached foreground icon: its spec and path, its source, size in pixels and shape. */
public final class IconEntry {
    public final IconSpec spec;
    public final String path;
    public final SourceInfo source;
    public final int size;
    public final ShapeInfo shape;

    public IconEntry(IconSpec spec, String path, SourceInfo source, int size, ShapeInfo shape) {
        this.spec = spec;
        this.path = path;
        this.source = source;
        this.size = size;
        this.shape = shape;
    }
}
