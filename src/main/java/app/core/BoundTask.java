/*
 * An `ActiveBlock` whose two actions each call their function with this task's `ReadySignal`; it
 * runs under its own new `Job` with no parent.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobKt;

/** An active block whose two actions run callbacks bound to the block's ready signal. */
public final class BoundTask extends ActiveBlock {
    public final ReadySignal signal;

    /** mask: Kotlin default-argument bits (4: the completion is a new Job, as it always is here). */
    public BoundTask(ReadySignal signal, Function1<Object, Object> onConsentApplied, Function1<Object, Object> onAccepted, int mask) {
        // The lambdas capture `signal`, so each action passes the same signal every time it runs.
        super(() -> onConsentApplied.invoke(signal), () -> onAccepted.invoke(signal), JobKt.Job(null));
        this.signal = signal;
    }
}
