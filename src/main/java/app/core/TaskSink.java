/*
 * Receiver for task batches and log messages, with a readiness check.
 */
package app.core;

public interface TaskSink {

    void logMessage(String message);

    void dispatch(Task... tasks);

    boolean isReady();
}
