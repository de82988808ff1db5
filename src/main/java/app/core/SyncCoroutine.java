/*
 * Runs one sync attempt as a two-argument suspend lambda. invoke builds a fresh copy bound to the
 * caller's completion and runs its body, which hands the items to the controller's sync action
 * synchronously and returns Unit. The body never suspends, and an exception from the action
 * reaches the caller.
 */
package app.core;

import java.util.ArrayList;

/** The body of one sync attempt: hands the pending items to the controller's sync action. */
public final class SyncCoroutine extends BaseCoroutineBlock implements BinaryFunction {
    public final SyncController controller;
    public final ArrayList<?> items;
    public final int classId;

    public SyncCoroutine(SyncController controller, ArrayList<?> items, CoroutineContinuation completion, int classId) {
        super(2, completion);
        this.controller = controller;
        this.items = items;
        this.classId = classId;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        controller.syncAction.accept(items);
        return Unit.INSTANCE;
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return new SyncCoroutine(controller, items, completion, classId);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A plain Kotlin continuation is wrapped in a ContinuationAdapter so create gets a
        // CoroutineContinuation.
        CoroutineContinuation continuation = completion instanceof CoroutineContinuation
                ? (CoroutineContinuation) completion
                : new ContinuationAdapter((kotlin.coroutines.Continuation<?>) completion);
        return ((SyncCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
