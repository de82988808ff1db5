/*
 * A single callback; each implementation decides how the screen is removed when close runs.
 */
package app.core;

/** What shows the value-proposition screen; close() takes it away. */
public interface ValuePropHost {
    void close();
}
