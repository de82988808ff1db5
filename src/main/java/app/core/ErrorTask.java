/*
 * Immutable event that holds only an int kind.
 */
package app.core;

/** Event of the given kind with no payload (the location stub sends kind 2 on an availability change). */
public final class ErrorTask {
    public final int kind;

    public ErrorTask(int kind) {
        this.kind = kind;
    }
}
