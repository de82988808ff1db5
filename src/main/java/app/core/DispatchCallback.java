/*
 * Stateless: the constructor discards id, so every instance behaves the same.
 */
package app.core;

/** The video renderer event listener given to the renderers; the events are ignored. id: the lambda's selector. */
public final class DispatchCallback {
    public DispatchCallback(int id) {}
}
