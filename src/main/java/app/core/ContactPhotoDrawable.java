/*
 * Draws a contact photo stretched over the drawable's bounds, over an optional solid background.
 * The photo's bounds are set again on every draw, so a change to this drawable's bounds takes
 * effect on the next draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A contact's photo filling the icon, over an optional background colour, inset by a sixth when asked. */
public final class ContactPhotoDrawable extends SimpleDrawable {
    private final Drawable photo;
    private final Integer background;
    private final boolean inset;

    /** mask: Kotlin's default-argument bits; the values passed are used as given. */
    public ContactPhotoDrawable(Drawable photo, Integer background, boolean inset, int mask) {
        this.photo = photo;
        this.background = background;
        this.inset = inset;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (background != null) {
            // drawColor fills the whole clip area of the canvas, not only the bounds.
            canvas.drawColor(background);
        }
        // The margin comes from the width and is used on all four sides. For example, 96 px bounds
        // give 16, so the photo is drawn 64 by 64 from (16,16). A non-square icon gets the same
        // width-based margin top and bottom.
        int margin = inset ? bounds.width() / 6 : 0;
        photo.setBounds(bounds.left + margin, bounds.top + margin, bounds.right - margin, bounds.bottom - margin);
        photo.draw(canvas);
    }
}
