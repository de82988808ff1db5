/*
 * Checks that the app item loader sorts stored app entries into valid, delete, update and
 * unchanged sets by matching them against launchable activities, installed packages and known user
 * serials. The test sets up one running user with serial 5, two launchable activities with
 * installed package info, and a preference holding the last database update time. It then saves
 * six entries through the injected DAO, builds the loader's state from that DAO, the shadowed
 * LauncherApps and a user cache, and runs the suspending resolve call to completion before
 * comparing each result set with the expected keys.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUserManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppItemLoaderTest {
    /**
     * One day in milliseconds, 86,400,000, used to place install times and stored timestamps
     * relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Builds a LauncherActivityInfo through its non-public constructor by reflection; the activity
     * and its application info carry the same package, so lookups by package or by component both
     * match.
     */
    static LauncherActivityInfo activity(Context context, String pkg, String cls, UserHandle user) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = cls;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, user)));
    }

    /**
     * Registers a package with the shadow package manager so its last update time can be read
     * back.
     */
    static void install(Context context, String pkg, long lastUpdateTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.lastUpdateTime = lastUpdateTime;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void storedItemsAreSortedAgainstLaunchableActivitiesAndUsers() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        UserHandle user = Process.myUserHandle();
        UserManager userManager = context.getSystemService(UserManager.class);
        // Serial 5 is the one stored on entries 1, 2 and 6; serial 9 on entries 3 to 5 names no
        // user here.
        shadowOf(userManager).setSerialNumberForUser(user, 5L);
        shadowOf(userManager).setUserState(user, ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED);
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        shadowOf(launcherApps).addActivity(user, activity(context, "a.fresh", "a.fresh.Main", user));
        shadowOf(launcherApps).addActivity(user, activity(context, "a.updated", "a.updated.Main", user));
        long now = System.currentTimeMillis();
        install(context, "a.fresh", now - 10 * DAY);
        // a.updated reports an update one day after the stored database time, while a.fresh was
        // last updated ten days before it.
        install(context, "a.updated", now + DAY);
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        prefs.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", now).commit();

        // The serial-9 entries differ in flag value and age: 4, 15 and 0 days old; entry 6 has no
        // launchable activity.
        List<AppEntry> stored = Arrays.asList(
                new AppEntry(1, "a.fresh", "a.fresh.Main", 5L, 0, now - DAY, 0),
                new AppEntry(2, "a.updated", "a.updated.Main", 5L, 0, now - DAY, 0),
                new AppEntry(3, "gone.kept", "gone.kept.Main", 9L, 0x100, now - 4 * DAY, 0),
                new AppEntry(4, "gone.old", "gone.old.Main", 9L, 0x200, now - 15 * DAY, 0),
                new AppEntry(5, "gone.other", "gone.other.Main", 9L, 0x2, now, 0),
                new AppEntry(6, "hidden.here", "hidden.here.Main", 5L, 0, now, 0));
        // Stored through the app's own DAO.
        AppEntryDaoImpl dao = (AppEntryDaoImpl) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(Reflection.classOf(AppEntryDao.class), null, null);
        stored.forEach(dao::saveEntry);
        UserCache users = new UserCache(userManager);
        LauncherAppState state = new LauncherAppState(context, prefs, dao, new LauncherAppsProxy(launcherApps, users), users);

        // runBlocking drives the suspending resolveAllItems call to completion on the test thread
        // and returns its result.
        ItemLoadResult result = (ItemLoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new AppItemLoader(state).resolveAllItems(continuation));

        // Only a.fresh is expected as valid; a.updated and hidden.here appear in none of the four
        // sets.
        assertEquals(new HashSet<>(Arrays.asList(stored.get(0).key)), result.valid);
        // Of the serial-9 entries, the 15-day-old one is expected in delete, the current one in
        // update and the 4-day-old one in unchanged.
        assertEquals(new HashSet<>(Arrays.asList(stored.get(3).key)), result.delete);
        assertEquals(new HashSet<>(Arrays.asList(stored.get(4).key)), result.update);
        assertEquals(new HashSet<>(Arrays.asList(stored.get(2).key)), result.unchanged);
        assertTrue(result.checkPassed);
    }
}
