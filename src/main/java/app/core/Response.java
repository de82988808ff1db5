package app.core;

/** A media transfer response, reported to MediaEventListener. */
public interface Response {
}
