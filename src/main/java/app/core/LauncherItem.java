/*
 * Base for everything the launcher lists. Each item has a fixed key, label and launch count, icons
 * attached later, and two comparators for sorting lists of items.
 */
package app.core;

import java.util.Comparator;

/** An item the launcher shows (entry, app or shortcut): its key, label and launch count. */
public abstract class LauncherItem {
    public static final LauncherItemCompanion Companion = new LauncherItemCompanion();

    /** Label order, ignoring case. */
    public static final Comparator<LauncherItem> alphabeticalComparator = (a, b) ->
            String.CASE_INSENSITIVE_ORDER.compare(a.label == null ? "" : a.label, b.label == null ? "" : b.label);

    /** Most launched first; ties in label order. */
    public static final Comparator<LauncherItem> smartComparator = (a, b) -> {
        // The arguments are swapped to sort in descending order, so counts 7 and 3 put the item
        // with 7 first; equal counts fall back to label order.
        int byCount = Integer.compare(b.launchCount, a.launchCount);
        return byCount != 0 ? byCount : alphabeticalComparator.compare(a, b);
    };

    public final ItemKey key;
    public final String label;
    public final int launchCount;

    protected LauncherItem(ItemKey key, String label, int launchCount) {
        this.key = key;
        this.label = label;
        this.launchCount = launchCount;
    }

    /** The item's icons, set once they are loaded. */
    public ItemIcons icons;

    public abstract boolean isEnabled();

    public ItemIcons getIcons() {
        return icons;
    }
}
