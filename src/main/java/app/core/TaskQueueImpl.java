/*
 * Runs every task on one daemon worker thread in submit order, so tasks never overlap and the
 * thread does not keep the process alive. An Exception from a task is caught and logged, so its
 * future completes normally and later tasks still run.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The TaskQueue on one worker thread; a failing task is logged and the next one runs. */
public final class TaskQueueImpl implements TaskQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskQueue");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public Future<?> submit(QueuedTask task, boolean await, Long timeoutMillis) throws Exception {
        Future<?> future = worker.submit(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.w("TaskQueue", "Task failed: " + task, e);
            }
        });
        if (await) {
            // A timed wait that runs out throws TimeoutException to the caller while the task
            // keeps running; the future is returned only when the wait ends.
            if (timeoutMillis == null) future.get();
            else future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return future;
    }

    public Future<?> enqueue(QueuedTask task) throws Exception {
        // Queues without waiting; the returned future lets the caller wait later.
        return submit(task, false, null);
    }
}
