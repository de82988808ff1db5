/*
 * Wraps Koin's global instance in a new Container on each call; it fails if Koin has not started.
 */
package app.core;

import org.koin.core.context.GlobalContext;

/** koin-core's GlobalContext.get(): the started Koin. */
public final class GlobalContainer {
    private GlobalContainer() {}

    public static Container current() {
        return new Container(GlobalContext.INSTANCE.get());
    }
}
