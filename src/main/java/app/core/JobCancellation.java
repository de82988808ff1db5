/*
 * Static one-call helper that stops a coroutine Job and passes the CancellationException that the
 * job reports as the reason it stopped.
 */
package app.core;

/** Job.cancel(cause) of kotlinx-coroutines, null-safe on the job. */
public final class JobCancellation {
    private JobCancellation() {}

    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        if (job != null) job.cancel(cause);
    }
}
