/*
 * Stateless: the constructor discards id, so every instance behaves the same.
 */
package app.core;

/** The text (1) or metadata (2) event listener given to the renderers; the events are ignored. id: the lambda's selector. */
public final class DispatchOutput {
    public DispatchOutput(int id) {}
}
