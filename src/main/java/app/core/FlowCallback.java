/*
 * Carries only the id that selects which prepare callback runs.
 */
package app.core;

/** A flow step's prepare callback, chosen by id. */
public final class FlowCallback {
    public final int id;

    public FlowCallback(int id) {
        this.id = id;
    }
}
