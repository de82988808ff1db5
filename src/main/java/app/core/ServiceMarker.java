/*
 * Keeps a property's name and, separately, offers a static hook that logs an event through
 * EventLogging on the Analytics companion.
 */
package app.core;

/** Describes a delegated property of a class by its name (KProperty role). */
public class ServiceMarker {
    public final String name;

    public ServiceMarker(String name) {
        this.name = name;
    }

    /** Tracks a service event in analytics. */
    public static void track(String event) {
        EventLogging.logEvent(Analytics.Companion, event);
    }
}
