/*
 * kotlin.Lazy defers the alternate icon until its value is first read and then keeps it; the other
 * two icons are fixed at construction.
 */
package app.core;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;

/** A launcher item's icons: the plain one, the alternate (themed) one made on first use, and a wide banner or null. */
public final class ItemIcons {
    public final Drawable icon;
    public final Lazy<Object> alternateIcon;
    public final Drawable wideContent;

    public ItemIcons(Drawable icon, Lazy<Object> alternateIcon, Drawable wideContent) {
        this.icon = icon;
        this.alternateIcon = alternateIcon;
        this.wideContent = wideContent;
    }
}
