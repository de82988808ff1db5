/*
 * Draws an icon over the full bounds and a badge in the lower right corner; the intrinsic size is
 * the icon's, so it lays out like the plain icon.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon with a badge over its lower right corner, the badge 40% of the icon's size. */
public final class BadgedDrawable extends SimpleDrawable {
    public final Drawable icon;
    public final BadgeDrawable badge;

    public BadgedDrawable(Drawable icon, BadgeDrawable badge) {
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Integer math: a 100 px width gives a 40 px badge, and 48 px gives 19.
        int side = bounds.width() * 2 / 5;
        icon.setBounds(bounds);
        icon.draw(canvas);
        // Bounds are set again on every draw, so the badge follows changes to this drawable's
        // bounds.
        badge.setBounds(bounds.right - side, bounds.bottom - side, bounds.right, bounds.bottom);
        badge.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }
}
