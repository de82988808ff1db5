/*
 * Holds one process-wide atomic counter, starting at zero, that any thread may change without
 * locking.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Audio-track state shared by the audio sink (media3 DefaultAudioSink role). */
public final class ExperimentFlags {
    private ExperimentFlags() {}

    /** Number of audio track releases still pending; while above zero, audio errors get no deadline. */
    public static final AtomicInteger depth = new AtomicInteger();
}
