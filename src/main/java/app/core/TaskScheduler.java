/*
 * Posts a TaskHandle to the handler after a delay, so it runs on that handler's thread.
 */
package app.core;

import android.os.Handler;

/** Runs tasks on a Handler after a timeout; a task is pending at most once. */
public class TaskScheduler {
    private final Handler handler;

    public TaskScheduler(Handler handler) {
        this.handler = handler;
    }

    /** Runs the task after timeout ms; a pending run is kept unless force is set. */
    public void schedule(TaskHandle task, long timeout, boolean force) {
        // With force, the pending post is removed first, so the new timeout starts now and only
        // one post stays queued.
        if (handler.hasCallbacks(task)) {
            if (!force) {
                return;
            }
            unschedule(task);
        }
        handler.postDelayed(task, timeout);
    }

    public void unschedule(TaskHandle task) {
        handler.removeCallbacks(task);
    }
}
