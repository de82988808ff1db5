/*
 * An unbounded FIFO sink: send adds a message without blocking, and readers take messages from the
 * queue in the order they arrived.
 */
package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A ReportSink that keeps the messages in order until a reader takes them. */
public final class ReportChannel implements ReportSink {
    public final BlockingQueue<ReportMessage> messages = new LinkedBlockingQueue<>();

    @Override
    public void send(ReportMessage message) {
        messages.add(message);
    }
}
