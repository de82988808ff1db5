/*
 * Builds a new rect pushed out by amount on every side and leaves the input unchanged. Example:
 * (0, 0, 10, 10) with 2 gives (-2, -2, 12, 12); a negative amount shrinks it.
 */
package app.core;

import android.graphics.Rect;

/** Rect helpers. */
public final class RectUtils {
    private RectUtils() {}

    /** A copy of the rect grown by the amount on each side. */
    public static Rect expand(int amount, Rect rect) {
        return new Rect(rect.left - amount, rect.top - amount, rect.right + amount, rect.bottom + amount);
    }
}
