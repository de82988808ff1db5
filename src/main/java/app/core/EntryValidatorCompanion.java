/*
 * Decides from package timestamps, and optionally from the app's enabled state, whether a stored
 * app entry is stale.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

/** The static check of EntryValidator. */
public final class EntryValidatorCompanion {

    /**
     * True when the package was updated after the entry was written or after lastUpdated, or, with
     * checkEnabled, when the app is disabled. The holder is not read.
     */
    public static boolean needsUpdate(LauncherActivityInfo info, AppEntry entry, PackageInfo packageInfo,
            UserHandle user, ValueHolder holder, long lastUpdated, boolean checkEnabled) {
        if (checkEnabled && !info.getApplicationInfo().enabled) {
            return true;
        }
        // Either timestamp being older triggers a rebuild: lastUpdateTime 2000 with entry.time
        // 1500 gives true even when lastUpdated is 3000.
        return packageInfo.lastUpdateTime > entry.time || packageInfo.lastUpdateTime > lastUpdated;
    }
}
