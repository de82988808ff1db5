/*
 * Wraps an already rendered icon bitmap as a drawable, given no `Resources`.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A rendered icon: its bitmap as a drawable. */
public final class BitmapIconDrawable extends BitmapDrawable {
    public BitmapIconDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }
}
