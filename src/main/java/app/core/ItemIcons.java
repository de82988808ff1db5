package app.core;

import android.graphics.drawable.Drawable;

/** A launcher item's icons: the plain one, the alternate (themed) one made on first use, and a wide banner or null. */
public final class ItemIcons {
    public final Drawable icon;
    public final uv0DBYOheUP6qjyR alternateIcon;
    public final Drawable wideContent;

    public ItemIcons(Drawable icon, uv0DBYOheUP6qjyR alternateIcon, Drawable wideContent) {
        this.icon = icon;
        this.alternateIcon = alternateIcon;
        this.wideContent = wideContent;
    }
}
