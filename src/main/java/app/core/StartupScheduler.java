/*
 * Holds a flag that begins false and a MainScope, so its coroutines run on the main thread under a
 * SupervisorJob.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScopeKt;

/** A scheduler started once (started flips on the first start), whose run goes on its scope. */
public class StartupScheduler {
    public final AtomicBoolean started = new AtomicBoolean();
    public final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
}
