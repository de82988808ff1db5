/*
 * Kotlin one-argument function that prepares the given LauncherApp and then starts a LaunchTask on
 * that app's coroutine scope, returning Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function1<Object, Object> {

    public final LaunchController scope;

    public final int kind;

    @Override
    public final Object invoke(Object p1) {

        LauncherApp launcherApp = (LauncherApp) p1;
        // Kind 0 builds the task with 3 as its last argument, and every other kind passes 0; both
        // branches call prepare before starting.
        switch (this.kind) {
            case 0:
                launcherApp.prepare();
                CoroutineStarter.start(launcherApp.coroutineScope, null, 0,
                        new LaunchTask(this.scope, launcherApp, null, 3), 3);
                return Unit.INSTANCE;
            default:
                launcherApp.prepare();
                CoroutineStarter.start(
                        launcherApp.coroutineScope, null, 0, new LaunchTask(
                                this.scope, launcherApp, null, 0), 3);
                return Unit.INSTANCE;
        }
    }

    public LaunchAction(LaunchController scope, int kind) {

        this.kind = kind;
        this.scope = scope;
    }
}
