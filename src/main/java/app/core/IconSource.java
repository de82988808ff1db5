/*
 * of calls the source's getDrawable once and wraps the result in a new SourceInfo.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** Where an icon comes from: gives its unshaped drawable. */
public interface IconSource {
    Drawable getDrawable();

    static SourceInfo of(IconSource source) {
        return new SourceInfo(source.getDrawable());
    }
}
