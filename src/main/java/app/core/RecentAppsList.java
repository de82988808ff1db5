/*
 * Keeps the recent apps minus the pinned ones, and turns an app into a suggestion only when it is
 * in that list, is not excluded, and has been launched more often than a threshold. The threshold
 * is 7% of a stored preference count and is recomputed whenever that preference changes. The list
 * is rebuilt when the pinned or recent sets change, or when items change.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class RecentAppsList extends AppListSection implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final RecentAppsCompanion Companion = new RecentAppsCompanion();
    public final AppRepository source;
    public final ObservableAppSet excluded;
    public final ObservableAppSet pinned;
    public int threshold;
    public final ArrayList<Object> items;
    public final SharedPreferences preferences;

    public RecentAppsList(AppInfoCache appInfoCache, AppUtils appUtils, SharedPreferences sharedPreferences, AppRepository source) {
        super(appInfoCache, appUtils);
        this.preferences = sharedPreferences;
        this.source = source;
        AppRepositoryImpl repository = (AppRepositoryImpl) source;
        this.excluded = repository.excludedApps;
        this.pinned = repository.pinnedApps;
        // Example: a stored 200 gives round(14.0) = 14. With no stored value, the
        // Integer.MAX_VALUE default gives about 150 million, so practically no app qualifies.
        this.threshold = MathUtils.roundToInt(sharedPreferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE) * 0.07f);
        ArrayList<Object> arrayList = new ArrayList<>();
        this.items = arrayList;
        // The list is filled before the listener is registered.
        reload();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onItemsChanged(Set pinned, Set excluded, Set items) {
        reload();
    }

    @Override
    public Collection getItems() {
        return this.items;
    }

    @Override
    public boolean isSlotAllowed(int i) {
        // Only slots 0 to 7 accept this section.
        return i < 8;
    }

    @Override
    public Suggestion createSuggestion(AppEntry defaultItem) {
        int indexOf = this.items.indexOf(defaultItem);
        // An app needs a launchCount strictly above the threshold, so a count equal to it yields
        // null.
        if (indexOf < 0 || this.excluded.contains(defaultItem) || defaultItem.launchCount <= this.threshold) {
            return null;
        }
        // The app's index in the filtered list is passed on as its position.
        return new Suggestion(0, 12, indexOf, defaultItem, defaultItem.key);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences receiver, String key) {
        // Changes to every other key are ignored.
        if (Equality.areEqual(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            this.threshold = MathUtils.roundToInt(this.preferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE) * 0.07f);
        }
    }

    @Override
    public void onPackageChanged(ObservableAppSet changed) {
        // Changes to the excluded set need no rebuild, because createSuggestion checks that set on
        // each call.
        if (changed.equals(this.pinned) || changed.equals(((AppRepositoryImpl) this.source).recentApps)) {
            reload();
        }
    }

    // Rebuilds the list from the recent apps, leaving out the pinned ones.
    public final void reload() {
        ArrayList<Object> arrayList = this.items;
        // Clearing first keeps repeated reloads from duplicating entries.
        arrayList.clear();
        arrayList.addAll(((AppRepositoryImpl) this.source).recentApps);
        arrayList.removeAll((Collection) CollectionUtils.asCollection(this.pinned));
    }
}
