/*
 * Holds only a thread index; its range is not checked here.
 */
package app.core;

/** A context that ties work to one thread, named by its index. */
public final class ThreadAffinityContext {
    public final int thread;

    public ThreadAffinityContext(int thread) {
        this.thread = thread;
    }
}
