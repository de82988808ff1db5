/*
 * Builds the app's dependency graph once per Application start and hands it to Koin. declare()
 * wraps each definition, a lambda of scope and parameters, keyed by the Kotlin class of its type.
 * Definitions that need other objects ask the scope through get(), so those lookups run when the
 * definition runs, not while declaring. One SharedPreferences instance and one MainScope are
 * captured by several definitions and so are shared. After the last declaration the registry's
 * module goes into a new KoinApplication, any earlier global Koin is stopped, and the new one is
 * started and kept in KoinHolder.
 */
package dralalio.launcher.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Process;
import android.os.UserManager;

import app.core.ActionDispatcher;
import app.core.AppEntryDao;
import app.core.AppEntryDaoImpl;
import app.core.AppInfo;
import app.core.BlockHost;
import app.core.BlockStore;
import app.core.ChangeSink;
import app.core.DatabaseProvider;
import app.core.DefaultItemResolver;
import app.core.DependencyScope;
import app.core.Dispatcher;
import app.core.EntryRecord;
import app.core.EventSource;
import app.core.ItemFactory;
import app.core.ItemResolver;
import app.core.LauncherAppCache;
import app.core.LauncherDatabase;
import app.core.ModelLoader;
import app.core.Profile;
import app.core.Reflection;
import app.core.SessionConfig;
import app.core.Settings;
import app.core.Snapshot;
import app.core.TutorialController;
import app.core.TutorialState;
import app.core.TutorialTipDispatcher;
import app.core.User;
import app.core.AnalyticsConsent;
import app.core.AnalyticsRepository;
import app.core.AppState;
import app.core.GalleryHost;
import app.core.IconPackHolder;
import app.core.IconProvider;
import app.core.IconProviderImpl;
import app.core.IconShape;
import app.core.IconPackStore;
import app.core.Navigator;
import app.core.OnboardingContext;
import app.core.OnboardingCoordinator;
import app.core.PrivacyPreferences;
import app.core.PrivacyPreferencesStore;
import app.core.RemoteConfig;
import app.core.Scheduler;
import app.core.ScreenHost;
import app.core.AnimationTimer;
import app.core.ContextProvider;
import app.core.DefaultAnimationTimer;
import app.core.FirstStartViewModel;
import app.core.InstanceFactory;
import app.core.KoinApp;
import app.core.KoinHolder;
import app.core.LauncherApplicationCompanion;
import app.core.LinkTarget;
import app.core.Registry;
import app.core.RegistryBuilder;
import app.core.SystemUtils;
import app.core.UserProvider;
import app.core.UserProviderImpl;
import app.core.VideoPlayer;

import androidx.work.Configuration;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import standin.RemoteConfigStandIn;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/** The launcher's Application: starts Koin with the app module and keeps it where the code reads it. */
public class LauncherApplication extends Application implements Configuration.Provider {
    public static final LauncherApplicationCompanion Companion = new LauncherApplicationCompanion();

