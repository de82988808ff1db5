/*
 * A ColorDrawable that only adds a constructor taking the colour int.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;

/** A drawable of one colour. */
public final class SolidColorDrawable extends ColorDrawable {
    public SolidColorDrawable(int color) {
        super(color);
    }
}
