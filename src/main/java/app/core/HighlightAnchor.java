/*
 * Implementers compute the highlight rectangle from the host's height, width and padding.
 */
package app.core;

import android.graphics.Rect;

/** What a tip highlights: its bounds in a host of the given size, grown by padding. */
public interface HighlightAnchor {
    Rect getBounds(int hostHeight, int hostWidth, int padding);
}
