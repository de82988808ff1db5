package dralalio.launcher.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.ActionDispatcher;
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

import kotlin.jvm.functions.Function2;

import standin.RemoteConfigStandIn;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/** The launcher's Application: starts Koin with the app module and keeps it where the code reads it. */
public class LauncherApplication extends Application {
    public static final LauncherApplicationCompanion Companion = new LauncherApplicationCompanion();

    @Override
    public void onCreate() {
        super.onCreate();
        Registry registry = new Registry();
        new ActionDispatcher(17).invoke(registry);
        // The Android context (koin-android's androidContext) and what the first-start screen resolves.
        declare(registry, Application.class, new ContextProvider(this, 0));
        declare(registry, Context.class, new ContextProvider(this, 1));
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
        declare(registry, app.core.TaskScope.class, (scope, parameters) -> (app.core.TaskScope) appScope::getCoroutineContext);
        declare(registry, app.core.ConfigHandler.class, (scope, parameters) -> (app.core.ConfigHandler) appScope::getCoroutineContext);
        declare(registry, app.core.MonitorProvider.class, (scope, parameters) -> new app.core.DefaultMonitorProvider(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle()));
        declare(registry, app.core.BackupSystem.class, (scope, parameters) -> new app.core.BackupSystem(this, preferences));
        declare(registry, common.JsonParser.class, (scope, parameters) -> new common.JsonParser());
        declare(registry, common.SingularEventReporter.class, (scope, parameters) -> new common.SingularEventReporter());
        KoinApplication koin = KoinApplication.Companion.init();
        koin.modules(registry.module);
        // A new Application (as under Robolectric, one per test) replaces the Koin of the one before.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(koin);
        KoinHolder.koin = new KoinApp(koin);
    }

    private static void declare(Registry registry, Class<?> type, Function2<Object, Object, Object> definition) {
        registry.declare(new InstanceFactory(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(type), null, definition, 1), 0));
    }
}
