/*
 * Process-wide static field that holds one KoinApp and can be read or replaced from anywhere.
 */
package app.core;

/** Where the started Koin application is kept (GlobalContext's role); null until Koin is started. */
public final class KoinHolder {
    public static KoinApp koin;

    private KoinHolder() {}
}
