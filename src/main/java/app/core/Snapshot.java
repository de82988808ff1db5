/*
 * Bundles the results of one load into final fields; the constructor keeps the given array and
 * lists as they are, so later changes to them show through.
 */
package app.core;

import java.util.List;

/** What LauncherAppCache loads: entries (ids up to maxEntryId), apps and shortcuts. */
public class Snapshot {
    public final int maxEntryId;
    public final EntryRecord[] entries;
    public final List<AppInfo> apps;
    public final List<ShortcutInfo> shortcuts;

    public Snapshot(int maxEntryId, EntryRecord[] entries, List<AppInfo> apps, List<ShortcutInfo> shortcuts) {
        this.maxEntryId = maxEntryId;
        this.entries = entries;
        this.apps = apps;
        this.shortcuts = shortcuts;
    }
}
