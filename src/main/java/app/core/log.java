/*
 * Each instance() call wraps the Koin from KoinHolder's application in a new KoinInstance.
 */
package app.core;

/** The started Koin (GlobalContext role), read from KoinHolder. */
public final class log {
    private log() {}

    public static KoinInstance instance() {
        return new KoinInstance(KoinHolder.koin.application.getKoin());
    }
}
