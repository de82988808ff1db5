package app.core;

/** A media header sent or parsed, reported to MediaEventListener. */
public interface Header {
}
