/*
 * A coroutine block that logs one analytics event for an entry. invoke builds a fresh block bound
 * to the given continuation through create, then runs invokeSuspend at once with Unit.
 * invokeSuspend rethrows a failed result and otherwise logs the event picked by mode.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Reports a tracked entry when tracking stops: mode 0 an entry that was shown, 1 the current one. */
public final class TrackerSuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final EntryTracker tracker;
    public final TrackedEntry entry;
    public final int mode;

    public TrackerSuspendBlock(EntryTracker tracker, TrackedEntry entry, Completion completion, int mode) {
        // Arity 2 matches the Function2 this block implements.
        super(2, completion);
        this.tracker = tracker;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        // Copies tracker, entry and mode into a new instance; the value argument isn't read.
        return new TrackerSuspendBlock(tracker, entry, completion, mode);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TrackerSuspendBlock) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // Mode 0 logs entry_shown; any other mode logs entry_current.
        Analytics.logEvent(4, mode == 0 ? "entry_shown" : "entry_current", entry.name, null);
        return Unit.INSTANCE;
    }
}