    @Override
    public void onCreate() {
        super.onCreate();
        Registry registry = new Registry();
        new ActionDispatcher(17).invoke(registry);
        // The Android context (koin-android's androidContext) and what the first-start screen resolves.
        declare(registry, Application.class, new ContextProvider(this, 0));
        // Application and Context both resolve to a ContextProvider over this Application, told
        // apart only by the second argument.
        declare(registry, Context.class, new ContextProvider(this, 1));
        // packageName + "_preferences" in private mode is the file Android's default shared
        // preferences use, so this object sees the same values. It is created once here and
        // returned as-is by every definition below that takes preferences.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        declare(registry, SharedPreferences.class, (scope, parameters) -> preferences);
        declare(registry, IconPackHolder.class, (scope, parameters) -> new IconPackStore(preferences));
        declare(registry, PrivacyPreferences.class, (scope, parameters) -> new PrivacyPreferencesStore(preferences));
        declare(registry, RemoteConfig.class, (scope, parameters) -> new RemoteConfigStandIn());
        declare(registry, OnboardingCoordinator.class, (scope, parameters) -> new OnboardingCoordinator());
        declare(registry, ScreenHost.class, (scope, parameters) -> new ScreenHost());
        declare(registry, AppState.class, (scope, parameters) -> new AppState());
        declare(registry, AnalyticsRepository.class, (scope, parameters) -> new AnalyticsRepository());
        declare(registry, AnalyticsConsent.class, (scope, parameters) -> new AnalyticsConsent());
        declare(registry, Scheduler.class, (scope, parameters) -> new Scheduler());
        declare(registry, Navigator.class, (scope, parameters) -> new Navigator());
        declare(registry, OnboardingContext.class, (scope, parameters) -> new OnboardingContext());
        declare(registry, GalleryHost.class, (scope, parameters) -> new GalleryHost());
        declare(registry, UserProvider.class, (scope, parameters) -> new UserProviderImpl(this));
        declare(registry, IconProvider.class, (scope, parameters) -> new IconProviderImpl(IconShape.SQUIRCLE));
        declare(registry, FirstStartViewModel.class, (scope, parameters) -> new FirstStartViewModel());
        declare(registry, LinkTarget.class, (scope, parameters) -> new LinkTarget());
        declare(registry, AnimationTimer.class, (scope, parameters) -> new DefaultAnimationTimer());
        declare(registry, VideoPlayer.class, (scope, parameters) -> new VideoPlayer());
        // The app-wide main-thread scope (MainScope), the app monitor and the preference backups.
        kotlinx.coroutines.CoroutineScope appScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // The TaskScope answers with appScope's coroutine context, the one MainScope created in
        // this onCreate that BillingSettings also gets, so cancelling that scope affects both.
        declare(registry, app.core.TaskScope.class, (scope, parameters) -> (app.core.TaskScope) appScope::getCoroutineContext);
        // PurchaseRepository is resolved from the scope when this definition runs, not while
        // declaring; if nothing provides it then, resolving ConfigHandler fails with it.
        declare(registry, app.core.ConfigHandler.class, (scope, parameters) -> new app.core.BillingSettings(appScope, this,
                get(scope, app.core.PurchaseRepository.class), new app.core.ReportChannel(), preferences));
        // ProcessLifecycleOwner gives the lifecycle of the whole process rather than of one
        // activity.
        declare(registry, app.core.MonitorProvider.class, (scope, parameters) -> new app.core.DefaultMonitorProvider(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle()));
        declare(registry, app.core.BackupSystem.class, (scope, parameters) -> new app.core.BackupSystem(this, preferences));
        declare(registry, common.JsonParser.class, (scope, parameters) -> new common.JsonParser());
        declare(registry, common.SingularEventReporter.class, (scope, parameters) -> new common.SingularEventReporter());
        // The tutorial's parts and tip sink, the database and what reads and writes it, the calendar, diagnostics' parts.
        declare(registry, BlockHost.class, (scope, parameters) -> new BlockHost());
        declare(registry, TutorialController.class, (scope, parameters) -> new TutorialController());
        declare(registry, BlockStore.class, (scope, parameters) -> new BlockStore());
        declare(registry, TutorialState.class, (scope, parameters) -> new TutorialState());
        declare(registry, Dispatcher.class, (scope, parameters) -> new TutorialTipDispatcher());
        // DatabaseProvider opens the database when Database is resolved; LauncherDatabase and
        // AppEntryDao go through get(scope, Database.class), and ChangeSink goes through
        // AppEntryDao, so each gets whatever Database resolves to.
        declare(registry, Database.class, (scope, parameters) -> new DatabaseProvider(this).getDatabase());
        declare(registry, LauncherDatabase.class, (scope, parameters) -> get(scope, Database.class));
        declare(registry, AppEntryDao.class, (scope, parameters) -> new AppEntryDaoImpl(get(scope, Database.class)));
        declare(registry, ChangeSink.class, (scope, parameters) -> get(scope, AppEntryDao.class));
        declare(registry, EventSource.class, (scope, parameters) -> new EventSource(this, new SessionConfig(false), null));
        // Each resolution gets a DefaultItemResolver with its own two empty maps.
        declare(registry, ItemResolver.class, (scope, parameters) -> new DefaultItemResolver(getPackageManager(), new HashMap<>(), new HashMap<>()));
        // Resolving the cache reads every stored item synchronously through storedApps, on the
        // thread that asks for it, and uses the current user's serial number from UserManager.
        declare(registry, LauncherAppCache.class, (scope, parameters) -> {
            Database database = get(scope, Database.class);
            UserManager users = getSystemService(UserManager.class);
            // The first snapshot holds no entry records and an empty list next to the stored apps;
            // the same Registry that holds these definitions is passed as the last argument.
            return new LauncherAppCache(new Snapshot(0, new EntryRecord[0], storedApps(database), new ArrayList<>()),
                    new Profile(Process.myUserHandle(), 0), new ItemFactory(users), new User(users.getSerialNumberForUser(Process.myUserHandle())),
                    null, new Settings(), null, database, preferences, null, registry);
        });
        // ModelLoader resolves through LauncherAppCache, so asking for either reaches the cache
        // definition.
        declare(registry, ModelLoader.class, (scope, parameters) -> get(scope, LauncherAppCache.class));
        KoinApplication koin = KoinApplication.Companion.init();
        // Every declare above has run by now, so the Koin started below has each of those
        // definitions.
        koin.modules(registry.module);
        // A new Application (as under Robolectric, one per test) replaces the Koin of the one before.
        GlobalContext.INSTANCE.stopKoin();
        // startKoin throws if a global Koin is already running, which is why stopKoin, a no-op
        // when none is, comes first.
        GlobalContext.INSTANCE.startKoin(koin);
        // KoinHolder wraps the same KoinApplication that was started globally, so lookups through
        // either reach the same definitions.
        KoinHolder.koin = new KoinApp(koin);
    }

