/*
 * Four references are set once in the constructor; the object groups them so that they travel as
 * one argument instead of four.
 */
package app.core;

/** What every item model of a grid shares: its actions, settings, theme and icon cache. */
public final class ItemDependencies {
    public final ItemActions actions;
    public final ItemSettings settings;
    public final ItemTheme theme;
    public final IconCache iconCache;

    public ItemDependencies(ItemActions actions, ItemSettings settings, ItemTheme theme, IconCache iconCache) {
        this.actions = actions;
        this.settings = settings;
        this.theme = theme;
        this.iconCache = iconCache;
    }
}
