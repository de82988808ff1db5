/*
 * Carries the Drawable taken from an icon source in one final field, kept as given.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** What an icon entry takes from its IconSource: the source's drawable. */
public final class SourceInfo {
    public final Drawable drawable;

    public SourceInfo(Drawable drawable) {
        this.drawable = drawable;
    }
}
