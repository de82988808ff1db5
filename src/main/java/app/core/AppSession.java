/*
 * Records a wall-clock start time that other threads can read; calling start() again overwrites
 * it.
 */
package app.core;

/** A usage session: start() marks when it began (0 while not started). */
public final class AppSession {
    public volatile long startedAt;

    public void start() {
        startedAt = System.currentTimeMillis();
    }
}
