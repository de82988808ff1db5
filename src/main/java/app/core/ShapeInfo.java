/*
 * Holds the current IconShape in a final field, so a new ShapeInfo is needed when the shape
 * changes.
 */
package app.core;

/** The icon shape icons are cut to now. */
public final class ShapeInfo {
    public final IconShape shape;

    public ShapeInfo(IconShape shape) {
        this.shape = shape;
    }
}
