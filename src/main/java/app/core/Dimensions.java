/*
 * Reads a dimension resource as pixels for the current display metrics, returned as a float
 * without rounding.
 */
package app.core;

import android.content.Context;

/** Dimension resources. */
public final class Dimensions {
    private Dimensions() {}

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
