/*
 * A single callback, run each time back is invoked.
 */
package app.core;

/** What to do when back is invoked. */
public interface BackAction {
    void invoke();
}
