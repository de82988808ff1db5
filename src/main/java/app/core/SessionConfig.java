/*
 * Holds one final flag set at construction, so a config never switches its event source later.
 */
package app.core;

/** Whether calendar events come from the EventSource's file instead of the calendar provider. */
public final class SessionConfig {
    public final boolean enabled;

    public SessionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
