/*
 * Lists launchable activities through the platform LauncherApps service, either for one package
 * and user or, in loadActivities, for every profile that the user cache reports.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The launchable activities of a package and user, or of all user profiles (through LauncherApps). */
public class LauncherAppsProxy {
    public final LauncherApps launcherApps;
    public final UserCache userCache;

    public LauncherAppsProxy(LauncherApps launcherApps, UserCache userCache) {
        this.launcherApps = launcherApps;
        this.userCache = userCache;
    }

    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return launcherApps.getActivityList(packageName, user);
    }

    /** The launchable activities of every user profile, and those profiles. */
    public kotlin.Pair<List<LauncherActivityInfo>, List<UserHandle>> loadActivities() {
        List<UserHandle> users = userCache.getUserProfiles();
        List<LauncherActivityInfo> activities = new ArrayList<>();
        for (UserHandle user : users) {
            // A null package name asks for every launchable activity of that user, so the combined
            // list covers all apps of all profiles.
            activities.addAll(launcherApps.getActivityList(null, user));
        }
        // The profiles are returned as well, so callers check entries against the same user list
        // the activities came from.
        return new kotlin.Pair<>(activities, users);
    }
}
