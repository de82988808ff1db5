/*
 * Wraps the global Koin in a fresh KoinContainer on each call, so wrappers are never shared.
 */
package app.core;

import org.koin.core.context.GlobalContext;

/** koin-core's GlobalContext.get() under a second name. */
public final class GlobalKoin {
    private GlobalKoin() {}

    public static KoinContainer get() {
        return new KoinContainer(GlobalContext.INSTANCE.get());
    }
}
