/*
 * A coroutine block in hand-built form: invoke makes a fresh copy bound to the given completion
 * and runs it at once, and invokeSuspend rethrows a failed result before refreshing the flow.
 * create carries flow, event and variant over unchanged, so every run sees the same values. The
 * flow must be an IconEditFlow, or the cast throws ClassCastException when the block runs.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The icon editor's block for a device theme change: redraws the editor's state. */
public final class EditSuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ScreenInteractor flow;
    public final DeviceThemeUpdatedEvent event;
    public final int variant;

    public EditSuspendBlock(ScreenInteractor flow, DeviceThemeUpdatedEvent event, Completion completion, int variant) {
        super(2, completion);
        this.flow = flow;
        this.event = event;
        this.variant = variant;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        return new EditSuspendBlock(flow, event, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EditSuspendBlock) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        ((IconEditFlow) flow).refresh();
        return Unit.INSTANCE;
    }
}
