/*
 * An immutable rectangle: left and right are always present, while top and bottom are boxed and
 * may be null.
 */
package app.core;

/** A highlight rectangle in the list's parent; a null side lies off the list. */
public final class HighlightBounds {
    public final int left;
    public final Integer top;
    public final int right;
    public final Integer bottom;

    public HighlightBounds(int left, Integer top, int right, Integer bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
