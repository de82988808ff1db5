/*
 * Converts dp to whole pixels at the system density; for example, 10.4 dp at density 2.0 is 20.8,
 * which rounds to 21.
 */
package app.core;

import android.content.res.Resources;

/** dp to pixel conversion at the screen's density. */
public final class PixelConversions {
    private PixelConversions() {}

    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
