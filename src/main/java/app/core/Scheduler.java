/*
 * Keeps jobs held back for idle time and runs any job list on demand; render schedules nothing
 * itself and only records the call and its arguments in the composer.
 */
package app.core;

/** Schedules the app's jobs. */
public class Scheduler extends StartupScheduler {
    /** Jobs left for when the app is idle. */
    public final java.util.List<Runnable> idle = new java.util.ArrayList<>();

    /** Runs the given jobs now, in order, and empties the list. */
    public void run(java.util.List<Runnable> jobs) {
        // The list is copied and cleared before any job runs, so a job that adds to the same list
        // queues work for the next run instead of changing the list during this loop.
        java.util.List<Runnable> due = new java.util.ArrayList<>(jobs);
        jobs.clear();
        // A job that throws stops the loop; the jobs after it are already gone from the list and
        // do not run.
        for (Runnable job : due) job.run();
    }

    /** The scheduled-render composable: a render call is recorded in the composer. */
    public static void render(int mode, String tag, JobTarget target, long delayMillis, RenderContext composer, int flags) {
        composer.record("Scheduler.render", mode, tag, target, delayMillis, flags);
    }
}
