/*
 * Single-method sink that receives every event object a stub produces.
 */
package app.core;

/** Takes the events a callback stub turns its calls into (LocationTask, ErrorTask, NotifyEmptyTask). */
public interface EventDispatcher {
    void dispatch(Object event);
}
