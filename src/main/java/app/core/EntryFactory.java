/*
 * Builds a fresh AppEntry for a launcher activity from its component name and the serial number of
 * its user. The id, flags and launch count come from the existing entry unless isNew is set, in
 * which case all three start at 0.
 */
package app.core;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** Builds the stored entry for a launcher activity, keeping the id, flags and launch count of the entry it replaces. */
public final class EntryFactory {
    public final LauncherContext launcherContext;

    public EntryFactory(LauncherContext launcherContext) {
        this.launcherContext = launcherContext;
    }

    /** isNew is true for an activity that has no stored entry yet; the entry is stamped with the current time. */
    public AppEntry build(LauncherActivityInfo info, PackageInfo packageInfo, AppEntry existing, boolean isNew) {
        ComponentName component = info.getComponentName();
        long serial = ((UserCache) launcherContext.userCache).getSerialNumber(info.getUser());
        // isNew takes precedence over existing: even when an existing entry is passed in, isNew
        // true resets the id, flags and launch count to 0.
        AppEntry old = isNew ? null : existing;
        // The timestamp is always the build time and is never copied over, e.g. a rebuilt entry
        // with launch count 5 keeps the 5 but gets a new time.
        return new AppEntry(
            old != null ? old.id : 0,
            component.getPackageName(),
            component.getClassName(),
            serial,
            old != null ? old.flags : 0,
            System.currentTimeMillis(),
            old != null ? old.launchCount : 0);
    }
}
