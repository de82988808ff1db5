/*
 * Contract for a serial background queue; submit queues a task and can block until it ends.
 */
package app.core;

import java.util.concurrent.Future;

/** Runs background tasks one at a time, in the order they were submitted. */
public interface TaskQueue {

    /** Queues the task; when await is set, waits for it to end (at most timeoutMillis if given). */
    Future<?> submit(QueuedTask task, boolean await, Long timeoutMillis) throws Exception;

    /** The Kotlin default-argument form: bit 2 of mask leaves the timeout out. */
    static Future<?> submit(TaskQueue queue, QueuedTask task, boolean await, Long timeoutMillis, int mask) throws Exception {
        // Bit 2 has the value 4. Mask 4 or 6 drops the timeout, so an awaited task is waited for
        // without limit; mask 0 keeps the timeout.
        return queue.submit(task, await, (mask & 4) != 0 ? null : timeoutMillis);
    }
}
