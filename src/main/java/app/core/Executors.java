/*
 * One process-wide cached thread pool that creates threads on demand and reuses idle ones.
 */
package app.core;

import java.util.concurrent.Executor;

/** The app's shared background executor. */
public final class Executors {
    private Executors() {}

    private static final Executor BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }
}
