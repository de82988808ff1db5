package app.core;

/** Takes event messages. */
public interface Handler2 {
    void handle(EventMessage message);
}
