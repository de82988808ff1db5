package app.core;

/** A media transfer request, reported to MediaEventListener. */
public interface Request {
}
