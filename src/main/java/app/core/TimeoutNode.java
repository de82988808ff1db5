/*
 * Keeps one queue of pending deadlines sorted by timeoutAt, shared with TimeoutQueue and guarded
 * by the static lock; enter links a node in and wakes the watchdog through condition.
 */
package app.core;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A deadline queued for the watchdog thread, which calls timedOut() once it passes (okio's AsyncTimeout). */
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    static final Condition condition = lock.newCondition();
    /** Sentinel before the nodes, ordered by deadline; null while no watchdog runs. */
    public static TimeoutNode head;
    TimeoutNode next;
    long timeoutAt;

    /** Queues this node to time out after the given nanoseconds, starting the watchdog if none runs. */
    public final void enter(long timeoutNanos) {
        lock.lock();
        try {
            // The first enter makes the head and starts the watchdog as a daemon, so it never
            // keeps the JVM running.
            if (head == null) {
                head = new TimeoutNode();
                WorkerThread watchdog = new WorkerThread("Okio Watchdog");
                watchdog.setDaemon(true);
                watchdog.start();
            }
            // Deadlines are System.nanoTime values, which only mean something compared with each
            // other, not as clock times.
            timeoutAt = System.nanoTime() + timeoutNanos;
            TimeoutNode prev = head;
            while (prev.next != null && prev.next.timeoutAt - timeoutAt <= 0) prev = prev.next;
            next = prev.next;
            prev.next = this;
            // A new earliest deadline wakes the watchdog to wait for it instead.
            if (prev == head) condition.signal();
        } finally {
            lock.unlock();
        }
    }

    protected void timedOut() {}
}
