package app.core;

/** A media status event, reported to MediaEventListener. */
public interface StatusEvent {
}
