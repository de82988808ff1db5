/*
 * Presents an EntryRecord as a launcher item keyed by the entry id, with its enabled state read
 * from the entry's flags.
 */
package app.core;

import android.os.UserHandle;

/** A snapshot entry held in the id-indexed table of LauncherAppCache (key kind 0). */
public class CachedItem extends LauncherItem {
    public final EntryRecord entry;
    public final ProfileKey profile;
    public final ItemKey item;

    public CachedItem(EntryRecord entry, UserHandle handle, int index) {
        super(new ItemKey(ItemKey.KIND_ENTRY, entry.id), entry.label, 0);
        this.entry = entry;
        // The profile key is built from the given user handle and index.
        this.profile = new ProfileKey(handle, index);
        this.item = this.key;
    }

    @Override
    public boolean isEnabled() {
        // The item is enabled exactly when the DISABLED bit is clear; the other flag bits do not
        // matter here.
        return (entry.flags & ItemFlags.DISABLED) == 0;
    }
}
