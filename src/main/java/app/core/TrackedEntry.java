/*
 * Immutable wrapper of the name that TrackerSuspendBlock passes to Analytics.logEvent.
 */
package app.core;

/** An entry the tracker reports, by name. */
public final class TrackedEntry {
    public final String name;

    public TrackedEntry(String name) {
        this.name = name;
    }
}
