/*
 * Narrow subclass of Container built from a Koin instance; it is the type that KoinAccess.getKoin
 * returns.
 */
package app.core;

import org.koin.core.Koin;

/** koin-core's Koin under a second name (what KoinAccess gives). */
public final class KoinContainer extends Container {
    public KoinContainer(Koin koin) {
        super(koin);
    }
}
