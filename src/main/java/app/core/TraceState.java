/*
 * One atomic reference to the current TraceSection, shared by every thread and null until
 * something is set.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** The trace section in effect. */
public final class TraceState {
    public static final AtomicReference<TraceSection> current = new AtomicReference<>();

    private TraceState() {}
}
