/*
 * A two-argument suspend lambda that saves one autosave event into the session. invoke makes a
 * fresh copy bound to the caller's completion through create and runs it at once. invokeSuspend
 * rethrows a failed resume value, calls session.save with the event and returns Unit without ever
 * suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Saves an autosave event's value into the scenario session. */
public final class SaveSuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ScenarioSession session;
    public final AutosaveEvent event;
    public final int variant;

    public SaveSuspendBlock(ScenarioSession session, AutosaveEvent event, Completion completion, int variant) {
        super(2, completion);
        this.session = session;
        this.event = event;
        this.variant = variant;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        // The copy keeps session, event and variant, so every run sees the same inputs.
        return new SaveSuspendBlock(session, event, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveSuspendBlock) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        session.save(event);
        return Unit.INSTANCE;
    }
}
