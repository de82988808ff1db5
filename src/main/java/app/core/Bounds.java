/*
 * Immutable rectangle given by its four edges, stored as given without checking that left ≤ right
 * or top ≤ bottom.
 */
package app.core;

/** A rectangle by its edges (Compose's Rect under another name). */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
