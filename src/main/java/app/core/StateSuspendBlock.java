/*
 * A two-argument suspend block whose variant picks between two screen refreshes; invoke makes a
 * fresh copy bound to the given completion and runs it at once.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** A screen's block for an event: variant 0 refreshes the account on a network state, 7 redraws the icon picker. */
public final class StateSuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object event;
    public final int variant;

    public StateSuspendBlock(Object owner, Object event, Completion completion, int variant) {
        super(2, completion);
        this.owner = owner;
        this.event = event;
        this.variant = variant;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        // Copies owner, event and variant, so each run gets its own completion.
        return new StateSuspendBlock(owner, event, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateSuspendBlock) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before either refresh runs.
        Results.throwOnFailure(result);
        // Any variant but 0 casts owner to IconPickerInteractor.
        if (variant == 0) {
            ((AccountInfoViewModel) owner).refreshAccount((NetworkState) event);
        } else {
            ((IconPickerInteractor) owner).refresh();
        }
        return Unit.INSTANCE;
    }
}
