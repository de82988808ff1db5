/*
 * Every field is set once from the constructor. The icon is stored apart from icons, and the last
 * four fields have the same types as ItemDependencies' parts.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** One cell of an item grid: the item, where it is, the icon it shows, its column span and what it draws with. */
public final class ItemModel {
    public final LauncherItem item;
    public final mainScreen screen;
    public final ItemIcons icons;
    public final Drawable icon;
    public final ItemPosition position;
    public final int span;
    public final ItemActions actions;
    public final ItemSettings settings;
    public final ItemTheme theme;
    public final IconCache iconCache;

    public ItemModel(LauncherItem item, mainScreen screen, ItemIcons icons, Drawable icon, ItemPosition position, int span,
            ItemActions actions, ItemSettings settings, ItemTheme theme, IconCache iconCache) {
        this.item = item;
        this.screen = screen;
        this.icons = icons;
        this.icon = icon;
        this.position = position;
        // span is stored as given; no range is checked.
        this.span = span;
        this.actions = actions;
        this.settings = settings;
        this.theme = theme;
        this.iconCache = iconCache;
    }
}
