/*
 * Stateless: the constructor discards id, so every instance behaves the same.
 */
package app.core;

/** The audio renderer event listener given to the renderers; the events are ignored. id: the lambda's selector. */
public final class DispatchListener {
    public DispatchListener(int id) {}
}