    /** WorkManager's configuration, which it asks for when first used (no startup initializer runs it here). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Each call builds a fresh Configuration with none of the builder's options set.
        return new Configuration.Builder().build();
    }

    private static <T> T get(Object scope, Class<T> type) {
        // Resolves type from a Koin scope with no qualifier and no parameters, converting the Java
        // class to a Kotlin class first. type.cast throws ClassCastException if the resolved
        // object is not a T.
        return type.cast(((DependencyScope) scope).get(Reflection.classOf(type), null, null));
    }

    /** The launcher items stored in the database, as the apps of the cache's first snapshot. */
    private static List<AppInfo> storedApps(Database database) {
        // Reads all rows of items, one AppInfo per row in cursor order; an empty table gives an
        // empty list. getColumnIndexOrThrow throws IllegalArgumentException for an absent column,
        // and try-with-resources closes the cursor on that path too.
        List<AppInfo> apps = new ArrayList<>();
        try (Cursor c = database.query("SELECT * FROM items")) {
            while (c.moveToNext()) {
                // A row with id 3, packageName "com.example", className "com.example.Main", serial
                // 0, label "Example", flags 0 and launchCount 12 becomes AppInfo(3, "com.example",
                // "com.example.Main", 0, "Example", 0, 12).
                apps.add(new AppInfo(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("packageName")),
                        c.getString(c.getColumnIndexOrThrow("className")), c.getLong(c.getColumnIndexOrThrow("serial")),
                        c.getString(c.getColumnIndexOrThrow("label")), c.getInt(c.getColumnIndexOrThrow("flags")),
                        c.getInt(c.getColumnIndexOrThrow("launchCount"))));
            }
        }
        return apps;
    }

    private static void declare(Registry registry, Class<?> type, Function2<Object, Object, Object> definition) {
        // Turns the Java class into its Kotlin class and wraps it with the definition in a
        // RegistryBuilder and then an InstanceFactory, passing the same numeric arguments for
        // every type.
        registry.declare(new InstanceFactory(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(type), null, definition, 1), 0));
    }
}
