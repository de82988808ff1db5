/*
 * Two-argument Kotlin function that forwards its stored mode, tag, target and delay to
 * Scheduler.render along with the given render context.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ScheduledJob implements Function2<Object, Object, Object> {

    public final String tag;

    public final JobTarget target;

    public final int flags;

    public final long delayMillis;

    public final int mode;

    public ScheduledJob(int mode, String tag, JobTarget target, long delayMillis, int flags) {

        this.mode = mode;

        this.tag = tag;

        this.target = target;

        this.delayMillis = delayMillis;

        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        RenderContext job = (RenderContext) p1;
        ((Integer) p2).intValue();
        // Sets the lowest bit of the stored flags and passes the result through
        // ChangedFlags.update.
        int f = ChangedFlags.update(this.flags | 1);
        Scheduler.render(mode, tag, target, delayMillis, job, f);
        return Unit.INSTANCE;
    }
}
