package app.core;

/** The companion object of EventSource; it has no members. */
public final class EventSourceCompanion {
}
