/*
 * close is one-way: it sets the volatile closed flag, then cancels the signal; calling it again
 * changes nothing.
 */
package app.core;

/** A session that waiters follow through signal: closing it ends it early and cancels the signal's waiters. */
public class Session {
    public volatile boolean closed;
    public final Signal signal = new Signal();

    public void close() {
        closed = true;
        signal.cancel();
    }
}
