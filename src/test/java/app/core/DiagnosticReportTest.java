/*
 * Builds the diagnostic text reports from a Koin graph that holds an item resolver and a launcher
 * app cache. setUp registers one launchable Mail activity with the package manager and gives the
 * resolver local and backend label maps. It also fills the cache snapshot with two apps, of which
 * only Mail has an activity and map entries. Each test runs a report under runBlocking and
 * compares the whole text. tearDown clears the global Koin holder, closes the application and
 * empties the static settings cache, so no state reaches the next test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.os.UserManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.KoinApplicationKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticReportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private KoinApplication application;

    /**
     * Registers the instance as a root-scope singleton indexed under the given type, so Koin hands
     * back this exact object for that type.
     */
    private static <T> void declare(Module module, Class<T> type, T instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> instance, Kind.Singleton, Collections.emptyList())));
    }

    @Before
    public void setUp() {
        ComponentName mailMain = new ComponentName("com.mail", "com.mail.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailMain);
        // A MAIN filter with the LAUNCHER category makes Mail show up in launcher-intent queries,
        // which fills the Intent part of its report line; News gets no activity, hence its empty
        // Intent list.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailMain, filter);

        // Keys mix a package name and a setting name: the app report reads the package entries and
        // the map report the setting entries, each from this local map and the backend map below.
        Map<String, List<String>> local = new HashMap<>();
        local.put("com.mail", Arrays.asList("Work"));
        local.put("clock_style", Arrays.asList("flip"));
        Map<String, List<String>> backend = new HashMap<>();
        backend.put("com.mail", Arrays.asList("Productivity"));
        backend.put("clock_style", Arrays.asList("minimal"));

        // Only the apps list is filled, Mail then News, and the app report keeps that order.
        Snapshot snapshot = new Snapshot(0, new EntryRecord[0],
                Arrays.asList(new AppInfo(1, "com.mail", "com.mail.Main", 0, "Mail", 0, 0),
                        new AppInfo(2, "com.news", "com.news.Main", 0, "News", 0, 0)),
                Collections.emptyList());
        LauncherAppCache cache = new LauncherAppCache(snapshot, new Profile(Process.myUserHandle(), 0),
                new ItemFactory(context.getSystemService(UserManager.class)), new User(0), null, new Settings(), null, null,
                context.getSharedPreferences("report-test", Context.MODE_PRIVATE), null, new Registry());

        Module module = new Module(false);
        declare(module, ItemResolver.class, new DefaultItemResolver(context.getPackageManager(), local, backend));
        declare(module, LauncherAppCache.class, cache);
        application = KoinApplicationKt.koinApplication(true);
        application.modules(module);
        // The report reaches its dependencies through this global holder, so it must be set before
        // each test and cleared after it.
        KoinHolder.koin = new KoinApp(application);
    }

    @After
    public void tearDown() {
        KoinHolder.koin = null;
        application.close();
        // SettingsCache is static, so a value put by one test would otherwise stay for the next.
        SettingsCache.values.clear();
    }

    @Test
    public void appReportListsEachAppBySource() throws Exception {
        StringBuilder report = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DiagnosticReport.INSTANCE.appReport(null, continuation));
        String user = Process.myUserHandle().toString();
        // Each entry names the user handle and package, then what the launcher intent, the local
        // map (shown as Database) and the backend map give for it; a blank line ends each app.
        assertEquals(user + " (com.mail): [Intent: [com.mail.Main]], [Database: [Work]], [Backend: [Productivity]]\n\n"
                + user + " (com.news): [Intent: []], [Database: []], [Backend: []]\n\n", report.toString());
    }

    @Test
    public void mapReportListsEachSettingLocalAndBackend() throws Exception {
        // The map report lists only settings present in this cache, so clock_style is put here for
        // its local and backend values to appear; com.mail, which is in both maps but not in the
        // cache, is left out.
        SettingsCache.values.put("clock_style", "clock");
        StringBuilder report = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DiagnosticReport.INSTANCE.mapReport(null, continuation));
        assertEquals("clock_style: [Local: [flip]], [Backend: [minimal]]\n\n", report.toString());
    }
}
