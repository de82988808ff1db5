/*
 * A task body that may throw any checked or unchecked exception.
 */
package app.core;

/** A unit of background work that a TaskQueue runs. */
public interface QueuedTask {
    void run() throws Exception;
}
