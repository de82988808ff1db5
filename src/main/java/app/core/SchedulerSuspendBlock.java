/*
 * Coroutine body that drains the idle job list of the scheduler it was built with. invoke makes a
 * fresh instance bound to the caller's continuation through create, then runs invokeSuspend at
 * once. That step checks the prior result and runs every idle job synchronously, with no
 * suspension, before returning Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The startup scheduler's run: the jobs left for idle time run now. */
public final class SchedulerSuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final StartupScheduler scheduler;
    public final int variant;

    public SchedulerSuspendBlock(StartupScheduler scheduler, Completion completion, int variant) {
        super(2, completion);
        this.scheduler = scheduler;
        this.variant = variant;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        // The value argument is ignored; scheduler and variant carry over, so each invocation
        // works on its own instance.
        return new SchedulerSuspendBlock(scheduler, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SchedulerSuspendBlock) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // The cast needs a real Scheduler: a plain StartupScheduler has no idle list and fails
        // here with ClassCastException.
        Scheduler jobs = (Scheduler) scheduler;
        // run copies and clears idle before running, so jobs queued by these jobs wait for the
        // next drain.
        jobs.run(jobs.idle);
        return Unit.INSTANCE;
    }
}
