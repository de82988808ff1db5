/*
 * Base type for an app, carrying the coroutine scope that LaunchTask runs on; subclasses override
 * prepare when they need setup before a launch.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

/** An app as the launcher starts it: the coroutine scope its launch work runs on. */
public class LauncherApp {
    public final CoroutineScope coroutineScope;

    public LauncherApp(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    /** Called before each launch; nothing to get ready by default. */
    public void prepare() {
    }
}
