/*
 * Base for code-drawn icons: subclasses implement only draw, because setAlpha and setColorFilter
 * drop their arguments.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Base of the icon drawables drawn in code: translucent, alpha and colour filter ignored. */
public abstract class SimpleDrawable extends Drawable {
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the view system that some pixels may be see-through, so whatever lies
        // beneath is still drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
