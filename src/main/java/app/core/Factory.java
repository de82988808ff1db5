/*
 * Serves either as a holder of a Source or as a dependency-injection definition. invoke switches
 * on kind, builds a new instance on every call, and pulls any constructor arguments from the
 * DependencyScope passed as its first argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Makes values from a Source; built with a kind, it is one of the DI module's definitions (kinds 6 to 28). */
public class Factory implements Function2<Object, Object, Object> {
    public final Source source;
    public final int kind;

    public Factory(Source source) {
        this.source = source;
        // -1 matches no case, so invoke on a factory built from a Source throws "No definition
        // -1".
        this.kind = -1;
    }

    public Factory(int kind) {
        this.source = null;
        this.kind = kind;
    }

    /** Makes the kind's instance, its constructor arguments resolved from the scope. */
    @Override
    public Object invoke(Object scope, Object parameters) {
        // The scope must be a DependencyScope, otherwise the cast throws ClassCastException.
        DependencyScope s = (DependencyScope) scope;
        switch (kind) {
            case 6:
                return new SubscriptionRepository();
            case 7:
                return new UserRepository();
            case 8:
                return new WidgetRepository();
            case 9:
                return new AppRepositoryImpl();
            case 10:
                return new HomeRepository();
            case 11:
                return new ThemeStore();
            case 12:
                return new IconRepository();
            case 13:
                return new WallpaperRepository();
            case 14:
                return new SearchRepository();
            case 15:
                // Each argument is looked up in the scope by its class, in the constructor's
                // parameter order.
                return new ClicksTutorialHandler(get(s, BlockHost.class), get(s, TutorialController.class), get(s, Dispatcher.class),
                        get(s, BlockStore.class), get(s, TutorialState.class));
            case 16:
                return new FolderRepository();
            case 17:
                return new FontFamilyResolver();
            case 18:
                return new PurchaseRepository();
            case 19:
                return new DrawerRepository();
            case 20:
                return new DockRepository();
            case 21:
                return new PaywallRepository();
            case 22:
                return new LaunchRepository();
            case 23:
                return new TrackingRepository();
            case 24:
                return new CacheRepository();
            case 25:
                return new SyncRepository();
            case 26:
                // Eleven lookups, one per constructor parameter; adding a parameter means adding a
                // lookup here in the same position.
                return new OnboardingViewModel(get(s, OnboardingCoordinator.class), get(s, ScreenHost.class), get(s, AppState.class),
                        get(s, AnalyticsConsent.class), get(s, Scheduler.class), get(s, AnalyticsRepository.class),
                        get(s, Navigator.class), get(s, IconPackHolder.class), get(s, PrivacyPreferences.class),
                        get(s, OnboardingContext.class), get(s, GalleryHost.class));
            case 27:
                return new ReminderRepository();
            case 28:
                return new PermissionRepository();
            default:
                // Kinds below 6 or above 28 are rejected; for example, kind 5 gives "No definition
                // 5".
                throw new IllegalArgumentException("No definition " + kind);
        }
    }

    private static <T> T get(DependencyScope scope, Class<T> type) {
        // Looks up by the type's Kotlin class with both extra arguments null, then casts; a result
        // of another type throws ClassCastException.
        return type.cast(scope.get(Reflection.classOf(type), null, null));
    }
}
