/*
 * Builds a new view of Koin's root scope on each call to current(), and throws at once if
 * KoinHolder holds no started Koin.
 */
package app.core;

/** Koin's GlobalContext role: the started Koin's scope registry. */
public final class AppContainer {
    public final ScopeRegistry registry;

    private AppContainer(ScopeRegistry registry) {
        this.registry = registry;
    }

    public static AppContainer current() {
        KoinApp koin = KoinHolder.koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // Each call wraps the root scope again, so two calls return two separate AppContainer
        // objects.
        return new AppContainer(new ScopeRegistry(new ObjectResolver(koin.application.getKoin().getScopeRegistry().getRootScope())));
    }
}
