/*
 * PackageCache serves two roles here: loading a package, where stored app entries are matched
 * against LauncherApps activities, and running a fling decay animation. The load test takes the
 * DAO, change sink, model loader and database from the app's Koin, and fakes user serial 5 and
 * three launcher activities through shadows. The fling test builds a decay from a friction of
 * 0.015 at density 1 and checks its duration, end value and velocity over time.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageCacheTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void storedEntriesAreReconciledWithLauncherActivities() {
        Application context = RuntimeEnvironment.getApplication();
        UserHandle user = Process.myUserHandle();
        UserManager userManager = context.getSystemService(UserManager.class);
        // Serial 5 matches the serial in the seeded entries and in the load request, so they all
        // refer to this user.
        shadowOf(userManager).setSerialNumberForUser(user, 5L);
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (String cls : new String[] {"p.Same", "p.New", "p.Changed"}) {
            shadowOf(launcherApps).addActivity(user, AppItemLoaderTest.activity(context, "p", cls, user));
        }
        long now = System.currentTimeMillis();
        AppItemLoaderTest.install(context, "p", now - 10 * DAY);

        // The app's own DAO, change sink, model loader and database, from its Koin.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        AppEntryDao dao = (AppEntryDao) koin.get(Reflection.classOf(AppEntryDao.class), null, null);
        ChangeSink sink = (ChangeSink) koin.get(Reflection.classOf(ChangeSink.class), null, null);
        // Seeds entries: Same still has an activity, Gone has none, and Changed has an older
        // timestamp, flags 0x100 and a launch count of 7.
        sink.saveEntry(new AppEntry(1, "p", "p.Same", 5L, 0, now - DAY, 0));
        sink.saveEntry(new AppEntry(2, "p", "p.Gone", 5L, 0, now - DAY, 0));
        sink.saveEntry(new AppEntry(3, "p", "p.Changed", 5L, 0x100, now - 20 * DAY, 7));
        // Item 42 belongs to package p and item 43 to q, which lets the test check that only p's
        // icon data is touched.
        sink.updateItem(new ItemRecord(42, "p", "p.Changed", 5L, "P", 0, 0, new byte[] {1, 2}));
        sink.updateItem(new ItemRecord(43, "q", "q.Main", 5L, "Q", 0, 0, new byte[] {3}));
        PinnedItemStore pins = new PinnedItemStore(Arrays.asList(
                new PinnedItem(new PackageUser("p", user), new ItemKey(ItemKey.KIND_APP, 42)),
                new PinnedItem(new PackageUser("q", user), new ItemKey(ItemKey.KIND_APP, 43))));
        UserCache users = new UserCache(userManager);
        LauncherDatabase database = (LauncherDatabase) koin.get(Reflection.classOf(LauncherDatabase.class), null, null);
        LauncherContext launcher = new LauncherContext(context.getPackageManager(), users,
                new LauncherAppsProxy(launcherApps, users), pins,
                (ModelLoader) koin.get(Reflection.classOf(ModelLoader.class), null, null), database);

        new PackageCache(launcher, dao, new ValueHolder(null), now, sink).loadPackage(new PackageRequest("p", 5L));

        Map<String, AppEntry> byName = new HashMap<>();
        for (AppEntry entry : dao.getEntries("p", 5L)) byName.put(entry.className, entry);
        // After loading, the entry with no activity is gone and the new activity has an entry,
        // while Same and Changed remain.
        assertEquals(new HashSet<>(Arrays.asList("p.Same", "p.New", "p.Changed")), byName.keySet());
        // New entries get ids beyond the seeded 1 to 3.
        assertTrue(byName.get("p.New").id > 3);
        // Changed keeps its row id and its launch count of 7.
        assertEquals(3, byName.get("p.Changed").id);
        assertEquals(7, byName.get("p.Changed").launchCount);
        // Item 42 in package p has its icon data emptied, and item 43 in package q keeps its
        // bytes.
        assertEquals(0, database.itemDao().findById(42).iconData.length);
        assertArrayEquals(new byte[] {3}, database.itemDao().findById(43).iconData);
    }

    @Test
    public void flingDecaysFromStartValueToTarget() {
        // Converts between a Float and a one-element FloatVector, so the decay can work on
        // vectors.
        VectorConverter floats = new VectorConverter(v -> new FloatVector((Float) v), v -> ((FloatVector) v).get(0));
        // Android's scroll friction at density 1, starting at 100 with 2000 px/s.
        PackageCache fling = new PackageCache(new DecaySpec(new ValueHolder(new FlingCalculator(0.015f, 1f))),
                floats, 100f, new FloatVector(2000f));

        long end = fling.getDurationNanos();
        float target = (Float) fling.getResult();
        assertEquals(924_000_000L, end);
        // Starting at 100, the fling ends near 747.4, about 647 px of travel, after 924 ms.
        assertEquals(747.4f, target, 0.5f);
        assertEquals(100f, (Float) fling.getValueAt(0), 0.05f);
        float half = (Float) fling.getValueAt(end / 2);
        // Decelerating: more than half the distance is covered in the first half of the time.
        assertTrue(half > 100f + (target - 100f) / 2 && half < target);
        assertEquals(target, (Float) fling.getValueAt(end), 0f);
        assertTrue(fling.getVelocityVector(0).get(0) > fling.getVelocityVector(end / 2).get(0));
        // At the end the value equals the target exactly and the velocity is 0.
        assertEquals(0f, fling.getVelocityVector(end).get(0), 0f);
    }
}
