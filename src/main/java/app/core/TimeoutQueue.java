/*
 * Supplies the watchdog's next node; awaitNanos needs TimeoutNode.lock held and releases it while
 * waiting, so enter can queue nodes meanwhile.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/** The watchdog's wait on the TimeoutNode queue (okio's awaitTimeout); callers hold TimeoutNode.lock. */
public final class TimeoutQueue {
    /** How long an empty queue is kept before the watchdog ends. */
    static long idleNanos = TimeUnit.SECONDS.toNanos(60);

    private TimeoutQueue() {}

    /** The expired first node, taken off the queue; head after an idle wait on an empty queue; else null. */
    public static TimeoutNode awaitNext() throws InterruptedException {
        TimeoutNode node = TimeoutNode.head.next;
        if (node == null) {
            long start = System.nanoTime();
            TimeoutNode.condition.awaitNanos(idleNanos);
            // head comes back only if the queue stayed empty for the full idle time; an early
            // wake-up gives null so the caller asks again.
            return TimeoutNode.head.next == null && System.nanoTime() - start >= idleNanos ? TimeoutNode.head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutNode.condition.awaitNanos(waitNanos);
            return null;
        }
        // The expired node is unlinked under the lock, so it is handed out only once.
        TimeoutNode.head.next = node.next;
        node.next = null;
        return node;
    }
}
