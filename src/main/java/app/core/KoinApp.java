/*
 * Pairs a Koin application with a KoinScopes wrapper of its root scope, which is read once when
 * the KoinApp is built.
 */
package app.core;

import org.koin.core.KoinApplication;

/** A started Koin application (koin-core's KoinApplication) with its scopes. */
public final class KoinApp {
    public final KoinApplication application;
    public final KoinScopes scopes;

    public KoinApp(KoinApplication application) {
        this.application = application;
        this.scopes = new KoinScopes(application.getKoin().getScopeRegistry().getRootScope());
    }
}
