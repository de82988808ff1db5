package app.core;

/** The finished media payload, reported to MediaEventListener. */
public interface Payload {
}
