/*
 * Callback that receives each EventMessage passed to handle.
 */
package app.core;

/** Takes event messages. */
public interface EventMessageHandler {
    void handle(EventMessage message);
}
