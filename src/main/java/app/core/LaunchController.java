package app.core;

import kotlin.coroutines.Continuation;

/** Does the launch work of an app; variant tells which of the two launch flows runs. */
public interface LaunchController {
    /** Suspends; returns SuspendMarker.COROUTINE_SUSPENDED or its result. */
    Object launch(LauncherApp app, int variant, Continuation<Object> completion);
}
