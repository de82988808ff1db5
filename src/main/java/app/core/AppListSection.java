/*
 * Base class for app-list sections. Subclasses receive the pinned, excluded and current item sets,
 * expose their own items, say which slots they may fill, turn a stored entry into a suggestion and
 * react when an app set changes. Both helpers are set at construction.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

/** A section of the app list: its items, which slots it fills and what it suggests. */
public abstract class AppListSection {
    public final AppInfoCache appInfoCache;
    public final AppUtils appUtils;

    public AppListSection(AppInfoCache appInfoCache, AppUtils appUtils) {
        this.appInfoCache = appInfoCache;
        this.appUtils = appUtils;
    }

    public abstract void onItemsChanged(Set pinned, Set excluded, Set items);

    public abstract Collection getItems();

    public abstract boolean isSlotAllowed(int slot);

    public abstract Suggestion createSuggestion(AppEntry entry);

    public abstract void onPackageChanged(ObservableAppSet changed);
}
