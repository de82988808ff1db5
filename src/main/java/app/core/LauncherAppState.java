/*
 * Gathers what the item loader needs to decide whether stored app entries still match the device.
 * verifyItems tells whether every profile is unlocked, while isValid checks one stored entry
 * against its activity, package and user. isValid is static and reads none of the held fields.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/**
 * What the item loader checks stored entries against: context, preferences, the entry DAO,
 * the launchable activities and the users.
 */
public class LauncherAppState {
    public final Context context;
    public final SharedPreferences prefs;
    public final AppEntryDao itemDao;
    public final LauncherAppsProxy appSource;
    public final UserCache userCache;

    public LauncherAppState(Context context, SharedPreferences prefs, AppEntryDao itemDao, LauncherAppsProxy appSource, UserCache userCache) {
        this.context = context;
        this.prefs = prefs;
        this.itemDao = itemDao;
        this.appSource = appSource;
        this.userCache = userCache;
    }

    /** True when every user profile is unlocked, so its apps could be listed in full. */
    public boolean verifyItems() {
        // Profiles come from userCache, so the check covers only the users it reports, and an
        // empty list gives true.
        UserManager userManager = context.getSystemService(UserManager.class);
        for (UserHandle user : userCache.getUserProfiles()) {
            if (!userManager.isUserUnlocked(user)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A stored entry stays valid while its user is a current profile and its package was not
     * updated after the entry was written or after the last database update.
     * With requireEnabled, the app must also be enabled.
     */
    public static boolean isValid(LauncherActivityInfo info, AppEntry entry, PackageInfo packageInfo, UserHandle user, List<UserHandle> profiles, long lastUpdated, boolean requireEnabled) {
        // The user check runs first, so an entry for a profile that is no longer present is
        // rejected before its app info is read.
        if (!profiles.contains(user)) {
            return false;
        }
        if (requireEnabled && !info.getApplicationInfo().enabled) {
            return false;
        }
        // Both timestamps must be at least the package's last update time: with lastUpdateTime
        // 500, entry.time 600 and lastUpdated 400, the entry is invalid.
        return packageInfo.lastUpdateTime <= entry.time && packageInfo.lastUpdateTime <= lastUpdated;
    }
}
